/*
 * Wraps the doctor-side prescription API calls for the screens that draft, price, check, save,
 * share and list prescriptions, handing each result to a ResultCallback supplied by the caller.
 * Most methods follow one pattern. They optionally show a LoadingDialog, build a request on the
 * inherited apiStores, run it on the io scheduler and deliver it on the Android main thread,
 * register the Disposable through addSubscription, and close the dialog in onFinish. Many
 * pricing-related requests choose their price version from the shared static
 * HomeFrag.isAgreementRecipe flag and UserConfig. The save and check requests also inspect failure
 * responses in onFail2. The last group of methods routes its observables through the inherited
 * setCallback helper instead.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.Conversation.RecipeRecordListResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.MedSolutionListResp;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineBySpellResp;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.NoLackMedicinePharmacyListResp;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.PhotoOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeDecoctionResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.Prescription.ReviewListResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse2;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AllRelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AvailableDayResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommonOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DefaultRecipeTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormBriefsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedSolutionStatusCount;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicinesByNamesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MultipleRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PharmacyPriceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeQRCodeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeTypeSelectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecognizeImgResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RelatedMedicinesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetNConvertEnabled;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetSearchRecipeTypes;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetServiceAmountLevels;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ReviewMultiRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SearchMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SubaccountSettingResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TcmDiseasesResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import com.obmevio.bailuyiguan.bean.Prescription.ApplyRepresentationDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.HistoricalPrescriptionListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CoatedTongueConfigResp;

/**
 * Holds no fields of its own. Every request goes through members inherited from BasePresenter:
 * apiStores builds the call, addSubscription receives each Disposable, and setCallback wires the
 * newer endpoints. Errors are either toasted here or passed to the caller, depending on the
 * method.
 */
public class RecipePresenter extends BasePresenter<MvpView> {

    /**
     * Delegates with a null view. None of the request methods below read the view; they all report
     * back through the ResultCallback argument.
     */
    public RecipePresenter() {
        this(null);
    }

