/*
 * Handles a scan-to-log-in exchange keyed by a sceneId: getScanStatus asks about that scene, and
 * authScanLogin sends the token and sceneId to the authorize endpoint. Both deliver a bare
 * BaseResponse on the main thread and register their Disposable with addSubscription. On failure
 * they only toast.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ScanLoginPresenter extends BasePresenter<MvpView> {

    public ScanLoginPresenter() {
        this(null);
    }

    public ScanLoginPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * The presenter stores nothing between calls, so the caller supplies the same sceneId to this
     * method and to authScanLogin separately.
     */
    public void getScanStatus(String token, String sceneId, ResultCallback<BaseResponse> resultCallback) {

        apiStores.getScanStatus(token, sceneId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        // resultCallback is not called here, so the caller cannot tell a failed
                        // status check from one that has not returned yet.
                        UiUtils.showToast(err);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * The BaseResponse is handed over as received, so any check of its result code is left to the
     * caller.
     */
    public void authScanLogin(String token, String sceneId, ResultCallback<BaseResponse> resultCallback) {

        apiStores.authScanLogin(token, sceneId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        UiUtils.showToast(err);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }
}
