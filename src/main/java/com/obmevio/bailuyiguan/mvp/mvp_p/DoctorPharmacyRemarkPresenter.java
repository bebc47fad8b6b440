/*
 * Wraps the three remark endpoints (load, delete, save) as RxJava requests that run on the IO
 * scheduler and deliver results on the Android main thread. Each method shows a loading dialog
 * over the current top activity before subscribing. It passes the response straight to the
 * caller's callback, shows any error as a toast, and dismisses the dialog in onFinish. Every
 * Disposable goes to addSubscription from the base presenter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetRemarks;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfSaveRemark;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class DoctorPharmacyRemarkPresenter extends BasePresenter<MvpView> {

    /**
     * The no-argument form delegates with a null view, so attachView receives null and the
     * presenter runs without a view.
     */
    public DoctorPharmacyRemarkPresenter() {
        this(null);
    }

    public DoctorPharmacyRemarkPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * The params map goes to the API unchanged, so its keys and values are entirely the caller's
     * choice.
     */
    public void getRemarks(Map<String, Object> params, final ResultCallback<RespOfGetRemarks> callback) {
        // The dialog is attached to whatever activity is on top at call time, not to a Context
        // passed in by the caller.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.getRemarks(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfGetRemarks>() {

            @Override
            public void onSuccess(RespOfGetRemarks respOfGetRemarks) {
                callback.success(respOfGetRemarks);
            }

            @Override
            public void onFail(String errorMsg) {
                // A failure only shows the toast; callback is never invoked, so the caller gets no
                // signal when the request fails.
                UiUtils.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the Disposable lets the base presenter keep hold of the subscription
                // after this method returns.
                addSubscription(d);
            }
        });
    }

    /**
     * Follows the same flow as getRemarks; the response carries only the base response fields.
     */
    public void deleteRemark(Map<String, Object> params, final ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.deleteRemark(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.success(baseResponse);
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
     * Follows the same flow as getRemarks, typed to the save response.
     */
    public void saveRemark(Map<String, Object> params, final ResultCallback<RespOfSaveRemark> callback) {
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.saveRemark(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfSaveRemark>() {

            @Override
            public void onSuccess(RespOfSaveRemark respOfSaveRemark) {
                callback.success(respOfSaveRemark);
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
}
