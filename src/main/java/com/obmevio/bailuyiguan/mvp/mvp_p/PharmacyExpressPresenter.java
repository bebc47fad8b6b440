/*
 * Presenter for two pharmacy lookups: a dosage-form status check that shows a LoadingDialog, and
 * an area list for one province code that shows no dialog. Both run on the io scheduler, deliver
 * results on the main thread and register their Disposable with addSubscription. The status check
 * handles failures in onFail2, where it gets the decoded response, and still treats a response
 * with status "0" as a usable result.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PCDAreasResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PharmacyExpressPresenter extends BasePresenter<MvpView> {

    public PharmacyExpressPresenter() {
        this(null);
    }

    public PharmacyExpressPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * The arguments go to apiStores in order, with the fixed value 2 placed between signType and
     * isImmediately. The callback is a raw ResultCallback that receives DosageFormStatusResp.
     */
    public void getDosageFromStatus(Activity activity, String provideId, String doctorId,int dosageType,int pharmacyType,
                                    int signType,int isImmediately, int orderType, int freight, final ResultCallback callback) {
        LoadingDialog.show(activity);

        apiStores.getDosageFromStatus(provideId, doctorId, dosageType, pharmacyType, signType, 2,isImmediately, orderType, freight)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DosageFormStatusResp>() {
                    @Override
                    public void onSuccess(DosageFormStatusResp resp) {
                        callback.success(resp);
                    }

                    // Left empty because the toast for this request comes from onFail2, which gets
                    // the whole response.
                    @Override
                    public void onFail(String errorMsg) {
                    }

                    @Override
                    public void onFail2(DosageFormStatusResp resp) {
                        // A response that reaches onFail2 with status "0" still goes to
                        // callback.success. Any other status shows the response message as a toast
                        // and does not call the callback. For example, status "0" leads to
                        // success(resp), and status "1" gives only a toast.
                        if (resp.getStatus().equals("0")){
                            callback.success(resp);
                        }else {
                            UiUtils.showToast(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Pairs with the show at the start of the method.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Shows no dialog and has an empty onFinish. The province code goes to apiStores unchanged,
     * and the PCDAreasResp reaches the callback as it is.
     */
    public void getPharmacyExpressAreas(String provinceCode, final ResultCallback<PCDAreasResp> callback){
        apiStores.getPharmacyExpressAreas(provinceCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PCDAreasResp>() {
                    @Override
                    public void onSuccess(PCDAreasResp resp) {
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

}
