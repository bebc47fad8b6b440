/*
 * Fetches the ASRConfigResp for a caller-supplied key, with a loading dialog shown on the context
 * from CoreApp.getMainContext() until onFinish dismisses it. The call runs on RxJava's IO
 * scheduler and reports back on the Android main thread. Success goes to the ResultCallback and
 * failure only to a toast. The Disposable is handed to the inherited addSubscription.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ASRConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ASRPresenter extends BasePresenter<MvpView> {
    public ASRPresenter() {
        this(null);
    }

    public ASRPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取语音识别配置
     */
    public void getConfig(String key, ResultCallback<ASRConfigResp> resultCallback) {
        LoadingDialog.show(CoreApp.getMainContext());
        // The key is sent unchanged, with no null or empty check made here before the request
        // starts.
        apiStores.getConfig(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ASRConfigResp>() {
                    @Override
                    public void onSuccess(ASRConfigResp asrConfigResp) {
                        resultCallback.success(asrConfigResp);
                    }

                    // No ResultCallback call on failure, so callers get nothing to react to beyond
                    // the toast the user sees.
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }
}
