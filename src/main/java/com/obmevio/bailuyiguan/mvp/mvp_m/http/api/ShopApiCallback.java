/*
 * Turns an RxJava Observer into onSuccess, onFail, onFail2 and onFinish calls for responses that
 * extend BaseResponse, following the same flow as ApiCallback. The difference is status "2": here
 * it only shows a toast saying the mall is not logged in, with no broadcast. Status "4" still
 * requests a new token, and every status other than "1" ends in onFail and then onFail2.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.api;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.RefreshOmoTokenUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ShopApiCallback<M> implements Observer<M> {


    public abstract void onSuccess(M model);

    public abstract void onFail(String errMsg);

    /**
     * Optional override; the default ignores the failed model.
     */
    public void onFail2(M model) {}

    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        LogUtils.d(e);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A code of 200 passes the message through unchanged, while every other code is
            // prefixed with the server-busy text.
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
            onFail("网络连接超时，请重新操作，如有频繁超时，请切换网络或重新启动App\n您也可以通过设置->网络诊断进行连接测试");
        } else if (e instanceof MalformedJsonException) { //服务数据解析异常
            onFail("服务器数据无法解析，请稍后再试\n" + e.getMessage());
        } else {
            onFail(e.getMessage());
        }

        // Called once per failed stream; a successful stream reaches onFinish through onComplete
        // instead.
        onFinish();
    }

    @Override
    public void onNext(M model) {
        // The cast assumes every emitted model is a BaseResponse, and a null status would throw
        // before any callback runs.
        BaseResponse baseResponse = (BaseResponse) model;
        if (!baseResponse.getStatus().equals("1")) {
            //商城未登录
            if (baseResponse.getStatus().equals("2")) {
                // The toast only informs the user; the failure still goes on to onFail and onFail2
                // below.
                UiUtils.showToast("商城未登录！");
            }
            //刷新token
            else if (baseResponse.getStatus().equals("4")) {
                RefreshOmoTokenUtil.get().getNewToken();
            }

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
