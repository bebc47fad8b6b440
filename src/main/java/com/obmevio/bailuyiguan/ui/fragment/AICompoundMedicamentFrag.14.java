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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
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

/**
 * Collects patient details and prescription choices, then submits them as a new recipe or a
 * re-edited one.
 */
public class AICompoundMedicamentFrag extends BaseFragment {

    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    private ModulePatientInfoAi modulePatientInfo;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private MedicamentComponent medicamentComponent;
    private CpdMedVar.SelectedItemCache selectedItem;
    /**
     * Flags in this screen use 1 for yes and 2 for no. This one is sent as is_merged.
     */
    private int isMergeFee = 2;
    private int isPreDtlsPatientReadable = 1;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    /**
     * 0 means no revisit day was chosen, and the derived default is sent instead.
     */
    private int revisitedAt;
    private int dailyDaysId = 1;
    private int hasDiabetes = 2;
    /**
     * An empty name marks the recipe as not a frequent one (is_common 2).
     */
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private PriceVersionResp priceVersionResp;
    /**
     * Deleted after a successful save when above 0 and the turn type is above 0.
     */
    private int draftId;
    private int classicalRecipeId;
    private boolean createSelfPurchaseRecipe;
    private boolean reviewTurnTypeRecipe;
    /**
     * Sent as "id" only when re-editing an existing recipe.
     */
    private int restoreRecipeId;
    /**
     * 0 means derive the trace day from the default revisit days when saving.
     */
    private int tracedAt = 0;
    private int mAreaId;
    private int diseaseCourseId;

    private String globeMedDiscountRate;

