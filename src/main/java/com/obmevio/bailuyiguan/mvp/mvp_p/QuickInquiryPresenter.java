/*
 * Presenter that wraps five inquiry-related requests of apiStores for a doctor. Every method runs
 * its request on the io scheduler, delivers results on the main thread, registers the Disposable
 * with addSubscription, shows a toast with the error on failure and calls the ResultCallback only
 * on success. Only the two paged list queries show a LoadingDialog on the caller's Context and
 * dismiss it in onFinish. The other three methods give no UI feedback beyond the toast.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OnReceiveListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OnReceiveNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ReceiveInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuickInquiryPresenter extends BasePresenter<MvpView> {

    public QuickInquiryPresenter() {
        this(null);
    }

    public QuickInquiryPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Shows no dialog and has an empty onFinish, so nothing needs undoing when the request ends.
     * The inquiry and doctor ids go to apiStores unchanged.
     */
    public void receiveInquiry(String inquiryId, String doctorId, final ResultCallback<ReceiveInquiryResp> callback){
        apiStores.receiveInquiry(inquiryId,doctorId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ReceiveInquiryResp>() {
                    @Override
                    public void onSuccess(ReceiveInquiryResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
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
     * Only doctorId is sent, and the count arrives inside OnReceiveNumResp for the caller to read.
     */
    public void getOnReceiveNum(String doctorId, final ResultCallback<OnReceiveNumResp> callback){
        apiStores.getOnReceiveNum(doctorId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OnReceiveNumResp>() {
                    @Override
                    public void onSuccess(OnReceiveNumResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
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
     * pageNum, pageSize and inquiryType pass straight to apiStores with no checks, so the caller
     * works out page numbers and page sizes. The dialog is anchored to the passed Context.
     */
    public void getQuickInquiryList(Context context, String doctorId, int pageNum, int pageSize, int inquiryType, final ResultCallback<OnReceiveListResp> callback){
        LoadingDialog.show(context);
        apiStores.getQuickInquiryList(doctorId,pageNum,pageSize,inquiryType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OnReceiveListResp>() {
                    @Override
                    public void onSuccess(OnReceiveListResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        // Pairs with the show at the start of this method, so each list request
                        // closes its own dialog.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Uses the same paged flow as getQuickInquiryList but without the inquiryType argument. Both
     * return OnReceiveListResp.
     */
    public void getReceivedList(Context context, String doctorId, int pageNum, int pageSize, final ResultCallback<OnReceiveListResp> callback){
        LoadingDialog.show(context);
        apiStores.getReceivedList(doctorId,pageNum,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OnReceiveListResp>() {
                    @Override
                    public void onSuccess(OnReceiveListResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Shows no dialog, like receiveInquiry, and passes the BaseResponse on without checking its
     * content.
     */
    public void enrollQuickInquiry(String consultId, final ResultCallback<BaseResponse> callback){
        apiStores.enrollQuickInquiry(consultId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        callback.success(response);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A failed request only shows a toast, and a caller waiting on the
                        // callback gets no call.
                        UiUtils.showToast(errorMsg);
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

}
