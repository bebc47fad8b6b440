/*
 * Sends three kinds of request about today's video orders: fetching one page of them, sending a
 * notice about today's video orders, and sending a notice for a single scheduling id. Each call
 * runs on RxJava's io scheduler and delivers its reply on the Android main thread. A success goes
 * to the caller's ResultCallback, a failure is shown as a toast, and the Disposable goes to the
 * inherited addSubscription. The class keeps no fields, so none of the calls depends on another
 * having run first.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodayVideoOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InquiryOrderVideoPresenter extends BasePresenter<MvpView> {

    public InquiryOrderVideoPresenter() {
        this(null);
    }

    public InquiryOrderVideoPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * currPage is forwarded unchanged, and each call returns a single page. Reading further pages
     * means calling again with another page number and combining the replies on the caller's side.
     */
    public void getTodayVideoOrders(String sessionId, int currPage, final ResultCallback<TodayVideoOrdersResp> callback) {
        apiStores.getTodayVideoOrders(sessionId, currPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<TodayVideoOrdersResp>() {
                    @Override
                    public void onSuccess(TodayVideoOrdersResp model) {
                        // Only a successful reply reaches the caller. On failure the callback is
                        // skipped and only the toast appears.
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
                        addSubscription(d);
                    }
                });
    }

    /**
     * Unlike sendVideoNotice, this call carries only the session id and names no scheduling id.
     */
    public void sendTodayVideoNotice(String sessionId, final ResultCallback<BaseResponse> callback) {
        apiStores.sendTodayVideoNotice(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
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
                        addSubscription(d);
                    }
                });
    }

    /**
     * schedulingId is a String and is passed to apiStores.sendVideoNotice as given, with no check
     * for null or empty here.
     */
    public void sendVideoNotice(String sessionId, String schedulingId, final ResultCallback<BaseResponse> callback) {
        apiStores.sendVideoNotice(sessionId, schedulingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Because of observeOn, this toast is shown from the main thread.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to addSubscription as soon as the subscription
                        // starts, the same as in the other two calls.
                        addSubscription(d);
                    }
                });
    }
}
