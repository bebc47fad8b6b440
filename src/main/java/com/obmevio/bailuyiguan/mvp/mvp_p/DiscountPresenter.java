/*
 * Reads and updates discount settings, both a general discount and per-medicine discounts. Every
 * method shows a LoadingDialog first and runs its request on the RxJava io scheduler, with results
 * delivered on the Android main thread. The dialog is closed in onFinish. Successes go to the
 * caller's ResultCallback, failures only produce a toast, and each Disposable is passed to
 * addSubscription.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineDiscountResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMedicineDiscount;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DiscountPresenter extends BasePresenter<MvpView>{
    public DiscountPresenter(){this(null);}
    public DiscountPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * The callback is a raw ResultCallback, so the MedicineDiscountResp reaches success with no
     * compile-time type check on the caller's side.
     */
    public void getDiscount(Context context,String token, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getDiscount(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<MedicineDiscountResp>() {
            @Override
            public void onSuccess(MedicineDiscountResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String errorMsg) {
                // The failure message is shown but not passed to the callback; closing the dialog
                // is left to onFinish.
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
     * discountRadio is sent as an int together with discountId, and no range is enforced here, so
     * any int, including zero or a negative value, is sent as given.
     */
    public void updateDiscount(Context context,String token, int discountId, int discountRadio, final ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.updateDiscount(token,discountId,discountRadio).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                callback.success(model);
            }

            @Override
            public void onFail(String errorMsg) {
                UiUtils.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                // The dialog opened at the start of this update is closed only here, not in
                // onSuccess or onFail.
                LoadingDialog.dismiss();

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

        });
    }


    /**
     * Same flow as getDiscount, but the callback is declared for RespOfGetMedicineDiscount, so the
     * compiler checks what success receives.
     */
    public void getMedicineDiscount(Context context,String token, final ResultCallback<RespOfGetMedicineDiscount> callback) {
        LoadingDialog.show(context);
        apiStores.getMedicineDiscount(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfGetMedicineDiscount>() {
            @Override
            public void onSuccess(RespOfGetMedicineDiscount model) {
                callback.success(model);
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
     * newPrice is a double, so a price such as 12.5 is sent as a binary floating-point value; this
     * method does no rounding to two decimal places.
     */
    public void updateMedicineDiscount(Context context,String token, int discountId, double newPrice, final ResultCallback<BaseResponse> callback) {
        LoadingDialog.show(context);
        apiStores.updateMedicineDiscount(token,discountId,newPrice).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                callback.success(model);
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
