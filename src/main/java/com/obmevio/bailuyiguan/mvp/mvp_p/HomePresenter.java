/*
 * Sends one piece of user advice, with the user id, to the server through the inherited apiStores.
 * The reply comes back to the caller's callback. The request runs on RxJava's io scheduler and the
 * result arrives on the Android main thread, so both the callback and the failure toast run where
 * UI code may run.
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

public class HomePresenter extends BasePresenter<MvpView> {

    public HomePresenter() {
        this(null);
    }

    public HomePresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    public void postAdvice(String content, String userId, final ResultCallback<BaseResponse> callback) {
        apiStores.postAdvice(content, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // Only a successful reply reaches the caller. On failure the callback is
                        // never called and the message goes to a toast instead.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls this before any reply arrives, so the Disposable goes to
                        // addSubscription while the request is still in flight.
                        addSubscription(d);
                    }
                });
    }
}
