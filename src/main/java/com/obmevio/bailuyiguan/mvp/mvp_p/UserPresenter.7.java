package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AccountCancelStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AiAddressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreaJsonResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreaOfClinicResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClinicOfCityResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CollectionMedicalScalesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorRecipeAdviceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicalInquiryCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicalScalesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PCDAreasResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionNumByStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendedQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SetCollectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WithdrawalPaymentsResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the doctor's advice, account, payout, area, clinic, category, record, collection,
 * scale, quick-question and service requests. Each method runs one apiStores call on the io
 * scheduler and delivers the result on the Android main thread. Success goes straight to the
 * caller's ResultCallback. Failure only shows a toast.
 */
public class UserPresenter extends BasePresenter<MvpView> {

    /**
     * Fetches one page of recipe advice. pageNum and pageSize go to the server unchanged, with no
     * range check on this side.
     */
    public void getDoctorRecipeAdvice(String token, int pageNum,
                                      int pageSize, final ResultCallback<DoctorRecipeAdviceResp> callback) {
        // Network work is subscribed on the io scheduler and observed on the main thread. The
        // toast and any UI the caller updates in success depend on running there.
        apiStores.getDoctorRecipeAdvice(token, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorRecipeAdviceResp>() {
                    @Override
                    public void onSuccess(DoctorRecipeAdviceResp model) {
                        // Only a successful response reaches the caller. The model is passed on as
                        // received, with no null check here.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        // Failure ends at this toast. The callback is never invoked, so a caller
                        // waiting on it for a result gets no signal beyond the message.
                        UiUtils.showToast(message);
                    }

                    // Left empty because this request opens no loading dialog, so there is nothing
                    // to release when it ends.
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to addSubscription the moment the request
                        // starts, so the presenter holds it for the whole request. Every method
                        // here does the same.
                        addSubscription(d);
                    }
                });
    }

    /**
     * Deletes the advice entry with this id. The id is passed through unchecked, and success
     * carries only a BaseResponse.
     */
    public void deleteAdvice(String token, int id,
                            final ResultCallback<BaseResponse> callback) {
        apiStores.deleteAdvice(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Sends the advice text together with id. Both are passed unchanged, so whatever id selects is
     * left to the server.
     */
    public void saveAdvice(String token, String text, int id,
                              final ResultCallback<BaseResponse> callback) {
        apiStores.saveAdvice(token, text, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Asks the server for the account's cancellation state. No dialog is shown, and failure is
     * only toasted.
     */
    public void getAccountCancelStatus(String token,
                                       final ResultCallback<AccountCancelStatusResp> callback) {
        apiStores.getAccountCancelStatus(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AccountCancelStatusResp>() {
                    @Override
                    public void onSuccess(AccountCancelStatusResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Requests cancellation of the account tied to token. Nothing on this side confirms the action
     * first, so any confirmation belongs to the caller.
     */
    public void cancelAccount(String token,
                              final ResultCallback<BaseResponse> callback) {
        apiStores.cancelAccount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Loads the payout details for this account into WithdrawalPaymentsResp.
     */
    public void getWithdrawalPayments(String token,
                                      final ResultCallback<WithdrawalPaymentsResp> callback) {
        apiStores.getWithdrawalPayments(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<WithdrawalPaymentsResp>() {
                    @Override
                    public void onSuccess(WithdrawalPaymentsResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Stores aliAccount as given. No trimming or format check happens here.
     */
    public void saveAliAccount(String token, String aliAccount,
                               final ResultCallback<BaseResponse> callback) {
        apiStores.saveAliAccount(token, aliAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Loads the areas used to group clinics. Unlike getClinics, it shows no loading dialog.
     */
    public void getAreas(String token, final ResultCallback<AreaOfClinicResp> callback) {
        apiStores.getAreas(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AreaOfClinicResp>() {
                    @Override
                    public void onSuccess(AreaOfClinicResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Pages through clinics in areaId using offset and limit, both passed through unchecked. The
     * result arrives as ClinicOfCityResp.
     */
    public void getClinics(Context context, String token,
                           int areaId, int offset, int limit,
                           final ResultCallback<ClinicOfCityResp> callback) {
        // A blocking dialog is shown for the clinic list. Its only dismissal is in onFinish, so
        // the two must stay paired.
        LoadingDialog.show(context);
        apiStores.getClinics(token, areaId, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ClinicOfCityResp>() {
                    @Override
                    public void onSuccess(ClinicOfCityResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened at the start of getClinics. Neither onSuccess
                        // nor onFail does this.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Loads the PCD area data with a blocking dialog.
     */
    public void getPCDAreas(Context context, String token, final ResultCallback<PCDAreasResp> callback) {
        // Same pairing as getClinics: the dialog opened here is closed only in onFinish.
        LoadingDialog.show(context);
        apiStores.getPCDAreas(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PCDAreasResp>() {
                    @Override
                    public void onSuccess(PCDAreasResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened at the start of getPCDAreas.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Adds a category named name. The name is sent as given, so empty or duplicate names are left
     * to the server.
     */
    public void addCategory(String token, String name,
                            final ResultCallback<BaseResponse> callback) {
        apiStores.addCategory(token, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Renames the category categoryID to name. Both values are passed through unchanged.
     */
    public void editCategory(String token, int categoryID, String name,
                             final ResultCallback<BaseResponse> callback) {
        apiStores.editCategory(token, categoryID, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Deletes the category categoryID. Success carries only a BaseResponse.
     */
    public void deleteCategory(String token, int categoryID,
                               final ResultCallback<BaseResponse> callback) {
        apiStores.deleteCategory(token, categoryID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Saves a record under categoryId and categoryName, with content and date sent as strings. No
     * parsing of date is done here.
     */
    public void saveRecord(String token,
                           int categoryId,
                           String categoryName,
                           String content,
                           String date,
                           final ResultCallback<BaseResponse> callback) {
        apiStores.saveRecord(token, categoryId, categoryName, content, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Overloaded by the String-id version further down. Java picks between them by the static type
     * of id, so changing the argument's type changes which of the two runs.
     */
    public void cancelCollection(String token, int id,
                                 final ResultCallback<BaseResponse> callback) {
        apiStores.cancelCollection(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Searches medical scales by type and title. Both strings are passed through as given.
     */
    public void getMedicalScales(Context context, String token, String type,
                                 String title, final ResultCallback<MedicalScalesResp> callback) {
        apiStores.getMedicalScales(token, type, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MedicalScalesResp>() {
                    @Override
                    public void onSuccess(MedicalScalesResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Loads the medical inquiry categories. This request shows no dialog.
     */
    public void getMedicalInquiryCategories(String token,
                                            final ResultCallback<MedicalInquiryCategoriesResp> callback) {
        apiStores.getMedicalInquiryCategories(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MedicalInquiryCategoriesResp>() {
                    @Override
                    public void onSuccess(MedicalInquiryCategoriesResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Marks the item id as collected. The id is a String here, and the reply is a
     * SetCollectionResp rather than a plain BaseResponse.
     */
    public void setCollection(String token, String id,
                              final ResultCallback<SetCollectionResp> callback) {
        apiStores.setCollection(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SetCollectionResp>() {
                    @Override
                    public void onSuccess(SetCollectionResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * String-id twin of the int-id cancelCollection above. Both report a plain BaseResponse,
     * unlike setCollection, which returns SetCollectionResp.
     */
    public void cancelCollection(String token, String id,
                                 final ResultCallback<BaseResponse> callback) {
        apiStores.cancelCollection(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Pages through collected medical scales with offset and limit, passed through unchecked.
     */
    public void getCollectionMedicalScales(String token,
                                           int offset, int limit,
                                           final ResultCallback<CollectionMedicalScalesResp> callback) {
        apiStores.getCollectionMedicalScales(token, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CollectionMedicalScalesResp>() {
                    @Override
                    public void onSuccess(CollectionMedicalScalesResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Asks for the number of quick questions in the given status. The status value is sent as is.
     */
    public void getQuickQuestionNumByStatus(String token,
                                            int status,
                                            final ResultCallback<QuickQuestionNumByStatusResp> callback) {
        apiStores.getQuickQuestionNumByStatus(token, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuickQuestionNumByStatusResp>() {
                    @Override
                    public void onSuccess(QuickQuestionNumByStatusResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Fetches the quick-question status for orderId.
     */
    public void getQuickQuestionStatus(String token,
                                       int orderId,
                                       final ResultCallback<QuickQuestionStatusResp> callback) {
        apiStores.getQuickQuestionStatus(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuickQuestionStatusResp>() {
                    @Override
                    public void onSuccess(QuickQuestionStatusResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Fetches the detail of one quick question, keyed by problem_id.
     */
    public void getQuickQuestionDetail(String token,
                                       int problem_id,
                                       final ResultCallback<QuickQuestionDetailResp> callback) {
        apiStores.getQuickQuestionDetail(token, problem_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuickQuestionDetailResp>() {
                    @Override
                    public void onSuccess(QuickQuestionDetailResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Saves content as the answer to quick question id. No length or emptiness check happens here.
     */
    public void saveQuickQuestionAnswer(String token,
                                        int id,
                                        String content,
                                        final ResultCallback<BaseResponse> callback) {
        apiStores.saveQuickQuestionAnswer(token, id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Loads the recommended questions for this account.
     */
    public void getRecommendedQuestions(String token,
                                        final ResultCallback<RecommendedQuestionsResp> callback) {
        apiStores.getRecommendedQuestions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RecommendedQuestionsResp>() {
                    @Override
                    public void onSuccess(RecommendedQuestionsResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Loads the current service settings into ServiceResp.
     */
    public void getService(String token,
                           final ResultCallback<ServiceResp> callback) {
        apiStores.getService(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ServiceResp>() {
                    @Override
                    public void onSuccess(ServiceResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Saves the service setting as a status and type pair. Both ints are sent unchanged.
     */
    public void saveService(String token,
                            int status,
                            int type,
                            final ResultCallback<BaseResponse> callback) {
        apiStores.saveService(token, status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * Sends address_description to be turned into an AiAddressResp. It shows a blocking dialog
     * until the request ends.
     */
    public void getAiAddress(Context context,
                             String token,
                             String address_description,
                             final ResultCallback<AiAddressResp> callback) {
        // The dialog is shown before the request is built, so it is already up while the address
        // text is sent. onFinish below is the only place that closes it.
        LoadingDialog.show(context);
        // Unlike every other call in this class, the endpoint is passed in as the first argument,
        // so the host for this request is set by this string rather than by apiStores alone.
        apiStores.getAiAddress("https://api.clinic-host.example/drApi/v1/userAddress/getAiAddress",
                        token, address_description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiAddressResp>() {
                    @Override
                    public void onSuccess(AiAddressResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened at the top of getAiAddress. onSuccess and
                        // onFail leave it alone, so without this line the dialog stays on screen.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * This is the only request in this class sent without a token. Like the other list loads, it
     * blocks with a dialog while it runs.
     */
    public void getArea(Context context,
                        final ResultCallback<AreaJsonResp> callback) {
        // The dialog opened here is closed only in onFinish below.
        LoadingDialog.show(context);
        apiStores.getArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AreaJsonResp>() {
                    @Override
                    public void onSuccess(AreaJsonResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened at the start of getArea.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }
}
