/*
 * Fetches two paged logs, reward entries and medicine entries, which share the RewardLogsResp type
 * and the same parameter list. Each method runs its call on the io scheduler, delivers on the main
 * thread and registers the Disposable with addSubscription. It passes the response on only on
 * success and turns a failure into a toast.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.bean.MyReward.RewardLogsResp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RewardPresenter extends BasePresenter<MvpView> {

    public RewardPresenter() {
        this(null);
    }

    public RewardPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * pageNum, pageSize and sort go to the endpoint unchanged. sort is a free-form String that
     * this class does not check.
     */
    public void getRewardLog(String token, int pageNum, int pageSize, String sort, ResultCallback<RewardLogsResp> resultCallback) {

        apiStores.getRewardLog(token, pageNum, pageSize, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RewardLogsResp>() {
                    @Override
                    public void onSuccess(RewardLogsResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        // resultCallback is not called on failure, so a paging screen gets no
                        // signal beyond the toast.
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
     * Mirrors getRewardLog with the same parameters and response type and differs only in the
     * endpoint called. A screen can therefore feed both results to one list handler.
     */
    public void getMedicineLog(String token, int pageNum, int pageSize, String sort, ResultCallback<RewardLogsResp> resultCallback) {

        apiStores.getMedicineLog(token, pageNum, pageSize, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RewardLogsResp>() {
                    @Override
                    public void onSuccess(RewardLogsResp model) {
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
