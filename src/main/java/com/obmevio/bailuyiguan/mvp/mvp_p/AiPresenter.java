/*
 * Wraps each AI pre-diagnosis, medical-record and recipe request in one shared pattern. The
 * request from apiStores runs on the RxJava io scheduler, its result arrives on the Android main
 * thread, and an ApiCallback passes it to the caller's ResultCallback. Every method hands its
 * Disposable to addSubscription from the base presenter and toasts each plain-text failure. The
 * loading dialog is shown on the top activity before the request and closed in onFinish; some
 * methods always show it, some only when showDialog is true, and some never. Only aiSaveRecipe
 * handles structured failures through onFail2, with its own rules for which ones reach the caller.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.AiInfo.AiChatMassageListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiFollowUpListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiGetSignUrlByIdResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiHistoryMedicalRecordListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiMedicalRecordDetailResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeDetailResp;
import com.obmevio.bailuyiguan.bean.AiInfo.CheckAiRecipeListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.DoctorAiServiceResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AiPresenter extends BasePresenter<MvpView> {

    /**
     * Passes null to the view constructor, so attachView receives null.
     */
    public AiPresenter() {
        this(null);
    }

    public AiPresenter(MvpView view) {
        attachView(view);
    }

    /**
     * The loading dialog is optional here. When showDialog is true, it is shown on whichever
     * activity is on top at call time. The same flag guards the dismiss in onFinish, so a call
     * made with false does not close a dialog it did not open.
     */
    public void checkDoctorAiService(boolean showDialog, String ai_pre_diagnosis_id, int visit_type, ResultCallback.ResultCallbackWithFailMsg<DoctorAiServiceResp> callback) {
        if (showDialog) {
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }

        // subscribeOn moves the network call to the io scheduler. observeOn brings every callback
        // below back to the main thread, which the toast, the dialog and any UI work in the
        // caller's callback need.
        apiStores.checkDoctorAiService(ai_pre_diagnosis_id, visit_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorAiServiceResp>() {
                    @Override
                    public void onSuccess(DoctorAiServiceResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure is toasted here and also passed to callback.fail, so the user
                        // has already seen the message by the time the caller receives it.
                        UiUtils.showToast(msg);
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (showDialog) {
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers this request's Disposable with the base presenter; every
                        // request in this class does the same.
                        addSubscription(d);
                    }
                });
    }



    /**
     * Runs with no loading dialog, and params is forwarded to the request unchanged.
     */
    public void getAiRecipesCheckList(Map<String, Object> params, ResultCallback.ResultCallbackWithFailMsg<CheckAiRecipeListResp> callback){
        apiStores.getAiRecipesCheckList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CheckAiRecipeListResp>() {
                    @Override
                    public void onSuccess(CheckAiRecipeListResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    // Left empty because this request opened no dialog that would need closing.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Same optional-dialog rule as checkDoctorAiService: showDialog decides both the show here and
     * the dismiss in onFinish. params goes to the request unchanged.
     */
    public void aiGetHistoryMedicalRecordList(boolean showDialog, Map<String, Object> params, ResultCallback.ResultCallbackWithFailMsg<AiHistoryMedicalRecordListResp> callback){
        if(showDialog){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        apiStores.aiGetHistoryMedicalRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiHistoryMedicalRecordListResp>() {
                    @Override
                    public void onSuccess(AiHistoryMedicalRecordListResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (showDialog){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Loads with no loading dialog. The id and visit_type go straight to the request, and the
     * response reaches callback.success unchanged.
     */
    public void aiPreDiagnosisChatMassageList(String ai_pre_diagnosis_id, int visit_type, ResultCallback.ResultCallbackWithFailMsg<AiChatMassageListResp> callback){
        apiStores.aiPreDiagnosisChatMassageList(ai_pre_diagnosis_id, visit_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiChatMassageListResp>() {
                    @Override
                    public void onSuccess(AiChatMassageListResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
                    }

                    // Empty for the same reason as in getAiRecipesCheckList: no dialog was shown.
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
     * Always shows the loading dialog on the top activity. It is dismissed in onFinish rather than
     * in onSuccess or onFail, so both outcomes share one dismiss point.
     */
    public void aiGetPreDiagnosisInfo(String ai_pre_diagnosis_id, int visit_type, ResultCallback.ResultCallbackWithFailMsg<AiInquiryResp> callback){
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.aiGetPreDiagnosisInfo(ai_pre_diagnosis_id, visit_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiInquiryResp>() {
                    @Override
                    public void onSuccess(AiInquiryResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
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
     * Looks up a record by visit id and patient id instead of a pre-diagnosis id. Both strings go
     * to the request unchanged, with the same always-on dialog as aiGetPreDiagnosisInfo.
     */
    public void aiGetMedicalRecordDetailByVisitId(String dialogue_visit_id, String dialogue_patient_id, ResultCallback.ResultCallbackWithFailMsg<AiMedicalRecordDetailResp> callback){
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.aiGetMedicalRecordDetailByVisitId(dialogue_visit_id, dialogue_patient_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiMedicalRecordDetailResp>() {
                    @Override
                    public void onSuccess(AiMedicalRecordDetailResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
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
     * Looks up a record by pre-diagnosis id, visit_type and channel. It returns the same
     * AiMedicalRecordDetailResp type as the visit-id lookup above, so the caller gets the same
     * result type from either lookup.
     */
    public void aiGetMedicalRecordDetailByPreId(String ai_pre_diagnosis_id, int visit_type, int channel, ResultCallback.ResultCallbackWithFailMsg<AiMedicalRecordDetailResp> callback){
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.aiGetMedicalRecordDetailByPreId(ai_pre_diagnosis_id, visit_type, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiMedicalRecordDetailResp>() {
                    @Override
                    public void onSuccess(AiMedicalRecordDetailResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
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
     * Sends the id and channel unchanged with the always-on dialog, and passes the
     * AiGetSignUrlByIdResp to callback.success.
     */
    public void aiGetSignUrlById(String id, int channel, ResultCallback.ResultCallbackWithFailMsg<AiGetSignUrlByIdResp> callback){
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.aiGetSignUrlById(id, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiGetSignUrlByIdResp>() {
                    @Override
                    public void onSuccess(AiGetSignUrlByIdResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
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
     * Always-on dialog, like aiGetPreDiagnosisInfo, keyed by the pre-diagnosis id and visit_type.
     */
    public void aiGetRecipeDetail(String ai_pre_diagnosis_id, int visit_type, ResultCallback.ResultCallbackWithFailMsg<AiRecipeDetailResp> callback){
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.aiGetRecipeDetail(ai_pre_diagnosis_id, visit_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiRecipeDetailResp>() {
                    @Override
                    public void onSuccess(AiRecipeDetailResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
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
     * Returns only a BaseResponse, so the caller gets no typed payload beyond success or a failure
     * message. The dialog covers the whole request.
     */
    public void aiRejectOrder(String ai_pre_diagnosis_id, int visit_type, ResultCallback.ResultCallbackWithFailMsg<BaseResponse> callback){
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.aiRejectOrder(ai_pre_diagnosis_id, visit_type)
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
                        callback.fail(msg);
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
     * Same shape as aiRejectOrder: same two arguments, always-on dialog and a BaseResponse result.
     */
    public void aiCommitRecipe(String ai_pre_diagnosis_id, int visit_type, ResultCallback.ResultCallbackWithFailMsg<BaseResponse> callback){
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.aiCommitRecipe(ai_pre_diagnosis_id, visit_type)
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
                        callback.fail(msg);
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
     * Uses ResultCallbackWithFailResp, whose fail receives the whole SavePhotoRecipeResp rather
     * than a message. The caller can therefore read the fields of a rejected save.
     */
    public void aiSaveRecipe(Map<String, Object> params, ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> callback){
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.aiSaveRecipe(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SavePhotoRecipeResp>() {
                    @Override
                    public void onSuccess(SavePhotoRecipeResp model) {
                        callback.success(model);
                    }

                    // A failure that arrives as plain text is toasted but not passed to the
                    // callback. The loading dialog is still closed in onFinish.
                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFail2(SavePhotoRecipeResp model) {
                        // check_code decides how a structured failure is reported. A null
                        // check_code is handled first because a switch on a null String throws
                        // NullPointerException; in that case the server message is toasted and the
                        // caller is not told.
                        String check_code = model.getCheck_code();
                        if (check_code == null){
                            UiUtils.showToast(model.getMessage());
                            return;
                        }

                        switch (check_code) {
                            // For check_code "0", the server message is only toasted and
                            // callback.fail is not called.
                            case "0":
                                UiUtils.showToast(model.getMessage());
                                break;
                            case "1":
                                // For check_code "1", the response goes to callback.fail only when
                                // its status is "0". With any other status there is no toast and
                                // no callback. Any check_code other than "0" or "1" also leaves
                                // the switch with no toast and no callback.
                                if ("0".equals(model.getStatus())){
                                    callback.fail(model);
                                }
                                break;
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
     * Same optional-dialog pattern as aiGetHistoryMedicalRecordList. params is passed to the
     * request unchanged.
     */
    public void aiGetFollowUpList(boolean showDialog, Map<String, Object> params, ResultCallback.ResultCallbackWithFailMsg<AiFollowUpListResp> callback){
        if(showDialog){
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        apiStores.aiGetFollowUpList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiFollowUpListResp>() {
                    @Override
                    public void onSuccess(AiFollowUpListResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        if (showDialog){
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 删除并重新生成 AI 处方
     */
    public void delAndReCreateAiRecipe(String token, int visitId, ResultCallback.ResultCallbackWithFailMsg<BaseResponse> callback) {
        // Sends token and visitId as given, with no loading dialog. The caller gets only a
        // BaseResponse back.
        apiStores.delAndReCreateAiRecipe(token, visitId)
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
                        callback.fail(msg);
                    }

                    // Empty because this request showed no dialog.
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
