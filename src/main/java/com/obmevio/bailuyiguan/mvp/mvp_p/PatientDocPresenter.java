/*
 * Presenter that sends two case-related messages through apiStores, each on the io scheduler with
 * callbacks on the main thread and its Disposable passed to addSubscription. sendUploadImgMessage
 * shows a LoadingDialog on the caller's context, while sendPerfectArchiveMessage runs with no
 * dialog. Both only show a toast on failure and call the ResultCallback only on success.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PatientDocPresenter extends BasePresenter<MvpView> {

    public PatientDocPresenter() {
        this(null);
    }

    public PatientDocPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * The dialog uses the passed Context rather than the top activity, so that context must be
     * able to host a dialog, and onFinish dismisses it. The callback is a raw ResultCallback that
     * receives the BaseResponse.
     */
    public void sendUploadImgMessage(Context context, String caseId, String nextButtonUrl, final ResultCallback callback) {
        LoadingDialog.show(context);

        apiStores.sendUploadImgMessage(caseId, nextButtonUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.success(baseResponse);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A failure leaves the callback uncalled, so the caller sees only the
                        // toast.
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
     * No dialog is shown, so onFinish has nothing to undo and stays empty.
     */
    public void sendPerfectArchiveMessage(String consultId, String nextButtonUrl, final ResultCallback<BaseResponse> callback) {

        apiStores.sendPerfectArchiveMessage(consultId, nextButtonUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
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

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

}
