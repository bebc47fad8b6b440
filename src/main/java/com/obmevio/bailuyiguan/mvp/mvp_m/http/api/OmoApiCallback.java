/*
 * Turns the outcome of an RxJava request into three abstract callbacks. onNext casts each emitted
 * model to BaseResponse and routes it by its status string. onError maps the throwable's type to a
 * user-facing message, passes it to onFail, then calls onFinish. onComplete only calls onFinish.
 * onSubscribe is not implemented here, so every concrete subclass must supply it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.api;

import android.content.Intent;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.RefreshOmoTokenUtil;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Observer for the OMO calls, the same flow as ApiCallback: the model is an OmoBaseResponse,
 * status "1" goes to onSuccess, "2" forces a logout, "4" refreshes the OMO token, and every other
 * status ends in onFail. onFinish runs once the stream ends either way.
 */
public abstract class OmoApiCallback<M> implements Observer<M> {

    /**
     * Called only when the response status is exactly "1".
     */
    public abstract void onSuccess(M model);

    /**
     * Receives either the server's message from onNext or a text built in onError from the
     * exception type.
     */
    public abstract void onFail(String errMsg);

    /**
     * Called from onError and onComplete but never from onNext, so a successful stream runs
     * onSuccess and then onFinish.
     */
    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        // The raw exception is printed and logged before it is turned into a user message.
        e.printStackTrace();
        LogUtils.d(e);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String msg = httpException.getMessage();
            // Any code other than 200 gets a "server is having trouble, try again later" prefix.
            // For example, a 500 gives the prefix, a newline, then the exception message.
            if (httpException.code() != 200) {
                msg = "服务器开小差了，请稍后再试\n" + msg;
            }
            onFail(msg);
        } else if (e instanceof ConnectException) {
            onFail("无法连接到服务器\n" + e.getMessage());
        } else if (e instanceof UnknownHostException) {
            onFail("域名无法解析，请检查你的网络\n" + e.getMessage());
        } else if (e instanceof SocketTimeoutException) { //请求超时
            // Unlike the other branches, the timeout text appends no exception detail.
            onFail("网络连接超时，请重新操作，如有频繁超时，请切换网络或重新启动App\n您也可以通过设置->网络诊断进行连接测试");
        } else if (e instanceof MalformedJsonException) { //服务数据解析异常
            onFail("服务器数据无法解析，请稍后再试\n" + e.getMessage());
        } else {
            // The fallback passes the raw message, which Throwable allows to be null.
            onFail(e.getMessage());
        }
        // onFinish runs after onFail, so error reporting comes before any end-of-request handling.
        onFinish();
    }

    @Override
    public void onNext(M model) {
        // M must be a BaseResponse subtype, or this cast throws ClassCastException.
        BaseResponse baseResponse = (BaseResponse) model;
        // A null status counts as failure, because "1".equals(null) is false.
        if (!"1".equals(baseResponse.getStatus())) {
            //发送广播强制退出
            if ("2".equals(baseResponse.getStatus())) {
                // Status "2" broadcasts the FORCEQUIT action through the application context, then
                // still falls through to onFail.
                CoreApp.getMainContext().sendBroadcast(new Intent("com.obmevio.bailuyiguan.FORCEQUIT"));
            }
            //刷新token
            else if ("4".equals(baseResponse.getStatus())) {
                // Status "4" starts a token refresh but does not retry this request; the caller
                // still gets onFail.
                RefreshOmoTokenUtil.get().getNewToken();
            }
            onFail(baseResponse.getMessage());
        } else {
            onSuccess(model);
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
