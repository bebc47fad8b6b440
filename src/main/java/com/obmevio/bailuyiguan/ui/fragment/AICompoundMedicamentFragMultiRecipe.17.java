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
 * Fragment that gathers the compound-medicine prescription form and submits it, then routes to the
 * next page based on the server's reply.
 */
public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    /**
     * Sent unchanged as is_merged; this and the other int flags below use 1 and 2 as their two
     * values, as is_common does.
     */
    private int isMergeFee = 2;
    private int isPreDtlsPatientReadable = 1;
    private CpdMedVar.SelectedItemCache selectedItem;
    private int dailyDaysId = 1;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private int revisitedAt;
    private int tracedAt;
    private ModulePatientInfoAi modulePatientInfo;
    private boolean reviewTurnTypeRecipe;
    private int draftId;
    private int restoreRecipeId;
    private PriceVersionResp priceVersionResp;
    private int classicalRecipeId;
    private boolean createSelfPurchaseRecipe;
    private int mAreaId;
    private String globeMedDiscountRate;
    private MedicamentComponent medicamentComponent;
    private int hasDiabetes = 2;
    private int diseaseCourseId;

    /**
     * Builds the save request from the form and allData, sends it once, and handles both outcomes.
     * patientId is sent with the request and also keys the local draft cache that is cleared on
     * success.
     */
    private void saveRecipe(ShareUtil.ShareEntry shareEntry, OnlineRecipeDetailsResp allData, final String patientId) {
        // Repeated taps within the fast-click window return without sending, so one prescription
        // is not saved twice. The guard id follows the button that the current mode shows.
        if (FastClickUtil.isFastClick(reviewTurnTypeRecipe ? R.id.tv_review_recipe : R.id.tv_complete_medicament)) {
            return;
        }
        /*获取本地治疗周期,作为默认的复诊天数*/
        AppClickCallback clickCallback = view -> {
            // Default revisit days: "0" for recipe types 7 to 10, total days for types 4 to 6, and
            // total dose for every other type.
            final String revisitedAtCalc = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
            /*因多处用到，故封装成对象*/
            ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> commitPreResultCallback = new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                // Shows the server's rejection message in a dialog. The modify button or an
                // outside tap closes it, and the form stays open for edits.
                @Override
                public void fail(SavePhotoRecipeResp savePhotoRecipeResp) {
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_recipe_check_result)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> UiUtils.getView(TextView.class, dialog, R.id.tv_check_result).setText(savePhotoRecipeResp.getMessage()))
                            .setDismissButton(new int[]{R.id.tv_modify_recipe})
                            .show(getChildFragmentManager(), "DialogRecipeCheckResult");
                }

                // Local caches and the server draft are cleared only after a successful save, so a
                // failed save keeps the doctor's work.
                @Override
                public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                    //下方两个分别删除本地草稿缓存和清除sp中存储的缓存
                    FileUtils.delMedicineSolutionCache(mActivity, patientId, medicamentVar.getRecipeType());
                    FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
                    /*上报开出处方成功*/
                    sensorsData();
                    /*处方保存成功后删除对应的处方草稿*/
                    if (medicamentVar.getTurnType() > 0 && draftId > 0) {
                        //请求后台删除草稿
                        Req.get(mActivity, RecipeDraftPresenter.class).deleteDraft(UserConfig.getUserSessionId(), draftId, resp -> {
                        });
                    }
                    //保存组方结果对象
                    medicamentVar.setCommitPreResult(savePhotoRecipeResp);
                    // When send_msg is not 1, the message is shown and the page closes. The
                    // forward-result page opens only when this is not an edit-again save.
                    if (savePhotoRecipeResp.getSend_msg() == 1) {
                        //非待分享转诊处方时toast返回内容
                        if (medicamentVar.getTurnType() != 2) {
                            ToastUtil.showToast(medicamentVar.getCommitPreResult().getMessage());
                        }
                        //微信分享对象
                        SavePhotoRecipeResp.ShareBean shareBean = medicamentVar.getCommitPreResult().getShare();
                        //分享状态回调
                        ShareUtil.ShareStatusCallback2 wxProgramCallback = new ShareUtil.ShareStatusCallback2() {
                            @Override
                            public void onUserStatusChanged(boolean invited) {
                                //记录分享状态
                                medicamentVar.setShared(invited);
                                if (!invited) {
                                    ToastUtil.showToast("分享取消");
                                }
                            }

                            @Override
                            public void onWechatCallback(SHARE_MEDIA share_media, boolean success) {
                                //微信分享成功后才跳转
                                if (success) {
                                    // A login target id of 0 gets the saved-recipe page with a
                                    // preview. Any other id gets the forward-result page.
                                    if (UserConfig.getLoginTargetId() == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("turnType", medicamentVar.getTurnType());
                                        bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                        bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                        // Collections.singletonList returns a serializable list,
                                        // so the cast holds for the list itself.
                                        bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                        startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                    } else {
                                        startNewAct(SubAccountForwardRecipeResultAct.class);
                                    }
                                    finishPage(false);
                                }
                            }
                        };
                        // Self-purchase is checked before turn type 2, so a self-purchase recipe
                        // never reaches the share step.
                        if (createSelfPurchaseRecipe) {
                            //代买处方，跳转到购买页
                            Bundle bundle = new Bundle();
                            // recipeId goes into this bundle as a String, unlike the int used for
                            // the saved-recipe page.
                            bundle.putString("recipeId", String.valueOf(savePhotoRecipeResp.getId()));
                            bundle.putString("userId", savePhotoRecipeResp.getUser_id());
                            bundle.putInt("turnType", medicamentVar.getTurnType());
                            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                            startNewAct(SingleRecipePurchaseAct.class, bundle);
                            finishPage(false);
                        } else if (medicamentVar.getTurnType() == 2) {
                            ShareUtil.startShare(ShareUtil.getUMShare(shareEntry, shareBean, mActivity), shareEntry.getSharePlatform(), wxProgramCallback);
                        } else {
                            //主账号显示详情页，子账号显示转发结果页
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
                    } else {
                        //重新编辑时不跳转结果页
                        UiUtils.showToast(savePhotoRecipeResp.getMessage());
                        if (!medicamentVar.isEditAgain()) {
                            startNewAct(SubAccountForwardRecipeResultAct.class);
                        }
                        finishPage(false);
                    }
                }
            };
            PrescriptionBean prescription = allData.getPrescription();
            // Add-photo placeholders are dropped so only real image paths are joined,
            // comma-separated. If no real images remain, the join covers an empty list.
            String diseaseImageStr = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (item, position) -> !item.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            String tongueImageStr = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (item, position) -> !item.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            // Edit-again saves go to a separate endpoint with the restored recipe id. The
            // new-recipe branch adds send_msg, recipe_version, pay_agent, from_channel_id and
            // other fields. The shared keys appear in both maps, so a change to one map usually
            // has to be made in the other.
            if (medicamentVar.isEditAgain()) {
                Req.get(mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());
                    // A non-empty name marks this as a common prescription (1). Otherwise it is 2
                    // and the name goes as an empty string.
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
                    // An explicit revisit day count wins when it is positive. Otherwise the
                    // default computed above is used.
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisitedAtCalc);
                    // %s takes either the int or the string. For example, 14 gives "14天后".
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisitedAtCalc));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescription.getTotal_weight());
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee);
                    put("is_visible", isPreDtlsPatientReadable);
                    // Accessories are sent only for recipe type 6. Every other type sends an empty
                    // string.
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
                    // An explicit trace day wins when it is nonzero. Otherwise it is half the
                    // default revisit days plus one, using integer division: "14" gives 8, "7"
                    // gives 4, and "0" or an empty string gives 1.
                    put("traced_at", String.valueOf(tracedAt != 0 ? tracedAt : (revisitedAtCalc.isEmpty() ? 0 : ConvertUtils.getInt(revisitedAtCalc)) / 2 + 1));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money",getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());
                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    // The remark text is sent only while the remark box is checked.
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("area_id", mAreaId);
                    put("disease_course_id", diseaseCourseId);
                    put("doctor_service_discount", getDoctorMoneyReduciton());
                    put("has_diabetes", hasDiabetes);
                    put("address",getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("disease_img", diseaseImageStr);
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImageStr);
                }}, commitPreResultCallback);
            } else {
                // First-time save. This branch alone sends send_msg 2, and success() branches on
                // the send_msg value the server returns.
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
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisitedAtCalc);
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisitedAtCalc));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());
                    put("medicine_weight", prescription.getTotal_weight());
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
                    // Same trace-day rule as the edit-again branch, for example "10" gives 6.
                    put("traced_at", String.valueOf(tracedAt != 0 ? tracedAt : (revisitedAtCalc.isEmpty() ? 0 : ConvertUtils.getInt(revisitedAtCalc)) / 2 + 1));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money",getDoctorServiceMoneyForBizCalc());
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec());
                    put("classical_recipe_id", classicalRecipeId);
                    put("daily_days", dailyDaysId);
                    put("send_msg", 2);
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");
                    put("take_mode", selectedItem.getSelTakeMode());
                    put("precision", 1);
                    put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                    put("disease_img", diseaseImageStr);
                    put("area_id", mAreaId);
                    put("buy_only_once", 1);
                    put("account_check_review", 1);
                    // 1 marks a self-purchase recipe, which success() routes to the purchase page.
                    put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);
                    put("disease_course_id", diseaseCourseId);
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    put("doctor_service_discount", getDoctorMoneyReduciton());
                    put("has_diabetes", hasDiabetes);
                    put("address",getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImageStr);
                }}, commitPreResultCallback);
            }
        };
        // The save runs right away, with 0 passed as the click argument. The lambda never reads
        // its argument.
        clickCallback.onClick(0);
    }
}
