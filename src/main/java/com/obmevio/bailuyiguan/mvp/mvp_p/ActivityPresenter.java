/*
 * Runs coupon-related API requests for a screen and hands each successful response to the caller's
 * ResultCallback. Every method builds its request from apiStores, runs it on the RxJava io
 * scheduler and delivers results on the Android main thread, so callbacks may touch views. The
 * add, detail and share-info calls show a LoadingDialog before subscribing and dismiss it in
 * onFinish, while the list and config calls show none. On failure the message becomes a toast and
 * the ResultCallback is not invoked, so callers only receive successes. Each subscription's
 * Disposable goes to the base presenter's addSubscription.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;

import com.obmevio.bailuyiguan.bean.MyCoupon.CouponInSharing;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorCouponConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorCouponDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorCouponListResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ActivityPresenter extends BasePresenter<MvpView> {
    /**
     * Delegates with a null view, so results reach callers only through the ResultCallback
     * arguments.
     */
    public ActivityPresenter() {
        this(null);
    }

    public ActivityPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Passes the map unchanged to apiStores.doctorAddCoupon, and the Activity only anchors the
     * loading dialog.
     */
    public void doctorAddCoupon(Activity activity, Map<String, Object> map, ResultCallback<BaseResponse> resultCallback) {
        // Shown before the request starts so that it covers the whole call, and it is closed in
        // onFinish rather than in onSuccess or onFail.
        LoadingDialog.show(activity);
        apiStores.doctorAddCoupon(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                resultCallback.success(baseResponse);
            }

            @Override
            public void onFail(String str) {
                // The error text goes straight to a toast and resultCallback is skipped, so a
                // caller waiting on it gets nothing.
                UiUtils.showToast(str);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Hands the Disposable to the base presenter as soon as subscription begins,
                // before any result arrives.
                ActivityPresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * No loading dialog is shown here, so the empty onFinish has nothing to close.
     */
    public void getDoctorCouponList(Activity activity, Map<String, Object> map, ResultCallback<DoctorCouponListResp> resultCallback) {
        apiStores.getDoctorCouponList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DoctorCouponListResp>() {

            @Override
            public void onSuccess(DoctorCouponListResp doctorCouponListResp) {
                resultCallback.success(doctorCouponListResp);
            }

            @Override
            public void onFail(String str) {
                UiUtils.showToast(str);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ActivityPresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * str and i are forwarded in the same order to getDoctorCouponDetail, and the dialog wraps the
     * call as in doctorAddCoupon.
     */
    public void getDoctorCouponDetail(Activity activity, String str, int i, ResultCallback<DoctorCouponDetailResp> resultCallback) {
        LoadingDialog.show(activity);
        apiStores.getDoctorCouponDetail(str, i).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DoctorCouponDetailResp>() {

            @Override
            public void onSuccess(DoctorCouponDetailResp doctorCouponDetailResp) {
                resultCallback.success(doctorCouponDetailResp);
            }

            // Inside the callback this parameter shadows the outer str argument and holds the
            // failure message.
            @Override
            public void onFail(String str) {
                UiUtils.showToast(str);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ActivityPresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Runs without a dialog, like getDoctorCouponList, so only a failure is visible, as a toast.
     */
    public void getDoctorCouponConfig(Activity activity, String str, ResultCallback<DoctorCouponConfigResp> resultCallback) {
        apiStores.getDoctorCouponConfig(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DoctorCouponConfigResp>() {

            @Override
            public void onSuccess(DoctorCouponConfigResp doctorCouponConfigResp) {
                resultCallback.success(doctorCouponConfigResp);
            }

            @Override
            public void onFail(String str) {
                UiUtils.showToast(str);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ActivityPresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * The result type is CouponInSharing rather than a response class, and it reaches the callback
     * as received.
     */
    public void getDoctorCouponShareInfo(Activity activity, String str, int i, ResultCallback<CouponInSharing> resultCallback) {
        LoadingDialog.show(activity);
        apiStores.getDoctorCouponShareInfo(str, i).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CouponInSharing>() {

            @Override
            public void onSuccess(CouponInSharing couponInSharing) {
                resultCallback.success(couponInSharing);
            }

            @Override
            public void onFail(String str) {
                UiUtils.showToast(str);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ActivityPresenter.this.addSubscription(disposable);
            }
        });
    }
}
