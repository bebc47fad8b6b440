/*
 * Drives the medical-record screens. It fetches options, lists records (a plain list, a V3 list
 * with keyword, and folders), loads a record's detail, gets a record id, saves and deletes
 * records, loads the latest history, fetches a Gst patient id and loads past prescriptions. Each
 * method except saveDiseaseCourse subscribes to an apiStores call on the io scheduler, observes on
 * the main thread, registers the Disposable with addSubscription and forwards the model to
 * callback.success. saveDiseaseCourse instead hands its request to the base class's setCallback.
 * In the methods built here, failures surface only as a toast, and calls that open a LoadingDialog
 * close it in onFinish. getDiseaseCourseDetail and loadLatestDiseaseCourse run without a dialog,
 * and getDiseaseCourseFolders shows one only when asked.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GstPatientIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoryRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadLatestDiseaseCourseResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDiseaseCourseResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 病历
 */
public class DiseaseCoursePresenter extends BasePresenter<MvpView> {
    /**
     * Attaches a null view; the methods here report through callbacks and toasts rather than
     * through the view.
     */
    public DiseaseCoursePresenter() {
        this(null);
    }

    public DiseaseCoursePresenter(MvpView view) {
        attachView(view);
    }

    /**
     * type is passed through as a string with no checking here, behind a modal dialog.
     */
    public void getDiseaseCourseOptions(Context context, String token, String type, ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getDiseaseCourseOptions(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DiseaseCourseOptionsResp>() {
                    @Override
                    public void onSuccess(DiseaseCourseOptionsResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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
     * Deletes by int recordId behind a modal dialog; the callback gets only the BaseResponse, so
     * reloading the list is up to the caller.
     */
    public void delDiseaseCourse(Context context, String token, int recordId, ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.delDiseaseCourse(token, recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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
     * Asks the server for a record id given patient, registration and doctor ids. Despite its
     * name, it returns SaveDiseaseCourseResp, the same type saveDiseaseCourse yields, so the two
     * calls can share one result handler.
     */
    public void getDiseaseCourseId(Context context, String token, String patientId,
                                   String registrationId, String doctorId, ResultCallback<SaveDiseaseCourseResp> callback) {
        LoadingDialog.show(context);
        apiStores.getDiseaseCourseId(token, patientId, registrationId, doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SaveDiseaseCourseResp>() {
                    @Override
                    public void onSuccess(SaveDiseaseCourseResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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

    //病历详情
    public void getDiseaseCourseDetail(Context context, String token, int recordId, ResultCallback<DiseaseCourseDetailResp> callback) {
        // No dialog here, so the caller must provide any progress cue; recordId is an int,
        // matching delDiseaseCourse.
        apiStores.getDiseaseCourseDetail(token, recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DiseaseCourseDetailResp>() {
                    @Override
                    public void onSuccess(DiseaseCourseDetailResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the callback is never reached, so the detail screen keeps
                        // whatever it showed before.
                        UiUtils.showToast(msg);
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

    //保存病历
    public void saveDiseaseCourse(Map<String, Object> map, ResultCallback<SaveDiseaseCourseResp> callback) {
        // The map is sent as the whole request and subscription, error handling and the true flag
        // are all left to BasePresenter.setCallback; no token parameter is added here, so anything
        // the endpoint needs must already be in the map.
        setCallback(apiStores.saveDiseaseCourse(map), callback, true);
    }

    //自动载入上次的病史
    public void loadLatestDiseaseCourse(String token, String first_record, String keyword,
                                        ResultCallback<LoadLatestDiseaseCourseResp> callback) {
        // Runs without a LoadingDialog; first_record and keyword are sent exactly as given.
        apiStores.loadLatestDiseaseCourse(token, first_record, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<LoadLatestDiseaseCourseResp>() {
                    @Override
                    public void onSuccess(LoadLatestDiseaseCourseResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Nothing reaches the callback on failure, so the caller keeps its current
                        // content.
                        UiUtils.showToast(msg);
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
     * page and page_size are forwarded unchecked, and patient_id is sent as given, unlike in
     * getDiseaseCourseV3.
     */
    public void getDiseaseCourse(Context context, String token, String patient_id, int page, int page_size,
                                 ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getDiseaseCourse(token, patient_id, page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DiseaseCourseResp>() {
                    @Override
                    public void onSuccess(DiseaseCourseResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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

    public void getDiseaseCourseV3(Context context, String token, String patientId,
                                   String keyword, int page, int page_size, ResultCallback callback) {
        LoadingDialog.show(context);
        // Both string arguments go through UiUtils.getStringEmpty before the request, whereas
        // getDiseaseCourse sends patient_id unchanged.
        apiStores.getDiseaseCourseV3(token, UiUtils.getStringEmpty(patientId),
                UiUtils.getStringEmpty(keyword), page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DiseaseCourseResp>() {
                    @Override
                    public void onSuccess(DiseaseCourseResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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
     * isShowLoading lets the caller skip the modal dialog; the same flag later decides whether
     * onFinish dismisses it.
     */
    public void getDiseaseCourseFolders(Context context, boolean isShowLoading, String token,
                                        String patientId, int page, int pageSize,
                                        ResultCallback callback) {
        // The dialog is shown only when the caller asked for it.
        if (isShowLoading)
            LoadingDialog.show(context);
        apiStores.getDiseaseCourseFolders(token, patientId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DiseaseCourseResp>() {
                    @Override
                    public void onSuccess(DiseaseCourseResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // The captured flag also guards the dismiss, so a call that opened no
                        // dialog issues no dismiss.
                        if (isShowLoading)
                            LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * patientId goes through getStringEmpty, as in getDiseaseCourseV3; the typed callback receives
     * GstPatientIdResp directly.
     */
    public void getGstPatientId(Context context, String token, String patientId, ResultCallback<GstPatientIdResp> callback) {
        LoadingDialog.show(context);
        apiStores.getGstPatientId(token, UiUtils.getStringEmpty(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GstPatientIdResp>() {
                    @Override
                    public void onSuccess(GstPatientIdResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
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

    public void loadHistoricalRecipe(Context context, String token, String patientId, ResultCallback callback) {
        LoadingDialog.show(context);
        // patientId is sent as given here, without getStringEmpty.
        apiStores.loadHistoricalRecipe(token, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HistoryRecipeResp>() {
                    @Override
                    public void onSuccess(HistoryRecipeResp model) {
                        // The raw ResultCallback means the compiler does not tie this callback to
                        // HistoryRecipeResp.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened before the history request.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }
}
