package com.obmevio.bailuyiguan.ui.fragment;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.SingleRecipePurchaseAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubAccountForwardRecipeResultAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.TurnRecipeSavedSuccessfullyAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private MedicamentComponent medicamentComponent;
    private ModulePatientInfoAiNew modulePatientInfo;
    private CpdMedVar.SelectedItemCache selectedItem;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    // 各项费用是否合并 1 合并 2 非合并
    private int isMergeFee = 2;
    // 处方详情患者是否可见 1 是 2 否
    private int isPreDtlsPatientReadable = 1;
    private int dailyDaysId = 1;
    private PriceVersionResp priceVersionResp;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private int hasDiabetes = 2;
    private String globeMedDiscountRate;
    private int draftId;
    private int tracedAt;
    private int revisitedAt;
    private int classicalRecipeId;
    private boolean createSelfPurchaseRecipe;
    private boolean reviewTurnTypeRecipe;
    private int mAreaId;
    private int diseaseCourseId;
    private int restoreRecipeId;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;

    /**
     * Submits the prescription. In edit-again mode it goes through saveReviewRecipe, otherwise
     * through saveRecipe. Both requests share one callback, which decides what screen comes next.
     */
    private void saveRecipe(ShareUtil.ShareEntry target, OnlineRecipeDetailsResp previewRecipes, String patientId) {
        int id = reviewTurnTypeRecipe ? R.id.tv_review_recipe : R.id.tv_complete_medicament;
        // The fast-click guard is keyed by the button that triggered the save, so a repeated tap
        // inside the guard window returns without sending a second request.
        if (FastClickUtil.isFastClick(id)) {
            return;
        }

        boolean isTcmClass = medicamentVar.isOneOf(7, 8, 9, 10);
        // Default revisit value. It is "0" when the recipe type is one of 7 to 10, total days when
        // the int recipe type is 4 to 6, and total dose otherwise. It feeds revisited_at,
        // revisited_week and traced_at below.
        final String defaultRevisitedAt = isTcmClass ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
        ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> rc = new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
            @Override
            public void fail(SavePhotoRecipeResp savePhotoRecipeResp) {
                // On a failed check the page stays open. The server message is shown in a dialog,
                // and tv_modify_recipe only dismisses it so the doctor can edit and resubmit.
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_recipe_check_result).setOutsideClickable(true).customEvent(dialog -> {
                    UiUtils.getView(TextView.class, dialog, R.id.tv_check_result).setText(savePhotoRecipeResp.getMessage());
                }).setDismissButton(new int[]{R.id.tv_modify_recipe}).show(getChildFragmentManager(), "DialogRecipeCheckResult");
            }

            @Override
            public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                // Local solution and turn-type caches are cleared before any navigation, on every
                // success path.
                FileUtils.delMedicineSolutionCache(mActivity, patientId, medicamentVar.getRecipeType());
                FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
                sensorsData();
                // The draft is deleted only for turn-type recipes that came from a saved draft
                // (draftId > 0). The response is ignored and navigation does not wait for it.
                if (medicamentVar.getTurnType() > 0 && draftId > 0) {
                    Req.get(mActivity, RecipeDraftPresenter.class).deleteDraft(UserConfig.getUserSessionId(), draftId, response -> {
                    });
                }
                // The result is stored first because the branches below read message and share
                // data back through getCommitPreResult.
                medicamentVar.setCommitPreResult(savePhotoRecipeResp);
                // Only send_msg == 1 leads to the purchase, share or saved-success screens. Any
                // other value shows the message and closes the page.
                if (savePhotoRecipeResp.getSend_msg() == 1) {
                    // No toast for turn type 2, because the share flow starts right after.
                    if (medicamentVar.getTurnType() != 2) {
                        ToastUtil.showToast(medicamentVar.getCommitPreResult().getMessage());
                    }
                    SavePhotoRecipeResp.ShareBean shares = medicamentVar.getCommitPreResult().getShare();
                    if (createSelfPurchaseRecipe) {
                        Bundle bundle = new Bundle();
                        // recipeId goes in as a String here, while the
                        // TurnRecipeSavedSuccessfullyAct bundles below put it as an int.
                        bundle.putString("recipeId", String.valueOf(savePhotoRecipeResp.getId()));
                        bundle.putString("userId", savePhotoRecipeResp.getUser_id());
                        bundle.putInt("turnType", medicamentVar.getTurnType());
                        bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                        startNewAct(SingleRecipePurchaseAct.class, bundle);
                        finishPage(false);
                    } else {
                        // For turn type 2 the page closes only after the WeChat callback reports
                        // success. A cancelled share leaves the page open and shows a toast.
                        if (medicamentVar.getTurnType() == 2) {
                            ShareUtil.startShare(ShareUtil.getUMShare(target, shares, mActivity), target.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onUserStatusChanged(boolean soc2wechat) {
                                    medicamentVar.setShared(soc2wechat);
                                    if (!soc2wechat) {
                                        ToastUtil.showToast("分享取消");
                                    }
                                }

                                @Override
                                public void onWechatCallback(SHARE_MEDIA platform, boolean result) {
                                    if (result) {
                                        // A login target id of 0 opens the saved-success screen
                                        // with the preview. Any other id opens the sub-account
                                        // forward result screen.
                                        if (UserConfig.getLoginTargetId() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("turnType", medicamentVar.getTurnType());
                                            bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                            bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                            // Collections.singletonList returns a serializable
                                            // list, so the cast holds for putSerializable.
                                            bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                            startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                        } else {
                                            startNewAct(SubAccountForwardRecipeResultAct.class);
                                        }
                                        finishPage(false);
                                    }
                                }
                            });

                        } else {
                            // Same routing as the share callback, but without waiting for a share.
                            if (UserConfig.getLoginTargetId() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("turnType", medicamentVar.getTurnType());
                                bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                            } else {
                                startNewAct(SubAccountForwardRecipeResultAct.class);
                            }
                            finishPage(false);
                        }
                    }
                } else {
                    UiUtils.showToast(savePhotoRecipeResp.getMessage());
                    //评审再编辑不要跳转
                    if (!medicamentVar.isEditAgain()) {
                        startNewAct(SubAccountForwardRecipeResultAct.class);
                    }
                    finishPage(false);
                }
            }
        };

        PrescriptionBean prescriptionBean = previewRecipes.getPrescription();
        // Entries flagged isAddPhoto are left out, so only real image paths are joined,
        // comma-separated. An empty image list gives an empty string.
        String disease_img = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(),
                (diseaseImgBean, i) -> !diseaseImgBean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        String tongue_img = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(),
                (diseaseImgBean, i) -> !diseaseImgBean.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        // Unlike the new-recipe request, the edit-again request sends id = restoreRecipeId and
        // omits recipe_version, send_msg, disease_desc, buy_only_once, account_check_review,
        // pay_agent and from_channel_id.
        if (medicamentVar.isEditAgain()) {
            Req.get(mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {
                {
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());
                    // is_common is 2 when no frequent-prescription name was entered and 1
                    // otherwise. The name is sent either way.
                    put("is_common", frequentMedName.isEmpty() ? 2 : 1);
                    put("name", frequentMedName);
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescriptionBean.getNum());
                    put("days", prescriptionBean.getDays());
                    put("daily_num", prescriptionBean.getDaily_num());
                    put("daily_dose", prescriptionBean.getDaily_dose());
                    put("take_time", selectedItem.getSelTakeTime());
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                    put("notes", selectedItem.getSelDocNote());
                    // A positive revisitedAt overrides the derived default. Otherwise the default
                    // string is sent as is.
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                    // Formats the same value as the revisit text. For example, revisitedAt 0 with
                    // a default of "14" gives "14天后".
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? Integer.valueOf(revisitedAt) : defaultRevisitedAt));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescriptionBean.getTotal_weight());
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    // Ingredients are only serialized for int recipe type 6. Every other type
                    // sends an empty string.
                    put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : "");
                    put("patient_name", modulePatientInfo.getRequestName());
                    put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));
                    put("age", modulePatientInfo.getFullAgeText());
                    put("mobile", modulePatientInfo.getRequestMobile());
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());
                    put("recipe_type", medicamentVar.getRecipeType());
                    put("dosage_form", medicamentVar.getDosageId());
                    put("id", restoreRecipeId);
                    // When tracedAt is 0, the trace day is half the default revisit value plus
                    // one, using integer division. A default of "7" gives 7/2+1 = 4, "0" gives 1,
                    // and an empty default is treated as 0 and also gives 1.
                    put("traced_at", String.valueOf(tracedAt == 0 ? (defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2 + 1 : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());
                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    // The pharmacy remark text is sent only while the checkbox is checked.
                    // Otherwise an empty string is sent.
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("area_id", mAreaId);
                    put("disease_course_id", diseaseCourseId);
                    put("doctor_service_discount", getDoctorMoneyReduciton());
                    put("has_diabetes", hasDiabetes);
                    put("address", getRecipeAddressJson());
                    // The discount rate is held as a string and converted to a double only at send
                    // time.
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("disease_img", disease_img);
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongue_img);
                }
            }, rc);
        } else {
            Req.get(mActivity, RecipePresenter.class).saveRecipe(new ApiHashMap() {
                {
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());
                    put("is_common", frequentMedName.isEmpty() ? 2 : 1);
                    put("name", frequentMedName);
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescriptionBean.getNum());
                    put("days", prescriptionBean.getDays());
                    put("daily_num", prescriptionBean.getDaily_num());
                    put("daily_dose", prescriptionBean.getDaily_dose());
                    put("take_time", selectedItem.getSelTakeTime());
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                    put("notes", selectedItem.getSelDocNote());
                    // Same revisit rule as the edit-again request.
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? Integer.valueOf(revisitedAt) : defaultRevisitedAt));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescriptionBean.getTotal_weight());
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : "");
                    put("patient_name", modulePatientInfo.getRequestName());
                    put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));
                    put("age", modulePatientInfo.getFullAgeText());
                    put("mobile", modulePatientInfo.getRequestMobile());
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());
                    put("recipe_type", medicamentVar.getRecipeType());
                    put("dosage_form", medicamentVar.getDosageId());
                    put("recipe_version", 3);
                    // Same trace-day rule as the edit-again request: with tracedAt 0 and a default
                    // of "10", this sends 10/2+1 = 6.
                    put("traced_at", String.valueOf(tracedAt == 0 ? (defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2 + 1 : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());
                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    // New recipes always send send_msg 2. The callback still branches on the
                    // send_msg value in the response.
                    put("send_msg", 2);
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                    put("disease_img", disease_img);
                    put("area_id", mAreaId);
                    put("buy_only_once", 1);
                    put("account_check_review", 1);
                    // pay_agent is 1 for a self-purchase recipe and 2 otherwise.
                    put("pay_agent", createSelfPurchaseRecipe? 1 : 2);
                    put("disease_course_id", diseaseCourseId);
                    // Requires priceVersionResp to be set before saving. Only the new-recipe
                    // request reads it.
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    put("doctor_service_discount", getDoctorMoneyReduciton());
                    put("has_diabetes", hasDiabetes);
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongue_img);
                }
            }, rc);
        }
    }

}
