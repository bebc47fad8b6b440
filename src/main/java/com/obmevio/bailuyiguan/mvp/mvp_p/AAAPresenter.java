/*
 * Requests the inquiry question category list through the inherited apiStores and shows a loading
 * dialog on the current top activity while the call runs. The request runs on RxJava's IO
 * scheduler, and its callbacks run on the Android main thread. That lets the toast, the dialog and
 * the caller's ResultCallback all be touched from the UI thread. Success is forwarded to the
 * callback; failure only shows a toast.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuestionCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AAAPresenter extends BasePresenter<MvpView> {

    /**
     * Delegates with a null view, for callers that only consume results through the
     * ResultCallback.
     */
    public AAAPresenter() {
        this(null);
    }

    public AAAPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取问诊分类列表
     */
    public void getInquiryQuestionCategories(ResultCallback<InquiryQuestionCategoryResp> resultCallback) {
        LoadingDialog.show(ActivityUtils.getTopActivity());

        apiStores.getInquiryQuestionCategories("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<InquiryQuestionCategoryResp>() {
                    @Override
                    public void onSuccess(InquiryQuestionCategoryResp inquiryQuestionCategoryResp) {
                        resultCallback.success(inquiryQuestionCategoryResp);
                    }

                    // The caller's ResultCallback is not invoked here, so a caller waiting on it
                    // gets no call on failure.
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }



}
