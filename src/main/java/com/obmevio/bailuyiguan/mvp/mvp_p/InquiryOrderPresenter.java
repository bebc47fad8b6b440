/*
 * Handles three refund requests for an inquiry order: fetching a patient's refund details,
 * cancelling a refund and setting one. Each method builds its request from the inherited apiStores
 * and runs it on RxJava's io scheduler. It then switches to the Android main thread for the reply
 * and subscribes an ApiCallback. A success goes to the caller's ResultCallback, a failure becomes
 * a toast, and each Disposable is passed to addSubscription. The class keeps no fields of its own,
 * so the three calls share no state here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientRefundResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InquiryOrderPresenter extends BasePresenter<MvpView> {

    public InquiryOrderPresenter() {
        this(null);
    }

    public InquiryOrderPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * The order id is a String here but an int in cancelRefund and setRefund, so a caller holding
     * one kind must convert it for the other calls.
     */
    public void getPatientRefund(String sessionId, String orderId, final ResultCallback<PatientRefundResp> callback) {
        apiStores.getPatientRefund(sessionId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PatientRefundResp>() {
                    @Override
                    public void onSuccess(PatientRefundResp model) {
                        // A failed fetch ends at the toast, so a screen waiting on this callback
                        // gets no signal that the request failed.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The toast runs on the main thread because of the earlier observeOn.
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
     * Same flow as getPatientRefund with a BaseResponse reply. The session id and the int order id
     * go to apiStores.cancelRefund unchanged.
     */
    public void cancelRefund(String sessionId, int orderId, final ResultCallback<BaseResponse> callback) {
        apiStores.cancelRefund(sessionId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // The caller learns that the cancel succeeded only through this call. A
                        // failed cancel shows its message and never reaches the callback.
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
     * Mirrors cancelRefund step for step and differs only in calling apiStores.setRefund.
     */
    public void setRefund(String sessionId, int orderId, final ResultCallback<BaseResponse> callback) {
        apiStores.setRefund(sessionId, orderId)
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
                        // The Disposable is handed over at subscription time, before any reply,
                        // just as in the other two methods.
                        addSubscription(d);
                    }
                });
    }
}
