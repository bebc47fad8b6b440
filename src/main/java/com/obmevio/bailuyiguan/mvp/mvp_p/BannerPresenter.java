/*
 * Fetches banner data for the home and course screens through apiStores, using BasePresenter's
 * scheduler helper and subscription tracking.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ActivityBannerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCourseBanners;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.disposables.Disposable;

public class BannerPresenter extends BasePresenter<MvpView> {


    /**
     * Chains with a null view; apiStores is still created by attachView.
     */
    public BannerPresenter() {
        this(null);
    }

    public BannerPresenter(MvpView view) {
        super();
        attachView(view);
    }


    public void getBanners(Context context, String userId, ResultCallback<ActivityBannerResp> callback) {
        // Goes through setCallback without a loading dialog, so a failure shows a toast and never
        // reaches the callback.
        setCallback(apiStores.getBanners(userId), callback);
    }


    /**
     * 获取课程banner
     *
     * @param callback
     */
    public void getCourseBanners(ResultCallback.ResultCallbackWithFailMsg<RespOfGetCourseBanners> callback) {
        // setObservable only adds the io and main-thread schedulers, so the subscriber below is
        // written by hand to also report failures.
        setObservable(apiStores.getCourseBanners())
                .subscribe(new ApiCallback<RespOfGetCourseBanners>() {
                    @Override
                    public void onSuccess(RespOfGetCourseBanners model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // Unlike setCallback, the failure message is also passed to the callback's
                        // fail method after the toast, so the caller can react to it.
                        callback.fail(msg);
                    }

                    // Left empty because no loading dialog was shown for this request.
                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

}
