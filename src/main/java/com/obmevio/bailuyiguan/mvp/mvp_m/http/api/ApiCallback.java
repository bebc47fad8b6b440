/*
 * Adapts an RxJava Observer into success, failure and finish callbacks for requests whose result
 * is a BaseResponse. onNext checks the response status. Status "1" goes to onSuccess. Any other
 * status goes to onFail with the server message and then to onFail2, after a force-quit broadcast
 * for "2" or a token refresh for "4". onError turns transport and parsing exceptions into a
 * user-facing message for onFail. onFinish runs after onError or onComplete, whichever terminal
 * event the stream delivers.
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

public abstract class ApiCallback<M> implements Observer<M> {


    public abstract void onSuccess(M model);

    public abstract void onFail(String errMsg);

    /**
     * No-op hook called right after onFail for every non-"1" status, so a subclass can read the
     * whole failed response, not only its message.
     */
    public void onFail2(M model) {}

    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        LogUtils.d(e);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Only code 200 keeps the bare exception message; any other code, for example 500,
            // gets the generic server-busy prefix with that message after a line break.
            int code = httpException.code();
            String msg = httpException.getMessage();
            //对错误信息进行 二次处理
            switch (code) {
                default:
                    msg = "服务器开小差了，请稍后再试\n" + msg;
                    break;
                case 200:
                    break;
            }
            onFail(msg);
        } else if (e instanceof ConnectException) {
            onFail("无法连接到服务器\n" + e.getMessage());
        } else if (e instanceof UnknownHostException) {
            onFail("域名无法解析，请检查你的网络\n" + e.getMessage());
        } else if (e instanceof SocketTimeoutException) { //请求超时
            // Unlike the other branches, the timeout text leaves out the exception message.
            onFail("网络连接超时，请重新操作，如有频繁超时，请切换网络或重新启动App\n您也可以通过设置->网络诊断进行连接测试");
        } else if (e instanceof MalformedJsonException) { //服务数据解析异常
            onFail("服务器数据无法解析，请稍后再试\n" + e.getMessage());
        } else {
            onFail(e.getMessage());
        }

        // Needed on the error path because RxJava does not call onComplete after onError, so this
        // is the only place onFinish runs for a failed stream.
        onFinish();
    }

    @Override
    public void onNext(M model) {
        // M must be a BaseResponse subtype or this cast throws ClassCastException, and getStatus
        // must be non-null for the comparisons below.
        BaseResponse baseResponse = (BaseResponse) model;
        if (!baseResponse.getStatus().equals("1")) {
            //发送广播强制退出
            if (baseResponse.getStatus().equals("2")) {
                Intent intent = new Intent("com.obmevio.bailuyiguan.FORCEQUIT");
                //发送广播
                CoreApp.getMainContext().sendBroadcast(intent);
            }
            //刷新token
            else if (baseResponse.getStatus().equals("4")) {
                RefreshOmoTokenUtil.get().getNewToken();
            }

            // Also reached for "2" and "4", so the caller still sees a failure after the
            // force-quit broadcast or token refresh has been started.
            onFail(baseResponse.getMessage());
            onFail2(model);
        } else {
            onSuccess(model);
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
