/*
 * Fetches three token-scoped results for a video room screen: a patient count, the patient list
 * and a numeric statistic. The methods share no state and take only the token, so they can be
 * called in any order. Each runs on the io scheduler, reports on the main thread, registers its
 * Disposable with addSubscription and on failure only shows a toast.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NumStatResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoRoomPatientNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoRoomPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoRoomPresenter extends BasePresenter<MvpView> {

    public VideoRoomPresenter() {
        this(null);
    }

    public VideoRoomPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Returns the count as VideoRoomPatientNumResp without change. The count and getPatients' list
     * come from separate requests, so they can disagree if patients change between the two calls.
     */
    public void getPatientNum(String token, ResultCallback<VideoRoomPatientNumResp> resultCallback) {

        apiStores.getPatientNum(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoRoomPatientNumResp>() {
                    @Override
                    public void onSuccess(VideoRoomPatientNumResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        // resultCallback is not called on failure, so the caller keeps whatever it
                        // last showed.
                        UiUtils.showToast(err);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the disposable lets BasePresenter keep a handle on each of
                        // these independent requests.
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Loads the patient list in one request with no paging arguments, and forwards the response as
     * received.
     */
    public void getPatients(String token, ResultCallback<VideoRoomPatientsResp> resultCallback) {

        apiStores.getPatients(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoRoomPatientsResp>() {
                    @Override
                    public void onSuccess(VideoRoomPatientsResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        UiUtils.showToast(err);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * NumStatResp is forwarded unchanged; this class reads none of its fields.
     */
    public void getNumStat(String token, ResultCallback<NumStatResp> resultCallback) {

        apiStores.getNumStat(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<NumStatResp>() {
                    @Override
                    public void onSuccess(NumStatResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        // Like the other two methods, a failure here is only shown as a toast.
                        UiUtils.showToast(err);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }
}
