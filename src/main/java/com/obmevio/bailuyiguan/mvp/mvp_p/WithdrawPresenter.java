/*
 * Fetches one page of the withdrawal log. getWithdrawalLog shows a LoadingDialog over the top
 * activity, runs the request on an RxJava IO thread, and on the main thread passes the result to
 * the caller's callback or shows the failure message as a toast. The dialog is closed from
 * onFinish, and the Disposable goes to the inherited addSubscription.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.MyInCome.RespOfGetWithdrawalLog;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WithdrawPresenter extends BasePresenter<MvpView> {

    public WithdrawPresenter() {
        this(null);
    }

    public WithdrawPresenter(MvpView view) {
        attachView(view);
    }

    /**
     * 获取提现记录
     */
    public void getWithdrawalLog(String mToken, int page, int prePage, ResultCallback<RespOfGetWithdrawalLog> callback) {
        LoadingDialog.show(ActivityUtils.getTopActivity());
        // page and prePage are forwarded unchanged and in this order; both are int, so swapping
        // them still compiles.
        apiStores.getWithdrawalLog(mToken,page, prePage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetWithdrawalLog>() {
                    @Override
                    public void onSuccess(RespOfGetWithdrawalLog doctorLog) {
                        callback.success(doctorLog);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failures reach only this toast; the callback is not called.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

}