    private void saveRecipe(ShareUtil.ShareEntry value, OnlineRecipeDetailsResp allData, String patientId) {
        // Repeated taps within the fast-click window return early, so only one save request is
        // sent. The guard is keyed on whichever button started the save.
        if (FastClickUtil.isFastClick(reviewTurnTypeRecipe ? R.id.tv_review_recipe : R.id.tv_complete_medicament)) {
            return;
        }
        ((AppClickCallback) clickType -> {
            // 默认复诊天数：处方类型 7~10 为 0，其余取总天数或总剂数
            String defaultRevisitedAt = medicamentVar.isOneOf(7,8,9,10) ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
            ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> saveCallback = new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                @Override
                public void fail(SavePhotoRecipeResp o) {
                    // A rejected save shows the server's check message in a dialog. The modify
                    // button only dismisses it, and the page stays open for edits.
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_recipe_check_result)
                            .setOutsideClickable(true)
                            .customEvent(diag -> UiUtils.getView(TextView.class, diag, R.id.tv_check_result).setText(o.getMessage()))
                            .setDismissButton(R.id.tv_modify_recipe)
                            .show(getChildFragmentManager(), "DialogRecipeCheckResult");
                }

                @Override
                public void success(SavePhotoRecipeResp response) {
                    // 删除独立存在的文件
                    FileUtils.delMedicineSolutionCache(mActivity, patientId, medicamentVar.getRecipeType());

                    FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0, createSelfPurchaseRecipe);
                    sensorsData();
                    // The draft is removed only for turn types above 0 with a known draft id. Its
                    // result is ignored, so a failed delete does not block navigation.
                    if (medicamentVar.getTurnType() > 0 && draftId > 0) {
                        RecipeDraftPresenter draftPresenter = Req.get(mActivity, RecipeDraftPresenter.class);
                        draftPresenter.deleteDraft(UserConfig.getUserSessionId(), draftId, response1 -> {
                        });
                    }
                    // The response is stored first because the toast and share data below read it
                    // back from medicamentVar.
                    medicamentVar.setCommitPreResult(response);
                    if (response.getSend_msg() == 1) {
                        // Turn type 2 skips the toast because its outcome is reported through the
                        // share flow below.
                        if (medicamentVar.getTurnType() != 2) {
                            ToastUtil.showToast(medicamentVar.getCommitPreResult().getMessage());
                        }
                        SavePhotoRecipeResp.ShareBean share = medicamentVar.getCommitPreResult().getShare();

                        // A self-purchase recipe takes precedence over turn type 2. It goes
                        // straight to the purchase page and is not shared.
                        if (createSelfPurchaseRecipe) {
                            Bundle bundle = new Bundle();
                            bundle.putString("recipeId", String.valueOf(response.getId()));
                            bundle.putString("userId", response.getUser_id());
                            bundle.putInt("turnType", medicamentVar.getTurnType());
                            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                            startNewAct(SingleRecipePurchaseAct.class, bundle);
                            finishPage(false);
                        } else if (medicamentVar.getTurnType() == 2) {
                            // 分享
                            ShareUtil.startShare(ShareUtil.getUMShare(value, share, mActivity), value.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onUserStatusChanged(boolean b) {
                                    medicamentVar.setShared(b);
                                    if (!b) {
                                        ToastUtil.showToast("分享取消");
                                    }
                                }

                                @Override
                                public void onWechatCallback(SHARE_MEDIA share_media, boolean b) {
                                    // The page only closes after a successful WeChat callback. On
                                    // failure the user stays here and can retry the share.
                                    if (b) {
                                        // A login target id of 0 leads to the saved-result page
                                        // with a one-item preview list. Any other id leads to the
                                        // sub-account forward result page.
                                        if (UserConfig.getLoginTargetId() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("turnType", medicamentVar.getTurnType());
                                            bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                            bundle.putInt("recipeId", response.getId());
                                            // Collections.singletonList returns a serializable
                                            // list, so the cast satisfies putSerializable.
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
                            // This uses the same login-target split as the share callback, but
                            // navigation happens at once because there is no share step.
                            if (UserConfig.getLoginTargetId() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("turnType", medicamentVar.getTurnType());
                                bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                bundle.putInt("recipeId", response.getId());
                                bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                            } else {
                                startNewAct(SubAccountForwardRecipeResultAct.class);
                            }
                            finishPage(false);
                        }
                    } else {
                        UiUtils.showToast(response.getMessage());
                        if (!medicamentVar.isEditAgain()) {
                            startNewAct(SubAccountForwardRecipeResultAct.class);
                        }
                        finishPage(false);
                    }

                }
            };

            PrescriptionBean prescription = allData.getPrescription();
            // The request sex is converted to the numeric code the request expects.
            int code = GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex());

            // Entries flagged as the add-photo placeholder are dropped, so only real image paths
            // are joined with commas.
            String diseaseImg = ConvertUtils.join(",", ConvertUtils.filterList(this.modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (it, index) -> !it.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            String tongueImg = ConvertUtils.join(",", ConvertUtils.filterList(this.modulePatientInfo.getTongueCoatingAndFaceImages(), (it, index) -> !it.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            // Re-editing goes through saveReviewRecipe and carries restoreRecipeId as "id". A new
            // save instead adds send_msg, recipe_version, pay_agent and from_channel_id, so
            // priceVersionResp must be loaded before that branch runs.
            if (medicamentVar.isEditAgain()) {
                Req.get(mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());
                    // The name doubles as the frequent-recipe flag: a non-empty name gives 1, an
                    // empty one gives 2.
                    put("is_common", !frequentMedName.isEmpty() ? 1 : 2);
                    put("name", frequentMedName);
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescription.getNum());
                    put("days", prescription.getDays());
                    put("daily_num", prescription.getDaily_num());
                    put("daily_dose", prescription.getDaily_dose());
                    put("take_time", selectedItem.getSelTakeTime());
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                    put("notes", selectedItem.getSelDocNote());
                    // A revisitedAt of 0 or less means none was chosen, and the default derived
                    // from the days or doses is sent instead.
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                    // Both branches are formatted with %s, so the int is boxed for the
                    // number-plus-suffix text. For example, 7 becomes "7天后".
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? Integer.valueOf(revisitedAt) : defaultRevisitedAt));
                    put("medicine", getMedicinesJson());
                    // The count is the number of selected medicine entries, not their total
                    // weight.
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescription.getTotal_weight());
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    // Ingredients are sent only for recipe type 6. Every other type sends an empty
                    // string.
                    put("ingredients", (medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : ""));

                    put("patient_name", modulePatientInfo.getRequestName());
                    put("sex", code);
                    put("age", modulePatientInfo.getFullAgeText());
                    put("mobile", modulePatientInfo.getRequestMobile());
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());

                    put("recipe_type", medicamentVar.getRecipeType()); // 处方类型
                    put("dosage_form", medicamentVar.getDosageId()); // 剂型
                    put("id", restoreRecipeId);
                    // When tracedAt is still 0, the trace day is derived from the default revisit
                    // days by integer division. For example, 7 gives 7/2+1 = 4 and 10 gives 6. The
                    // "0" used for types 7 to 10, or an empty string, gives 1.
                    put("traced_at", String.valueOf(tracedAt == 0 ? ((defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2 + 1) : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());

                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    // The remark text is sent only while the checkbox is ticked. Otherwise an
                    // empty string is sent.
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? (getTextContent(ctvPharmacyRemark, false)) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("area_id", mAreaId);
                    put("disease_course_id", diseaseCourseId);
                    put("doctor_service_discount", getDoctorMoneyReduciton());
                    put("has_diabetes", hasDiabetes);

                    // 地址
                    put("address", getRecipeAddressJson());
                    // The stored discount rate string is parsed to a double at send time.
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("disease_img", diseaseImg);
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImg);
                }}, saveCallback);
            } else {
                Req.get(mActivity, RecipePresenter.class).saveRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());
                    put("is_common", !frequentMedName.isEmpty() ? 1 : 2);
                    put("name", frequentMedName);
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescription.getNum());
                    put("days", prescription.getDays());
                    put("daily_num", prescription.getDaily_num());
                    put("daily_dose", prescription.getDaily_dose());
                    put("take_time", selectedItem.getSelTakeTime());
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));
                    put("notes", selectedItem.getSelDocNote());
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : defaultRevisitedAt);
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? Integer.valueOf(revisitedAt) : defaultRevisitedAt));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescription.getTotal_weight());
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    put("ingredients", (medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : ""));

                    put("patient_name", modulePatientInfo.getRequestName());
                    put("sex", code);
                    put("age", modulePatientInfo.getFullAgeText());
                    put("mobile", modulePatientInfo.getRequestMobile());
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());

                    put("recipe_type", medicamentVar.getRecipeType()); // 处方类型
                    put("dosage_form", medicamentVar.getDosageId()); // 剂型
                    put("recipe_version", 3);
                    // Uses the same trace-day rule as the re-edit request: 0 means derive it as
                    // defaultRevisitedAt/2+1, so 7 days gives 4.
                    put("traced_at", String.valueOf(tracedAt == 0 ? ((defaultRevisitedAt.isEmpty() ? 0 : ConvertUtils.getInt(defaultRevisitedAt)) / 2 + 1) : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());

                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    put("send_msg", 2);
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? (getTextContent(ctvPharmacyRemark, false)) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                    put("disease_img", diseaseImg);
                    put("area_id", mAreaId);
                    put("buy_only_once", 1);
                    put("account_check_review", 1);
                    put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);
                    put("disease_course_id", diseaseCourseId);
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    put("doctor_service_discount", getDoctorMoneyReduciton());
                    put("has_diabetes", hasDiabetes);

                    // 地址
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImg);
                }}, saveCallback);
            }

        }).onClick(0);
    }

}
