/*
 * Wraps the draft-prescription endpoints of apiStores. Each public method builds one request, runs
 * it on the RxJava io scheduler and receives the result on the Android main thread through an
 * anonymous ApiCallback. Each Disposable is handed to addSubscription from BasePresenter, so the
 * base class holds every in-flight request. A successful response goes to the caller's callback,
 * and a failure is shown as a toast. Of the callbacks here, only those of the map-based
 * saveRecipeDraft and the two saveAiRecipeDraft methods also pass a failure back to the caller.
 * getDrafts and the map-based saveRecipeDraft show a LoadingDialog over the top activity and
 * dismiss it in onFinish.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DraftTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDraftRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * None of the request methods read the attached view, so results reach a screen only through the
 * callbacks passed in.
 */
public class RecipeDraftPresenter extends BasePresenter<MvpView> {

    /**
     * Passes null to attachView, which the request methods allow because they never use the view.
     */
    public RecipeDraftPresenter() {
        this(null);
    }

    public RecipeDraftPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Fetches the draft count for the token. The count reaches resultCallback only on success. On
     * failure the caller is not called at all and sees only the toast.
     */
    public void getDraftsNum(String token, ResultCallback<RecipeNumResp> resultCallback) {

        // subscribeOn(io) keeps the network call off the UI thread. observeOn(mainThread) makes
        // the callbacks below run where views can be updated and toasts shown.
        apiStores.getDraftsNum(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RecipeNumResp>() {
                    @Override
                    public void onSuccess(RecipeNumResp model) {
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
                        // Registering the disposable gives BasePresenter a handle on this request.
                        // Without it the presenter would not track the subscription.
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Loads one page of drafts. pageNum and pageSize go to the endpoint unchanged, with no range
     * check here.
     */
    public void getDrafts(String token, int pageNum, int pageSize, ResultCallback<RecipeDraftRecipesResp> resultCallback) {

        // The dialog attaches to whichever activity ActivityUtils reports on top at call time,
        // which need not be the caller's. It is shown before subscribing so it covers the whole
        // request.
        LoadingDialog.show(ActivityUtils.getTopActivity());

        apiStores.getDrafts(token, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RecipeDraftRecipesResp>() {
                    @Override
                    public void onSuccess(RecipeDraftRecipesResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String err) {
                        UiUtils.showToast(err);
                    }

                    @Override
                    public void onFinish() {
                        // Pairs with the show() call above. Without it the dialog would stay on
                        // screen after the request ends.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Deletes one draft by its id and passes the BaseResponse on as received. Nothing here updates
     * a list, so the caller decides what to refresh.
     */
    public void deleteDraft(String token, int id, ResultCallback<BaseResponse> resultCallback) {

        apiStores.deleteDraft(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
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
     * Takes only the token, with no id, so the endpoint decides which drafts are removed. The
     * response is forwarded as received.
     */
    public void deleteAllDrafts(String token, ResultCallback<BaseResponse> resultCallback) {

        apiStores.deleteAllDrafts(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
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
     * Fetches one draft's detail by id. Before the caller sees the model, the bean is moved into
     * the prescription slot.
     */
    public void getDraftDetailById(String token, int id, ResultCallback<OnlineRecipeDetailsResp> resultCallback) {

        apiStores.getDraftDetailById(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OnlineRecipeDetailsResp>() {
                    @Override
                    public void onSuccess(OnlineRecipeDetailsResp model) {
                        // The detail arrives through getRecipe and is set as the prescription, so
                        // the caller can read it through either getter.
                        model.setPrescription(model.getRecipe());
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
     * businessType is sent as a String here, while getLatestDraftDetail takes it as an int.
     */
    public void getRecipeTypes(String token, String businessType, ResultCallback<DraftTypeResp> resultCallback) {

        apiStores.getRecipeTypes(token, businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DraftTypeResp>() {
                    @Override
                    public void onSuccess(DraftTypeResp model) {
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
     * Fetches the most recent recipe for the given creator and business type and prepares it like
     * a draft before handing it on.
     */
    public void getLatestDraftDetail(String token, String createBy, int businessType, ResultCallback<OnlineRecipeDetailsResp> resultCallback) {

        apiStores.getLatestRecipe(token, createBy, businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OnlineRecipeDetailsResp>() {
                    @Override
                    public void onSuccess(OnlineRecipeDetailsResp model) {
                        // The bean is read once so that the same instance gets the draft id and is
                        // then set as prescription. getRecipe must return a bean here, since its
                        // id is read straight away.
                        PrescriptionBean prescription = model.getRecipe();
                        // Unlike getDraftDetailById, the bean's own id is also written as its
                        // draftId. For example, a recipe with id 57 leaves with draftId 57 as
                        // well.
                        prescription.setDraftId(prescription.getId());
                        model.setPrescription(prescription);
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

    public void saveRecipeDraft(
            Activity activity,
            String token,
            int patientId,
            String patientName,
            int sex,
            String mobile,
            int age,
            int ageUnit,
            int businessType,
            int dosageForm,
            String diagnosisInfo,
            String medCommentInfo,
            int visitDirection,
            String recipeCnmeBeanList,
            String receiverName,
            String department,
            String lstDeliveryPeriodDaysFee,
            int status,
            String doctorSign,
            String doctorStamp,
            int recipeType,
            int doctorId,
            String auditInfo,
            String operationInfo,
            int createBy,
            String createTime,
            String updateTime,
            String currentRouteInfo,
            int currentAuditLevel,
            String fansCustomCode,
            int useMedicalInsurance,
            String printQrcode,
            int extraInt1,
            int extraInt2,
            String extraText1,
            String extraText2,
            int extraInt3,
            String extraText3,
            String extraText4,
            String extraText5,
            int extraInt4,
            int extraInt5,
            int extraInt6,
            int extraInt7,
            int extraInt8,
            int extraInt9,
            int extraInt10,
            int extraInt11,
            int extraInt12,
            String extraText6,
            double extraAmount,
            ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> resultCallbackFailResp) {
    }

    /**
     * The map is sent as the request body exactly as built by the caller. Success and failure
     * responses are passed to resultCallbackFailResp.
     */
    public void saveRecipeDraft(Map<String, Object> map,
                       ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> resultCallbackFailResp) {

        // Shown before the request starts and closed in onFinish below, as in getDrafts.
        LoadingDialog.show(ActivityUtils.getTopActivity());

        apiStores.saveRecipeDraft(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SavePhotoRecipeResp>() {
                    @Override
                    public void onSuccess(SavePhotoRecipeResp model) {
                        // A successful save goes to success. The fail path of the same callback
                        // object is fed only by onFail2.
                        resultCallbackFailResp.success(model);
                    }

                    // On failure the error is toasted and a failure response is passed to the callback.
                    @Override
                    public void onFail(String err) {
                        UiUtils.showToast(err);
                    }

                    // Only this override passes a failure back: the parsed SavePhotoRecipeResp
                    // goes to resultCallbackFailResp.fail. onFail above only shows the message
                    // string.
                    @Override
                    public void onFail2(SavePhotoRecipeResp model) {
                        resultCallbackFailResp.fail(model);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened before the request. Without it the dialog would
                        // remain after saving.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 保存 AI 处方草稿
     */
    public void saveAiRecipeDraft(String token, int visitId, String recipes, ResultCallback.ResultCallbackWithFailMsg<SavePhotoRecipeResp> callback) {
        // Shows no loading dialog. The visit id and the recipes string go to the endpoint as
        // given, and the caller gets either success(model) or fail(msg).
        apiStores.saveAiRecipeDraft(token, visitId, recipes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SavePhotoRecipeResp>() {
                    @Override
                    public void onSuccess(SavePhotoRecipeResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // Unlike the other methods here, the message is both toasted and passed to
                        // callback.fail. A caller therefore learns of the failure without needing
                        // to show the text again.
                        callback.fail(msg);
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
     * 保存 AI 处方草稿（单张处方）
     */
    public void saveAiRecipeDraft(Map<String, Object> params, ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> callback) {
        // Sends the params map as given, without a loading dialog. A failure delivered as a
        // SavePhotoRecipeResp reaches callback.fail through onFail2. One delivered only as a
        // message is toasted and not passed on.
        apiStores.saveAiRecipeDraft(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SavePhotoRecipeResp>() {
                    @Override
                    public void onSuccess(SavePhotoRecipeResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFail2(SavePhotoRecipeResp model) {
                        callback.fail(model);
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