    /**
     * Attaches the view inside the constructor, so the view is already bound before any request
     * method can run.
     */
    public RecipePresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Shows a blocking dialog on the given context, sends the medicine names with the caller's
     * multi-recipe flag and region plus a fixed trailing literal 2, and passes the response to the
     * callback. An error string is toasted only and never reaches the callback.
     */
    public void getMedicinesByNames(Context context, String medicineNames, int multiRecipeFlag, String region, ResultCallback<MedicinesByNamesResp> resultCallback) {
        LoadingDialog.show(context);
        // subscribeOn moves the network work off the caller's thread, and observeOn returns every
        // callback below to the main thread. The dialog and toast calls in the callbacks depend on
        // running there.
        apiStores.getMedicinesByNames(medicineNames, multiRecipeFlag, region, 2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MedicinesByNamesResp>() {
                    @Override
                    public void onSuccess(MedicinesByNamesResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String error) {
                        UiUtils.showToast(error);
                    }

                    @Override
                    public void onFinish() {
                        // Runs in onFinish rather than onSuccess, so the dialog shown above is
                        // closed from this one place whichever result callback fired.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registers the disposable with the presenter as soon as the subscription
                        // starts, before any result arrives. The same step is repeated in every
                        // request below.
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Short form of the recipe check, with no dosage, pharmacy or region arguments and a fixed
     * trailing string. The callback's success receives the check response, and fail receives a
     * structured failure response whose status is "0". No dialog is shown, so nothing is opened or
     * closed around the request.
     */
    public void checkRecipe(String userSessionId, String doctorId, String patientId, String medicines, ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp> callbackWithFailResp) {
        this.apiStores.checkRecipe(userSessionId, doctorId, patientId, medicines, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CheckRecipeResp>() {
            @Override
            public void onSuccess(CheckRecipeResp checkRecipeResp) {
                callbackWithFailResp.success(checkRecipeResp);
            }

            @Override
            public void onFail2(CheckRecipeResp checkRecipeResp) {
                // Toasts the server message on every structured failure, before the status test. A
                // response with status "2", for example, is shown to the user but never reaches
                // the caller.
                UiUtils.showToast(checkRecipeResp.getMessage());
                if ("0".equals(checkRecipeResp.getStatus())) {
                    callbackWithFailResp.fail(checkRecipeResp);
                }
            }

            // Left empty, so an error that arrives only as a string produces neither a toast nor a
            // callback for this overload. The empty onFinish matches the absence of a dialog.
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Full recipe check that also sends recipe type, dosage days, pharmacy id, dosage form and
     * region. Unlike the short form, this overload decides whether to toast by the status and the
     * check rule code rather than always toasting first.
     */
    public void checkRecipe(String userSessionId, String doctorId, String patientId, String medicines, int recipeType, int dosageDays, int pharmacyId, int dosageForm, String region, ResultCallback.ResultCallbackWithFailResp<CheckRecipeResp> callbackWithFailResp) {
        apiStores.checkRecipe(userSessionId, doctorId, patientId, medicines, recipeType, dosageDays, pharmacyId, dosageForm, region).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CheckRecipeResp>() {
            @Override
            public void onSuccess(CheckRecipeResp checkRecipeResp) {
                callbackWithFailResp.success(checkRecipeResp);
            }

            @Override
            public void onFail2(CheckRecipeResp checkRecipeResp) {
                // Worked cases: status "0" with rule code 3 calls fail and then toasts; status "0"
                // with rule code 5 calls fail with no toast; any other status, such as "1", only
                // toasts. fail is always called before the toast, so the caller's handler runs
                // first.
                if ("0".equals(checkRecipeResp.getStatus())) {
                    callbackWithFailResp.fail(checkRecipeResp);
                    // rule code 5 is handled by the caller without a toast
                    if (checkRecipeResp.getCheck_rule_code() != 5) {
                        UiUtils.showToast(checkRecipeResp.getMessage());
                        return;
                    }
                    return;
                }
                // Reached only when the status is not "0", which means the caller receives no
                // callback for these failures.
                UiUtils.showToast(checkRecipeResp.getMessage());
            }

            // An error string is ignored entirely here, with no toast and no callback, as in the
            // short overload.
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Fetches the decoction choices for the session with no dialog. Success goes to the callback,
     * and an error string is toasted.
     */
    public void getRecipeDecoction(String userSessionId, ResultCallback<RecipeDecoctionResp> resultCallback) {
        this.apiStores.getRecipeDecoction(userSessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeDecoctionResp>() {
            @Override
            public void onSuccess(RecipeDecoctionResp recipeDecoctionResp) {
                resultCallback.success(recipeDecoctionResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads the recipe types offered as search filters for the session. This is a background
     * request with no dialog, and errors are only toasted.
     */
    public void getSearchRecipeTypes(String userSessionId, ResultCallback<RespOfGetSearchRecipeTypes> resultCallback) {
        apiStores.getSearchRecipeTypes(userSessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfGetSearchRecipeTypes>() {
            @Override
            public void onSuccess(RespOfGetSearchRecipeTypes searchRecipeTypes) {
                resultCallback.success(searchRecipeTypes);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Passes diseaseName ahead of doctorId, the reverse of this method's parameter order, and
     * inserts a fixed literal 1 before prescriptionId. Keep that order in step with the apiStores
     * signature. The callback is raw, so the caller has to cast the RecipeOptionsResp itself.
     */
    public void getRecipeOpt(Activity activity, String userSessionId, String doctorId, String diseaseName, int patientId, String patientGender, int patientAge, int prescriptionId, ResultCallback resultCallback) {
        this.apiStores.getRecipeOpt(userSessionId, diseaseName, doctorId, patientId, patientGender, patientAge, 1, prescriptionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeOptionsResp>() {
            @Override
            public void onSuccess(RecipeOptionsResp recipeOptionsResp) {
                resultCallback.success(recipeOptionsResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Cancels a recipe behind a blocking dialog. On success it first broadcasts the cancellation
     * on RxBus and then calls the caller's callback.
     */
    public void abolishRecipe(Context context, String userSessionId, int recipeId, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.abolishRecipe(userSessionId, recipeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Posts the event under the key "recipeAbolished", with the recipe id boxed as an
                // Integer, so any RxBus listener keyed on that string can drop or refresh the
                // recipe. Changing the key string or the payload type would silently stop those
                // listeners from matching.
                RxBus.get().post(new BaseResponse2<>("recipeAbolished", Integer.valueOf(recipeId)));
                resultCallback.success(baseResponse);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads one review entry by id behind a dialog. The callback receives the plain BaseResponse,
     * so any typed payload has to be read out by the caller.
     */
    public void getReviewDetails(Context context, String userSessionId, int reviewId, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.getReviewDetails(userSessionId, reviewId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                resultCallback.success(baseResponse);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads the full details of one online recipe behind a dialog and passes the typed response
     * through unchanged.
     */
    public void getRecipeDetails(Context context, String userSessionId, int recipeId, ResultCallback<OnlineRecipeDetailsResp> resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.getRecipeDetails(userSessionId, recipeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<OnlineRecipeDetailsResp>() {
            @Override
            public void onSuccess(OnlineRecipeDetailsResp recipeDetailsResp) {
                resultCallback.success(recipeDetailsResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Requests options for a photographed prescription from its image URL, with a fixed literal 2
     * placed between patientId and doctorId. The request is shown with a dialog, and errors are
     * toasted.
     */
    public void getPhotoOption(Context context, String userSession_id, String imageUrl, int patientId, int doctorId, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.getPhotoOption(userSession_id, imageUrl, patientId, 2, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<PhotoOptionsResp>() {
            @Override
            public void onSuccess(PhotoOptionsResp photoOptionsResp) {
                resultCallback.success(photoOptionsResp);
            }

            @Override
            public void onFail(String errorMessage) {
                UiUtils.showToast(errorMessage);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Prices the medicine list across pharmacies, one page at a time. The price version argument
     * is 2 whenever HomeFrag.isAgreementRecipe is set; otherwise it is the value from
     * UserConfig.getPriceVersion(), so a stored version of 3 sends 3 and the same user in
     * agreement mode sends 2. A dosage count of 0 or -4 is sent as 1, while 7 is sent as 7. A
     * fixed literal 4 follows the price version.
     */
    public void getRecipePharmacies(Context context, String userSessionId, String medicines, int pageIndex, int pageSize, int dosageCount, String region, int sortType, String keyword, int patientId, int doctorId, int recipeType, int clinicId, ResultCallback resultCallback) {
        LoadingDialog.show(context);

        // a non-positive count falls back to 1
        apiStores.getRecipePharmacies(userSessionId, medicines, pageIndex, pageSize, dosageCount > 0 ? dosageCount : 1, region, sortType, keyword,
                HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), 4,
                patientId, doctorId, recipeType, clinicId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CalculatePricesResult>() {
                    @Override
                    public void onSuccess(CalculatePricesResult calculatePricesResult) {
                        resultCallback.success(calculatePricesResult);
                    }

                    @Override
                    public void onFail(String error) {
                        UiUtils.showToast(error);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * Lists pharmacies that have every medicine in stock, paged by pageIndex and pageSize. Note
     * that region comes before pageSize here, and the price version is slotted between them in the
     * apiStores call. The price version follows the same agreement-flag rule as the pharmacy
     * pricing call.
     */
    public void getNoLackMedicinePharmacyList(Context context, String userSessionId, String medicines, int pageIndex, String region, int pageSize, ResultCallback<NoLackMedicinePharmacyListResp> resultCallback) {
        LoadingDialog.show(context);
        apiStores.getNoLackMedicinePharmacyList(userSessionId, medicines, pageIndex, region, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), pageSize, 4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<NoLackMedicinePharmacyListResp>() {
            @Override
            public void onSuccess(NoLackMedicinePharmacyListResp noLackMedicinePharmacyListResp) {
                resultCallback.success(noLackMedicinePharmacyListResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Photo-prescription counterpart of the pharmacy pricing call. It sends the image URL instead
     * of a medicine list, with a fixed literal 3 in the slot where getRecipePharmacies sends 4. It
     * has no dosage count argument at all.
     */
    public void getPhotoPharmacies(Context context, String userSessionId, String imageUrl, int pageIndex, int pageSize, String region, int sortType, int patientId, int doctorId, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.getPhotoPharmacies(userSessionId, imageUrl, pageIndex, pageSize, region, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), 3, sortType, patientId, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CalculatePricesResult>() {
            @Override
            public void onSuccess(CalculatePricesResult calculatePricesResult) {
                resultCallback.success(calculatePricesResult);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Searches medicines by keyword together with id, code and type, plus two fixed literal 1s and
     * the agreement-aware price version. No dialog is shown, so it suits search-as-you-type, and
     * errors are toasted.
     */
    public void searchMedicine(Context context, String userSession_id, String keyword, int id, String code, int type, ResultCallback resultCallback) {
        apiStores.searchMedicine(userSession_id, keyword, id, code, type, 1, 1, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SearchMedicineResp>() {
            @Override
            public void onSuccess(SearchMedicineResp searchMedicineResp) {
                resultCallback.success(searchMedicineResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Pages through the commonly used medicines matching the keyword, using the agreement-aware
     * price version. There is no dialog.
     */
    public void getCommonMedicines(Context context, String userSessionId, String keyword, int pageIndex, ResultCallback resultCallback) {
        apiStores.getCommonMedicines(userSessionId, keyword, pageIndex, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SearchMedicineResp>() {
            @Override
            public void onSuccess(SearchMedicineResp searchMedicineResp) {
                resultCallback.success(searchMedicineResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads a classic recipe into the current draft for the patient and region behind a dialog. A
     * fixed literal 1 follows the agreement-aware price version.
     */
    public void loadClassicRecipe(Context context, String userSessionId, String classicRecipeId, int patientId, String region, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.loadClassicRecipe(userSessionId, classicRecipeId, patientId, region, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeMedicineResp>() {
            @Override
            public void onSuccess(RecipeMedicineResp recipeMedicineResp) {
                resultCallback.success(recipeMedicineResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Re-prices the medicine string against a different pharmacy for the given recipe type and
     * dosage form. It has no dialog, and a fixed literal 1 follows the price version.
     */
    public void changePharmacy(Activity activity, String userSessionId, String medicines, int pharmacyId, String region, int recipeType, int dosageForm, int doctorId, ResultCallback<RecipeMedicineResp> resultCallback) {
        apiStores.changePharmacy(userSessionId, medicines, pharmacyId, region, recipeType, dosageForm, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeMedicineResp>() {
            @Override
            public void onSuccess(RecipeMedicineResp recipeMedicineResp) {
                resultCallback.success(recipeMedicineResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Reloads a past recipe of the patient, priced at the given pharmacy. patientId is a String
     * here, although most sibling methods take an int.
     */
    public void loadHistoricalRecipe(Context context, String userSessionId, String patientId, int recipeId, int pharmacyId, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.loadHistoricalRecipe(userSessionId, patientId, recipeId, pharmacyId, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeMedicineResp>() {
            @Override
            public void onSuccess(RecipeMedicineResp recipeMedicineResp) {
                resultCallback.success(recipeMedicineResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads one medicine's details at a pharmacy behind a dialog. The String recipeType is sent
     * after the agreement-aware price version, so its position differs from the parameter list.
     */
    public void getMedicineDetails(Context context, String userSessionId, int medicineId, int pharmacyId, String region, String recipeType, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.getMedicineDetails(userSessionId, medicineId, pharmacyId, region, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), recipeType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<MedicineDetailsResp>() {
            @Override
            public void onSuccess(MedicineDetailsResp medicineDetailsResp) {
                resultCallback.success(medicineDetailsResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Similar to getRecipeOpt, but doctorId is sent before diseaseName and the agreement-aware
     * price version is inserted before prescriptionId. It hits a different endpoint and yields
     * OptionsResp rather than RecipeOptionsResp.
     */
    public void getOptions(Activity activity, String userSession_id, String doctorId, String diseaseName, int patientId, String patientGender, int patientAge, int prescriptionId, ResultCallback resultCallback) {
        apiStores.getRecipeOptions(userSession_id, doctorId, diseaseName, patientId, patientGender, patientAge, 1, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), prescriptionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<OptionsResp>() {
            @Override
            public void onSuccess(OptionsResp optionsResp) {
                resultCallback.success(optionsResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Takes no session id and sends doctorId and patientId followed by a fixed literal 2 before
     * order_type and region. The request is wrapped in a dialog.
     */
    public void getRecipeType(Context context, String doctorId, int patientId, int order_type, String region, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.getRecipeType(doctorId, patientId, 2, order_type, region).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RecipeTypeResp>() {
                    @Override
                    public void onSuccess(RecipeTypeResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String error) {
                        UiUtils.showToast(error);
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

    /**
     * Fetches the price breakdown for one pharmacy. The double location is sent last, after
     * clinicId, and a fixed literal 1 precedes clinicId. There is no dialog.
     */
    public void getPharmacyPrice(Activity activity, String userSessionId, String patientId, int pharmacyId, int recipeType, int dosageForm, int clinicId, String region, double location, ResultCallback resultCallback) {
        apiStores.getPharmacyPrice(userSessionId, patientId, pharmacyId, recipeType, dosageForm, region, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), 1, clinicId, location).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<PharmacyPriceResp>() {
            @Override
            public void onSuccess(PharmacyPriceResp pharmacyPriceResp) {
                resultCallback.success(pharmacyPriceResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Pages the doctor's recipe list filtered by keyword and status. showLoading lets background
     * refreshes skip the dialog.
     */
    public void getRecipeList(Context context, String userSessionId, int pageIndex, int pageSize, String keyword, int status, int doctorId, boolean showLoading, ResultCallback resultCallback) {
        if (showLoading) {
            LoadingDialog.show(context);
        }
        apiStores.getRecipeList(userSessionId, pageIndex, pageSize, keyword, status, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<MedSolutionListResp>() {
            @Override
            public void onSuccess(MedSolutionListResp medSolutionListResp) {
                resultCallback.success(medSolutionListResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                // Checks the same flag as the show call above, so dismiss runs only when this
                // request opened the dialog. Both checks must change together.
                if (showLoading) {
                    LoadingDialog.dismiss();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Fetches the per-status recipe counts behind a dialog.
     */
    public void getCountByStatus(Context context, String userSessionId, ResultCallback<MedSolutionStatusCount> resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.getCountByStatus(userSessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<MedSolutionStatusCount>() {
            @Override
            public void onSuccess(MedSolutionStatusCount medSolutionStatusCount) {
                resultCallback.success(medSolutionStatusCount);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Sends patientId before recipeType, the reverse of the parameter order. This is the only
     * overload of selectRecipeType that does not go through setCallback.
     */
    public void selectRecipeType(Context context, String userSessionId, int recipeType, int patientId, int doctorId, ResultCallback resultCallback) {
        apiStores.selectRecipeType(userSessionId, patientId, recipeType, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeTypeSelectionResp>() {
            @Override
            public void onSuccess(RecipeTypeSelectionResp recipeTypeSelectionResp) {
                resultCallback.success(recipeTypeSelectionResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Pages a patient's recipe records filtered by status, without a dialog. The Context parameter
     * is not used to show one.
     */
    public void getRecordList(Context context, String userSessionId, String patientId, int pageIndex, int pageSize, int status, int doctorId, ResultCallback resultCallback) {
        apiStores.getRecordList(userSessionId, patientId, pageIndex, pageSize, status, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeRecordListResp>() {
            @Override
            public void onSuccess(RecipeRecordListResp recipeRecordListResp) {
                resultCallback.success(recipeRecordListResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Variant of getRecordList that adds a recipeType filter, wraps the request in a dialog and
     * types the callback as RecipeRecordListResp.
     */
    public void getRecordList2(Context context, String userSessionId, String patientId, int pageIndex, int pageSize, int status, int doctorId, int recipeType, ResultCallback<RecipeRecordListResp> resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.getRecordList2(userSessionId, patientId, pageIndex, pageSize, status, doctorId, recipeType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeRecordListResp>() {
            @Override
            public void onSuccess(RecipeRecordListResp recipeRecordListResp) {
                resultCallback.success(recipeRecordListResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Asks which dosage-day values are allowed for the recipe type, starting from the requested
     * dosageDays. There is no dialog, and errors are toasted.
     */
    public void getAvailableDays(String userSessionId, String patientId, String doctorId, int recipeType, int dosageDays, ResultCallback resultCallback) {
        apiStores.getAvailableDays(userSessionId, patientId, doctorId, recipeType, dosageDays).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<AvailableDayResp>() {
            @Override
            public void onSuccess(AvailableDayResp availableDaysResp) {
                resultCallback.success(availableDaysResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Suggests medicines from free text for the dosage days and recipe type, using the
     * agreement-aware price version plus a fixed 1. Unlike most methods here, failures go back to
     * the caller rather than being toasted.
     */
    public void getRelatedMedicines(Activity activity, String doctorId, String freeText, int dosageDays, String recipeType, ResultCallback.ResultCallbackWithFailMsg resultCallback) {
        this.apiStores.getRelatedMedicines(doctorId, freeText, dosageDays, recipeType, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RelatedMedicinesResp>() {
            @Override
            public void onSuccess(RelatedMedicinesResp relatedMedicinesResp) {
                resultCallback.success(relatedMedicinesResp);
            }

            @Override
            public void onFail(String msg) {
                // Forwards the error text to the caller and shows no toast, so the calling screen
                // decides whether and how to display it.
                resultCallback.fail(msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Like getRelatedMedicines, but it sends the session id and a diagnosis in place of doctor and
     * recipe type. It also blocks with a dialog shown on the given activity.
     */
    public void getAllRelatedMedicines(Activity activity, String userSessionid, String freetext, int dosage_days, String diagnosis, ResultCallback.ResultCallbackWithFailMsg<AllRelatedMedicinesResp> resultCallback) {
        LoadingDialog.show(activity);

        this.apiStores.getAllRelatedMedicines(userSessionid, freetext, dosage_days, diagnosis,
                HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AllRelatedMedicinesResp>() {
                    @Override
                    public void onSuccess(AllRelatedMedicinesResp relatedMedicinesResp) {
                        resultCallback.success(relatedMedicinesResp);
                    }

                    @Override
                    public void onFail(String msg) {
                        resultCallback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * Fetches the QR code for one recipe behind a dialog.
     */
    public void getRecipeQRCode(Context context, String userSessionId, String doctorId, int recipeId, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.getRecipeQRCode(userSessionId, doctorId, recipeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeQRCodeResp>() {
            @Override
            public void onSuccess(RecipeQRCodeResp recipeQRCodeResp) {
                resultCallback.success(recipeQRCodeResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Fetches share content for a single recipe behind a dialog.
     */
    public void shareRecipe(Context context, String userSessionId, int recipeId, ResultCallback<ShareContentResp> resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.shareRecipe(userSessionId, recipeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<ShareContentResp>() {
            @Override
            public void onSuccess(ShareContentResp shareContentResp) {
                resultCallback.success(shareContentResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Share counterpart for a multi-recipe group, identified by multipleRecipeId instead of a
     * single recipe id.
     */
    public void shareMultiRecipes(Context context, String userSessionId, int multipleRecipeId, ResultCallback<ShareContentResp> resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.shareMultiRecipes(userSessionId, multipleRecipeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<ShareContentResp>() {
            @Override
            public void onSuccess(ShareContentResp shareContentResp) {
                resultCallback.success(shareContentResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Keyword lookup of diagnosis entries for a recipe, with no dialog so that it can run while
     * the user types.
     */
    public void getRecipeDiseases(String userSessionId, String keyword, ResultCallback<RecipeDiseasesResp> resultCallback) {
        this.apiStores.getRecipeDiseases(userSessionId, keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeDiseasesResp>() {
            @Override
            public void onSuccess(RecipeDiseasesResp recipeDiseasesResp) {
                resultCallback.success(recipeDiseasesResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Reads the doctor's default recipe type without a dialog.
     */
    public void getDefaultRecipeType(String userSessionId, String doctorId, ResultCallback<DefaultRecipeTypeResp> resultCallback) {
        this.apiStores.getDefaultRecipeType(userSessionId, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DefaultRecipeTypeResp>() {
            @Override
            public void onSuccess(DefaultRecipeTypeResp defaultRecipeTypeResp) {
                resultCallback.success(defaultRecipeTypeResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads the pending review list with a fixed literal 2 and no dialog, even though a Context is
     * passed.
     */
    public void getReviewList(Context context, String userSessionId, ResultCallback<ReviewListResp> resultCallback) {
        apiStores.getReviewList(userSessionId, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<ReviewListResp>() {
            @Override
            public void onSuccess(ReviewListResp reviewListResp) {
                resultCallback.success(reviewListResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads the dosage-form summaries for a medicine id, which is passed as a String, behind a
     * dialog shown on the activity.
     */
    public void getDosageFormBriefs(Activity activity, String userSessionId, String medicineId, int doctorId, ResultCallback resultCallback) {
        LoadingDialog.show(activity);
        this.apiStores.getDosageFormBriefs(userSessionId, medicineId, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DosageFormBriefsResp>() {
            @Override
            public void onSuccess(DosageFormBriefsResp dosageFormBriefsResp) {
                resultCallback.success(dosageFormBriefsResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Saves a photographed prescription. Every argument is passed positionally in the same order
     * as the parameter list, so swapping two adjacent int parameters would compile and still send
     * wrong data. Any change here must be mirrored in the apiStores signature.
     */
    public void savePhotoRecipe(Context context, String userSession_id, String imgUrl, int patientId, String patientName,
                                int patientAge, String patientGender, int patientHeight, int patientWeight, String diagnosis,
                                int dosageDaysPreset, String caseContent, String extraData, int reviewPrescriptionId,
                                int reviewFlag, int selectedRecipeType, int skipOverLimit, int unitRecipe, int pressorId, int doctorId, double amount,
                                ResultCallback resultCallback) {
        LoadingDialog.show(context);

        apiStores.savePhotoRecipe(userSession_id, imgUrl, patientId, patientName, patientAge, patientGender,
                patientHeight, patientWeight, diagnosis, dosageDaysPreset, caseContent, extraData,
                reviewPrescriptionId, reviewFlag, selectedRecipeType, skipOverLimit, unitRecipe, pressorId, doctorId, amount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SavePhotoRecipeResp>() {
                    @Override
                    public void onSuccess(SavePhotoRecipeResp savePhotoRecipeResp) {
                        resultCallback.success(savePhotoRecipeResp);
                    }

                    @Override
                    public void onFail(String error) {
                        UiUtils.showToast(error);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * Cancels several pending reviews at once. The ids travel in a single String, in whatever
     * format the caller builds, and no dialog is shown.
     */
    public void abolishReviewRecipes(Context context, String userSession_id, String review_ids, ResultCallback resultCallback) {
        apiStores.abolishReviewRecipes(userSession_id, review_ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                resultCallback.success(baseResponse);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Reads the sub-account settings by doctor id alone, without a session id.
     */
    public void getSubAccountSetting(String doctor_id, ResultCallback resultCallback) {
        apiStores.getSubAccountSetting(doctor_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SubaccountSettingResp>() {
            @Override
            public void onSuccess(SubaccountSettingResp subaccountSettingResp) {
                resultCallback.success(subaccountSettingResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Checks whether the medicines exceed a limit for the recipe type and region, and passes the
     * plain BaseResponse to the caller.
     */
    public void overLimit(Activity activity, String userSessionId, int patientId, String medicines, int recipeType, String region, int doctorId, ResultCallback<BaseResponse> resultCallback) {
        // Anchors the dialog on ActivityUtils' top activity, not the activity argument, so the
        // dialog appears over whatever screen is in front when the call is made.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.overLimit(userSessionId, patientId, medicines, recipeType, region, doctorId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Keyword lookup of diagnosis entries from a different endpoint than getRecipeDiseases, with
     * the result typed as TcmDiseasesResp and no dialog.
     */
    public void getTcmDiseases(String userSession_id, String keyword, ResultCallback<TcmDiseasesResp> resultCallback) {
        apiStores.getTcmDiseases(userSession_id, keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<TcmDiseasesResp>() {
            @Override
            public void onSuccess(TcmDiseasesResp tcmDiseasesResp) {
                resultCallback.success(tcmDiseasesResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads the recipes of one multi-recipe group by its id, without a dialog.
     */
    public void getMultiRecipes(String userSession_id, int multiple_recipe_id, ResultCallback<MultipleRecipeListResp> resultCallback) {
        apiStores.getMultiRecipes(userSession_id, multiple_recipe_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<MultipleRecipeListResp>() {
            @Override
            public void onSuccess(MultipleRecipeListResp multipleRecipeListResp) {
                resultCallback.success(multipleRecipeListResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Review-flow version of getMultiRecipes. It hits a separate endpoint, yields
     * ReviewMultiRecipesResp and shows a dialog.
     */
    public void getReviewMultiRecipes(Context context, String userSession_id, int multiple_recipe_id, ResultCallback<ReviewMultiRecipesResp> resultCallback) {
        LoadingDialog.show(context);
        apiStores.getReviewMultiRecipes(userSession_id, multiple_recipe_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<ReviewMultiRecipesResp>() {
            @Override
            public void onSuccess(ReviewMultiRecipesResp reviewMultiRecipesResp) {
                resultCallback.success(reviewMultiRecipesResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Deletes one recipe by id without a dialog. An error is only toasted, so the caller hears
     * only of success.
     */
    public void deleteRecipe(String userSessionId, int recipeId, ResultCallback<BaseResponse> resultCallback) {
        apiStores.deleteRecipe(userSessionId, recipeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                resultCallback.success(baseResponse);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    public void deleteMultiRecipes(int multiple_recipe_id, ResultCallback<BaseResponse> resultCallback) {
        // Reads the session id from UserConfig rather than taking it as a parameter, so the call
        // runs for whichever user is stored there.
        apiStores.deleteMultiRecipes(UserConfig.getUserSessionId(), multiple_recipe_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                resultCallback.success(baseResponse);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Saves a group of recipes from JSON, with a fixed literal 1 sent between region and
     * skipOverLimit. Success goes to the callback, while failure responses are sorted by check
     * code in onFail2. There is no dialog.
     */
    public void saveMultiRecipes(String userSession_id, String jsonOrders, int patientId, String doctorId, String region, int skipOverLimit, int unitRecipe, String statementData, ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> resultCallbackWithFailResp) {
        apiStores.saveMultiRecipes(userSession_id, jsonOrders, patientId, doctorId, region, 1, skipOverLimit, unitRecipe, statementData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SavePhotoRecipeResp>() {
            @Override
            public void onSuccess(SavePhotoRecipeResp savePhotoRecipeResp) {
                resultCallbackWithFailResp.success(savePhotoRecipeResp);
            }

            @Override
            public void onFail2(SavePhotoRecipeResp response) {
                // The check code is used in a String switch, which throws NullPointerException on
                // null, so a failure response must carry a check code.
                String check_code = response.getCheck_code();
                switch (check_code) {
                    // Code "0" is shown to the user as a toast and is never reported to the
                    // caller.
                    case "0":
                        UiUtils.showToast(response.getMessage());
                        break;
                    // Code "1" reaches the caller only when the status is also "0". Code "1" with
                    // another status, or any code other than "0" and "1", is dropped with no toast
                    // and no callback.
                    case "1":
                        if ("0".equals(response.getStatus())) {
                            resultCallbackWithFailResp.fail(response);
                        }
                        break;
                }
            }

            // A plain error string from this request is toasted but not passed on. The caller
            // hears about failures only through onFail2.
            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Sends an image URL for recognition, without a dialog, and passes back the recognition
     * result.
     */
    public void recognizeImg(String userSessionId, String imageUrl, ResultCallback<RecognizeImgResp> resultCallback) {
        apiStores.recognizeImg(userSessionId, imageUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecognizeImgResp>() {
            @Override
            public void onSuccess(RecognizeImgResp recognizeImgResp) {
                resultCallback.success(recognizeImgResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Looks up medicines by the spelling key within a recipe type, with no dialog, for incremental
     * input.
     */
    public void getMedicineBySpell(String userSessionId, String spell, String recipeType, ResultCallback<MedicineBySpellResp> resultCallback) {
        apiStores.getMedicineBySpell(userSessionId, spell, recipeType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<MedicineBySpellResp>() {
            @Override
            public void onSuccess(MedicineBySpellResp medicineBySpellResp) {
                resultCallback.success(medicineBySpellResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads the session's common options in the background; errors are toasted.
     */
    public void getCommonOptions(String userSessionId, ResultCallback<CommonOptionsResp> resultCallback) {
        apiStores.getCommonOptions(userSessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<CommonOptionsResp>() {
            @Override
            public void onSuccess(CommonOptionsResp commonOptionsResp) {
                resultCallback.success(commonOptionsResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Fetches the doctor's price version and hands it to the caller. Nothing here stores it, so
     * UserConfig.getPriceVersion, used by the pricing calls, changes only if the caller writes the
     * value back.
     */
    public void getPriceVersion(String userSessionId, String doctorId, ResultCallback<PriceVersionResp> resultCallback) {
        this.apiStores.getPriceVersion(userSessionId, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<PriceVersionResp>() {
            @Override
            public void onSuccess(PriceVersionResp priceVersionResp) {
                resultCallback.success(priceVersionResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Loads a saved common recipe behind a dialog. It sends two fixed literal 1s after the
     * agreement-aware price version, where loadClassicRecipe sends only one.
     */
    public void loadCommonRecipe(Context context, String userSessionId, String commonRecipeId, int patientId, String region, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        this.apiStores.loadCommonRecipe(userSessionId, commonRecipeId, patientId, region, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), 1, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RecipeMedicineResp>() {
            @Override
            public void onSuccess(RecipeMedicineResp recipeMedicineResp) {
                resultCallback.success(recipeMedicineResp);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Fetches the service fee levels behind a dialog anchored on the current top activity, since
     * the method takes no context.
     */
    public void getServiceAmountLevels(String userSessionId, ResultCallback<RespOfGetServiceAmountLevels> resultCallback) {
        LoadingDialog.show(ActivityUtils.getTopActivity());
        this.apiStores.getServiceAmountLevels(userSessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<RespOfGetServiceAmountLevels>() {
            @Override
            public void onSuccess(RespOfGetServiceAmountLevels serviceAmountLevels) {
                resultCallback.success(serviceAmountLevels);
            }

            @Override
            public void onFail(String error) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                RecipePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * Sends the caller's prepared map unchanged as the save request. The key names and values are
     * fully the caller's responsibility, and a dialog on the top activity covers the request.
     */
    public void saveRecipe(Map<String, Object> map, ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> resultCallbackWithFailResp) {
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.saveRecipe(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SavePhotoRecipeResp>() {
                    @Override
                    public void onSuccess(SavePhotoRecipeResp savePhotoRecipeResp) {
                        resultCallbackWithFailResp.success(savePhotoRecipeResp);
                    }

                    // A plain error string is toasted here but not passed to the caller. onFinish
                    // still closes the dialog.
                    @Override
                    public void onFail(String error) {
                        UiUtils.showToast(error);
                    }

                    @Override
                    public void onFail2(SavePhotoRecipeResp response) {
                        // Same routing as saveMultiRecipes: "0" is toasted, and "1" with status
                        // "0" goes to fail. A null check code throws inside the switch, and any
                        // other code is silently dropped.
                        String check_code = response.getCheck_code();
                        switch (check_code) {
                            case "0":
                                UiUtils.showToast(response.getMessage());
                                break;
                            case "1":
                                if ("0".equals(response.getStatus())) {
                                    resultCallbackWithFailResp.fail(response);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    /**
     * Review-save counterpart of saveRecipe, using the same map contract, the same top-activity
     * dialog and the same failure routing, but sent to a separate endpoint.
     */
    public void saveReviewRecipe(Map<String, Object> map, ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> resultCallbackWithFailResp) {
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.saveReviewRecipe(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SavePhotoRecipeResp>() {
                    @Override
                    public void onSuccess(SavePhotoRecipeResp savePhotoRecipeResp) {
                        resultCallbackWithFailResp.success(savePhotoRecipeResp);
                    }

                    // A plain error string is toasted here but not passed to the caller. onFinish
                    // still closes the dialog.
                    @Override
                    public void onFail(String error) {
                        UiUtils.showToast(error);
                    }

                    @Override
                    public void onFail2(SavePhotoRecipeResp response) {
                        // Mirrors the check-code switch in saveRecipe, so a new code has to be
                        // added to both, and to saveMultiRecipes, to be handled consistently.
                        String check_code = response.getCheck_code();
                        switch (check_code) {
                            case "0":
                                UiUtils.showToast(response.getMessage());
                                break;
                            case "1":
                                if ("0".equals(response.getStatus())) {
                                    resultCallbackWithFailResp.fail(response);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RecipePresenter.this.addSubscription(disposable);
                    }
                });
    }

    public void getNConvertEnabled(Map<String, Object> params, ResultCallback<RespOfGetNConvertEnabled> callback) {
        // Uses the two-argument setCallback form, like getRecipeWmDiseases, getWmDiseases,
        // getCoatedTongueConfig, getRecordList3 and getRecipeRecords. The other setCallback calls
        // pass a third boolean argument.
        setCallback(apiStores.getNConvertEnabled(params), callback);
    }

    /**
     * 处方西医诊断搜索
     */
    public void getRecipeWmDiseases(String token, String keyword, ResultCallback<TcmDiseasesResp> callback) {
        // Passes the token and keyword straight to the endpoint. The result is typed as
        // TcmDiseasesResp, the same type getTcmDiseases uses.
        setCallback(apiStores.getRecipeWmDiseases(token, keyword), callback);
    }

    /**
     * 西医诊断搜索
     */
    public void getWmDiseases(String token, String keyword, ResultCallback<TcmDiseasesResp> callback) {
        // Same shape as getRecipeWmDiseases but on a separate endpoint, again with the
        // TcmDiseasesResp result type.
        setCallback(apiStores.getWmDiseases(token, keyword), callback);
    }

    /**
     * 舌苔、舌质、脉象选项
     */
    public void getCoatedTongueConfig(String token, ResultCallback<CoatedTongueConfigResp> callback) {
        // Only the token is sent, and the response goes to the callback through setCallback.
        setCallback(apiStores.getCoatedTongueConfig(token), callback);
    }

    /**
     * 各状态的处方数量
     */
    public void getCountByStatusV3(Activity activity, String token, String type, ResultCallback<MedSolutionStatusCount> callback) {
        // Passes true as the third setCallback argument, while getCountByStatus above shows its
        // own dialog. The activity parameter is not forwarded to the request.
        setCallback(apiStores.getCountByStatusV3(token, type), callback, true);
    }

    /**
     * 处方列表，按上一页返回的 recipe_id / c_recipe_id 续页
     */
    public void getRecipeListV3(Activity activity, String token, String recipeId, String cRecipeId, String keyword, int buyStatus, int recipeType, boolean showLoading, ResultCallback<HistoricalPrescriptionListResp> callback) {
        // Forwards the caller's showLoading flag as the third setCallback argument, where the
        // neighbouring V3 methods pass a fixed true. An empty recipeId and cRecipeId pair requests
        // whatever the server returns first.
        setCallback(apiStores.getRecipeListV3(token, recipeId, cRecipeId, keyword, buyStatus, recipeType), callback, showLoading);
    }

    /**
     * 待确认处方列表
     */
    public void getReviewListV3(Activity activity, String token, ResultCallback<ReviewListResp> callback) {
        // Takes only the token, unlike getReviewList, which adds a fixed literal 2, and passes
        // true as the third setCallback argument.
        setCallback(apiStores.getReviewListV3(token), callback, true);
    }

    /**
     * 院内代煎申请详情
     */
    public void getApplyRepresentationDetails(Activity activity, String token, int id, ResultCallback<ApplyRepresentationDetailsResp> callback) {
        // Loads one application by its int id through setCallback, with the third argument true.
        setCallback(apiStores.getApplyRepresentationDetails(token, id), callback, true);
    }

    /**
     * 处理院内代煎申请
     */
    public void updateApplyRepresentationStatus(Activity activity, String token, int id, int status, String data, ResultCallback<BaseResponse> callback) {
        // Sends the new status and the caller-built data string for the application id, and
        // returns the plain BaseResponse through setCallback with true.
        setCallback(apiStores.updateApplyRepresentationStatus(token, id, status, data), callback, true);
    }

    /**
     * 患者的线上线下就诊记录，按上一页返回的 id 续页
     */
    public void getRecordList3(Activity activity, String token, String patientId, String gstPatientId, int inquiryId, int recipeId, int dealId, int page, int pageSize, ResultCallback<RecipeRecordListResp> callback) {
        // Sends the patient id, the gst patient id and the three record ids with page and
        // pageSize, using the two-argument setCallback form.
        setCallback(apiStores.getRecordList3(token, patientId, gstPatientId, inquiryId, recipeId, dealId, page, pageSize), callback);
    }

    /**
     * 患者的处方记录，按上一页返回的 recipe_id / arrived_at 续页
     */
    public void getRecipeRecords(Activity activity, String token, String patientId, int recipeId, int arrivedAt, String mobile, String name, ResultCallback<RecipeRecordListResp> callback) {
        // Paging is driven by the recipeId and arrivedAt cursor plus optional mobile and name
        // filters, using the two-argument setCallback form.
        setCallback(apiStores.getRecipeRecords(token, patientId, recipeId, arrivedAt, mobile, name), callback);
    }

    /**
     * 选择处方类型，带转方类型
     */
    public void selectRecipeType(Activity activity, String userSessionId, int makeAgreement, int visitType, int fromChannelId, int turnType, ResultCallback callback) {
        // Overload that sends makeAgreement, visitType, fromChannelId and turnType through
        // setCallback with true. The callback is raw, so the caller casts the result.
        setCallback(apiStores.selectRecipeType(userSessionId, makeAgreement, visitType, fromChannelId, turnType), callback, true);
    }

    /**
     * 选择处方类型，带转方类型和拍方类型
     */
    public void selectRecipeType(Activity activity, String userSessionId, int makeAgreement, int visitId, int fromChannelId, int turnType, int photoType, ResultCallback callback) {
        // Adds photoType as a sixth argument. Its fourth and fifth positions match the previous
        // overload, so overload resolution depends only on the extra int.
        setCallback(apiStores.selectRecipeType(userSessionId, makeAgreement, visitId, fromChannelId, turnType, photoType), callback, true);
    }

    /**
     * 保存 AI 生成的多张处方
     */
    public void saveAiMultiRecipes(String token, String patientId, int turnType, String recipes, String mobile, int skipOverLimit, int source, String recipeAddress, int visitId, String degressReason, ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> callback) {
        // Saves the AI-generated recipes without a dialog. Unlike the other save methods, every
        // structured failure is passed to fail unchanged, with no check-code or status filtering.
        apiStores.saveAiMultiRecipes(token, patientId, turnType, recipes, mobile, skipOverLimit, source, recipeAddress, visitId, degressReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SavePhotoRecipeResp>() {
                    @Override
                    public void onSuccess(SavePhotoRecipeResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // An error string is toasted and not passed on, so the caller sees only
                        // structured failures through fail.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFail2(SavePhotoRecipeResp model) {
                        // Forwards every failure response, whatever its code or status. The caller
                        // must inspect the response itself rather than rely on the filtering that
                        // saveRecipe applies.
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
