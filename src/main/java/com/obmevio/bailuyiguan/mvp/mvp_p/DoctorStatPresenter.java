/*
 * Fetches a monthly service summary for the session stored in UserConfig, running the request on
 * the IO scheduler and delivering it on the main thread. A loading dialog covers the top activity
 * from the call until onFinish.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetDailyStatSummary;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 医生端数据统计界面 mPresenter
 */
public class DoctorStatPresenter extends BasePresenter<MvpView> {

    /**
     * The no-argument form delegates with a null view, so attachView receives null.
     */
    public DoctorStatPresenter() {
        this(null);
    }

    public DoctorStatPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * month is forwarded unchanged, while the session id is read from UserConfig at call time
     * instead of being passed by the caller.
     */
    public void getDailyStatSummary(String month, final ResultCallback.ResultCallbackWithFinish<RespOfGetDailyStatSummary> callback) {
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.getMonthServiceSummary(UserConfig.getUserSessionId(), month).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfGetDailyStatSummary>() {

            @Override
            public void onSuccess(RespOfGetDailyStatSummary respOfGetDailyStatSummary) {
                callback.success(respOfGetDailyStatSummary);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                // finish runs before the dialog is dismissed; since onFail only toasts, finish is
                // the caller's one hook for ending its own waiting state after a failure.
                callback.finish();
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }
}
