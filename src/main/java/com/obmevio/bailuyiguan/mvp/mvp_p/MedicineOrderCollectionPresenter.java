/*
 * Handles medicine collection orders: creating an order, confirming it and reading the cart. Each
 * request passes one of the three endpoint constants and the caller's parameter map to apiStores.
 * Confirm and cart delegate to the inherited setCallback. Create subscribes its own ApiCallback
 * instead, so that it can forward one failure status to success, and it shows a LoadingDialog that
 * onFinish dismisses.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConfirmMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineCollectionOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class MedicineOrderCollectionPresenter extends BasePresenter<MvpView> {

    /**
     * Each constant is the first argument of the matching apiStores call, so it decides where that
     * request is sent.
     */
    private static final String CREATE_MEDICINE_COLLECTION_ORDER_URL = "https://api.clinic.example/drApi/v1/medicineOrderCollection/createOrder";
    private static final String CONFIRM_MEDICINE_COLLECTION_ORDER_URL = "https://api.clinic.example/drApi/v1/medicineOrderCollection/confirm";
    private static final String GET_MEDICINE_COLLECTION_ORDER_URL = "https://api.clinic.example/drApi/v1/medicineOrderCollection/getCart";

    /**
     * Allows construction without a view; attachView then receives null.
     */
    public MedicineOrderCollectionPresenter() {
        this(null);
    }

    public MedicineOrderCollectionPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 创建药品收集单
     */
    public void createMedicineCollectionOrder(Context context, Map<String,Object> params, final ResultCallback<CreateMedicineOrderResp> callback) {
        // Shown before the request is built, so the dialog covers the whole call; onFinish
        // dismisses it.
        LoadingDialog.show(context);

        // setObservable prepares the request before the subscription. The callback below adds an
        // onFail2 override that receives the full response object rather than only a message.
        setObservable(apiStores.createMedicineCollectionOrder(CREATE_MEDICINE_COLLECTION_ORDER_URL, params)).subscribe(new ApiCallback<CreateMedicineOrderResp>() {

            @Override
            public void onSuccess(CreateMedicineOrderResp mApiResponse) {
                callback.success(mApiResponse);
            }

            @Override
            public void onFail(String msg) {
                // Plain failures only show a toast; the caller's callback is not invoked.
                UiUtils.showToast(msg);
            }

            @Override
            public void onFail2(CreateMedicineOrderResp mApiResponse) {
                // A failed response whose status is exactly the string "3" is forwarded to
                // success, so callers must check getStatus() to tell it apart from a normal
                // success. Any other status that reaches onFail2 is dropped, with no toast and no
                // callback.
                if (mApiResponse.getStatus().equals("3")) {
                    callback.success(mApiResponse);
                }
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
     * 确认药品收集信息
     */
    public void confirmMedicineCollectionOrder(Context context, Map<String, Object> params, final ResultCallback<ConfirmMedicineOrderResp> callback) {
        // params is forwarded unchanged, and the true flag matches the other delegating calls in
        // these presenters.
        setCallback(apiStores.confirmMedicineCollectionOrder(CONFIRM_MEDICINE_COLLECTION_ORDER_URL, params),callback,true);
    }

    /**
     * 获取购物车药品信息
     */
    public void getMedicineCollectionOrder(Context context, Map<String,Object> params, final ResultCallback<MedicineCollectionOrderResp> callback) {
        // Reads the cart through the same setCallback path as confirm, with the caller's map sent
        // as-is.
        setCallback(apiStores.getMedicineCollectionOrder(GET_MEDICINE_COLLECTION_ORDER_URL, params),callback,true);
    }
}
