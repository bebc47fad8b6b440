package com.obmevio.bailuyiguan.ui.activities.docpre;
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
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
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
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.TurnRecipeSavedSuccessfullyAct;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 完成用药
 */
public class CompoundMedicamentAct extends BaseActivity {
    private int classicalRecipeId; // 经典处方
    private boolean createSelfPurchaseRecipe; // 转自费处方
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark; // 生产指导
    private int diseaseCourseId; // 本次患者就诊疾病疗程id
    private int draftId;
    private String globeMedDiscountRate;
    private int mAreaId; // 处方地区id
    private MedicamentComponent medicamentComponent;
    private ModulePatientInfo modulePatientInfo;//选择患者信息
    private PriceVersionResp priceVersionResp;
    private int restoreRecipeId;
    private boolean reviewTurnTypeRecipe;// 是否是复诊模块的转处方
    private int revisitedAt;
    private CpdMedVar.SelectedItemCache selectedItem;
    private int tracedAt;
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private String frequentMedName = ""; // 常用处方名称
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private int isMergeFee = 2; // 诊疗费是否需要合并签名
    private int isPreDtlsPatientReadable = 1; // 是否患者可见
    private int dailyDaysId = 1;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private int hasDiabetes = 2; // 是否是糖尿病患者

    /**
     * Builds and sends the save request, choosing the review call or the new-recipe call from
     * isEditAgain. The shared callback then clears caches and routes to the next page based on the
     * server response.
     */
    private void saveRecipe(ShareUtil.ShareEntry shareEntry, OnlineRecipeDetailsResp allData, final String patientId) {
        int clickBtn = reviewTurnTypeRecipe ? R.id.tv_review_recipe : R.id.tv_complete_medicament;
        // The guard is keyed on the button that triggers this save, either review or complete. A
        // second tap inside the fast-click window returns here, so only one save request is sent.
        if (FastClickUtil.isFastClick(clickBtn)) {
            return;
        }
        ((AppClickCallback) clickType -> {
            // Recipe types 7 to 10 always send "0". Types 4 to 6 take the total-days field and
            // every other type takes the total-dose field. For example, type 5 with 14 total days
            // gives "14". This string feeds revisited_at, revisited_week and traced_at in both
            // requests below.
            String revisited_at = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" : ConvertUtils.getString((medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6) ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
            ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> commitRecipeCallback = new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
                @Override
                public void fail(SavePhotoRecipeResp data) {
                    // The server's check message is shown in a dialog. Only the modify button or a
                    // tap outside closes it, and the page stays open for edits.
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_recipe_check_result)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> UiUtils.getView(TextView.class, dialog, R.id.tv_check_result).setText(data.getMessage()))
                            .setDismissButton(new int[]{R.id.tv_modify_recipe})
                            .show(getSupportFragmentManager(), "DialogRecipeCheckResult");
                }

                @Override
                public void success(SavePhotoRecipeResp resp) {
                    // 删除保存的草稿
                    FileUtils.delMedicineSolutionCache(mActivity, patientId, medicamentVar.getRecipeType());
                    // 删除转处方缓存
                    FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
                    sensorsData();

                    // The server draft is removed only for a turned recipe that came from a saved
                    // draft (draftId > 0). The response is ignored, so navigation does not wait
                    // for it.
                    if (medicamentVar.getTurnType() > 0 && draftId > 0) {
                        Req.get(mActivity, RecipeDraftPresenter.class).deleteDraft(UserConfig.getUserSessionId(), draftId, response -> {
                        });
                    }

                    // Stored before branching because the toast and the share payload below read
                    // it back through getCommitPreResult.
                    medicamentVar.setCommitPreResult(resp);
                    // When send_msg is not 1, the server message is shown as a toast and the page
                    // closes without sharing.
                    if (resp.getSend_msg() == 1) {
                        // When turnType is 2, the share sheet follows, so the success toast is
                        // skipped.
                        if (medicamentVar.getTurnType() != 2)
                            ToastUtil.showToast(medicamentVar.getCommitPreResult().getMessage());
                        SavePhotoRecipeResp.ShareBean share = medicamentVar.getCommitPreResult().getShare();
                        // This is checked before turnType, so a self-purchase recipe always goes
                        // to the purchase page, even when turnType is 2.
                        if (createSelfPurchaseRecipe) {
                            // 转处方成功，跳转到代付购药页
                            Bundle bundle = new Bundle();
                            bundle.putString("recipeId", String.valueOf(resp.getId()));
                            bundle.putString("userId", resp.getUser_id());
                            bundle.putInt("turnType", medicamentVar.getTurnType()); // 转处方
                            bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe); // 转自费处方
                            startNewAct(SingleRecipePurchaseAct.class, bundle);

                            // Finished after the next page is started, so the user does not return
                            // to this form.
                            finishPage(false);
                        } else if (medicamentVar.getTurnType() == 2) {
                            // 转处方成功，分享页面
                            ShareUtil.startShare(ShareUtil.getUMShare(shareEntry, share, mActivity), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onWechatCallback(SHARE_MEDIA share_media, boolean success) {
                                    // Only a successful share moves on and closes this page. A
                                    // failed share leaves the doctor here with the recipe already
                                    // saved.
                                    if (success) {
                                        // 选择分享后，跳转结果
                                        if (UserConfig.getLoginTargetId() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("turnType", medicamentVar.getTurnType());
                                            bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                            bundle.putInt("recipeId", resp.getId());
                                            // The preview is rebuilt from getAllData() when this
                                            // runs, not taken from the allData argument.
                                            bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                            startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                        } else {
                                            startNewAct(SubAccountForwardRecipeResultAct.class);// 子账号进入结果页
                                        }

                                        finishPage(false);
                                    }
                                }

                                @Override
                                public void onUserStatusChanged(boolean changed) {
                                    // 记录分享状态，未分享时提示取消
                                    medicamentVar.setShared(changed);
                                    if (!changed) ToastUtil.showToast("分享取消");
                                }
                            });
                        } else {
                            // 转处方成功，跳转结果
                            if (UserConfig.getLoginTargetId() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("turnType", medicamentVar.getTurnType());
                                bundle.putInt("recipeType", medicamentVar.getIntRecipeType());
                                bundle.putInt("recipeId", resp.getId());
                                bundle.putSerializable("previewRecipes", (Serializable) Collections.singletonList(getAllData()));
                                startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                            } else {
                                startNewAct(SubAccountForwardRecipeResultAct.class);// 子账号进入结果页
                            }

                            finishPage(false);
                        }
                    } else {
                        UiUtils.showToast(resp.getMessage());
                        // After a re-edit, the page just closes. Otherwise it also opens the
                        // sub-account result page.
                        if (!medicamentVar.isEditAgain()) {
                            startNewAct(SubAccountForwardRecipeResultAct.class);// 子账号进入结果页
                        }
                        finishPage(false);
                    }
                }
            };

            // Dose counts, diagnosis fields and attachments come from the prescription held by
            // allData. Patient fields come from modulePatientInfo.
            PrescriptionBean prescription = allData.getPrescription();
            // 拼接病历和检查检验图片
            String diseaseImg = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (data, index) -> !data.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
            // 拼接舌象体象图片
            String tongueImg = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (data, index) -> !data.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);

            // A re-edit goes to saveReviewRecipe and sends "id" as restoreRecipeId. A new recipe
            // goes to saveRecipe with its extra fixed flags. Both use the same callback.
            if (medicamentVar.isEditAgain()) {
                // 复诊
                Req.get(mActivity, RecipePresenter.class).saveReviewRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());// 处方来自的问诊单id
                    // Sent as 1 only when a frequent-recipe name was entered, otherwise 2.
                    put("is_common", !frequentMedName.isEmpty() ? 1 : 2); // 是否保存为常用
                    put("name", frequentMedName); // 常用处方名称
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescription.getNum());// 处方包数
                    put("days", prescription.getDays());// 处方天数
                    put("daily_num", prescription.getDaily_num());// 每日用药数
                    put("daily_dose", prescription.getDaily_dose());// 日服用剂数
                    put("take_time", selectedItem.getSelTakeTime());// 服用时间
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ","))); // 服用方式，英文逗号间隔
                    put("notes", selectedItem.getSelDocNote()); // 医生备注
                    // A positive revisitedAt overrides the value derived from days or dose. Zero
                    // or below falls back to revisited_at.
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisited_at); // 复诊距离天数
                    // Puts the same chosen value into the text, so 14 becomes "14天后". An empty
                    // revisited_at gives just "天后".
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisited_at));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());//处方药品品种数
                    put("medicine_weight", prescription.getTotal_weight());//处方药品总重
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee); // 诊疗费是否需要合并签名
                    put("is_visible", isPreDtlsPatientReadable);// 是否患者可见

                    // The accessory list is serialised only for recipe type 6. Every other type
                    // sends an empty string.
                    put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : ""); // 选择辅配建药类型是传入，其余传空
                    put("patient_name", modulePatientInfo.getRequestName()); // 姓名
                    put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));
                    put("age", modulePatientInfo.getFullAgeText()); // 年龄 - 包含月
                    put("mobile", modulePatientInfo.getRequestMobile()); // 手机号
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());// 所选药房ID
                    put("recipe_type", medicamentVar.getRecipeType()); // 所选处方类型
                    put("dosage_form", medicamentVar.getDosageId()); // 剂型
                    put("id", restoreRecipeId);
                    // When tracedAt is 0, this is half of the derived revisited_at plus one, using
                    // integer division. For example, "14" gives 8, "7" gives 4, and "0" or an
                    // empty string gives 1. It reads revisited_at, not revisitedAt, so a
                    // revisitedAt override does not change it. A non-zero tracedAt is sent
                    // unchanged.
                    put("traced_at", String.valueOf(tracedAt == 0 ? (revisited_at.isEmpty() ? 0 : ConvertUtils.getInt(revisited_at)) / 2 + 1 : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));

                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());  // 医生设置的诊疗费
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec()); //剂型规格
                    put("classical_recipe_id", classicalRecipeId); // 经典处方
                    put("daily_days", dailyDaysId);
                    // The guidance text is sent only while the checkbox is checked, otherwise an
                    // empty string.
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : ""); // 生产指导
                    put("take_mode", selectedItem.getSelTakeMode()); //特殊用药方式
                    put("precision", 1);
                    put("area_id", mAreaId); // 处方地区id
                    put("disease_course_id", diseaseCourseId); // 本次患者就诊疾病疗程id
                    put("doctor_service_discount", getDoctorMoneyReduciton());
                    put("has_diabetes", hasDiabetes); // 是否是糖尿病患者
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));
                    // 病历信息
                    put("disease_img", diseaseImg);
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());
                    put("tongue_img", tongueImg); // 舌象体象
                    put("wm_diagnosis", prescription.getWm_diagnosis());
                    put("coated_tongue", prescription.getCoated_tongue());
                    put("allergy_history", prescription.getAllergy_history());
                    put("medical_history", prescription.getMedical_history());
                    put("physical_exam", prescription.getPhysical_exam());
                    // Each of the attachment fields from here on is built from the same attachment
                    // list, split by attachment kind.
                    put("medical_img", UiUtils.getAttachImg(prescription.getAttachment())); // 检验检查，文件id
                    put("att_recipe_id", UiUtils.getAttachRecipeIds(prescription.getAttachment())); // 既往处方，处方id
                    put("att_inquiry_id", UiUtils.getAttachInquiryIds(prescription.getAttachment())); // 既往问诊，问诊id
                    put("trace_id", UiUtils.getAttachTraceIds(prescription.getAttachment())); // 复诊续方，复诊id
                    put("call_id", UiUtils.getAttachCallIds(prescription.getAttachment())); // 电话记录，电话id
                    put("video_id", UiUtils.getAttachVideoIds(prescription.getAttachment())); // 视频对话，视频id
                    put("disease_video", ConvertUtils.join(",", prescription.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath)); // 疾病疗程视频
                }}, commitRecipeCallback);
            } else {
                // 新处方
                Req.get(mActivity, RecipePresenter.class).saveRecipe(new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    put("patient_id", patientId);
                    put("inquiry_id", medicamentVar.getInquiryId());// 处方来自的问诊单id
                    // 1 when a frequent-recipe name is set, otherwise 2, as in the review request.
                    put("is_common", !frequentMedName.isEmpty() ? 1 : 2); // 是否保存为常用
                    put("name", frequentMedName); // 常用处方名称
                    put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));
                    put("num", prescription.getNum());// 处方包数
                    put("days", prescription.getDays());// 处方天数
                    put("daily_num", prescription.getDaily_num());// 每日用药数
                    put("daily_dose", prescription.getDaily_dose());// 日服用剂数
                    put("take_time", selectedItem.getSelTakeTime());// 服用时间
                    put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ","))); // 服用方式，英文逗号间隔
                    put("notes", selectedItem.getSelDocNote()); // 医生备注
                    put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : revisited_at); // 复诊距离天数
                    // Same format as in the review request. 14 becomes "14天后".
                    put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisited_at));
                    put("medicine", getMedicinesJson());
                    put("medicine_num", medicineListData.size());//处方药品品种数
                    put("medicine_weight", prescription.getTotal_weight());//处方药品总重
                    put("consultation_fee", selectedItem.getSelFee(fromChannel));
                    put("is_merged", isMergeFee); // 诊疗费是否需要合并签名
                    put("is_visible", isPreDtlsPatientReadable);// 是否患者可见

                    // JSON only for recipe type 6, otherwise an empty string.
                    put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : ""); // 选择辅配建药类型是传入，其余传空
                    put("patient_name", modulePatientInfo.getRequestName()); // 姓名
                    put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));
                    put("age", modulePatientInfo.getFullAgeText()); // 年龄 - 包含月
                    put("mobile", modulePatientInfo.getRequestMobile()); // 手机号
                    put("turn_type", String.valueOf(medicamentVar.getTurnType()));
                    put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());// 所选药房ID
                    put("recipe_type", medicamentVar.getRecipeType()); // 所选处方类型
                    put("dosage_form", medicamentVar.getDosageId()); // 剂型
                    // These fixed values are sent only with a new recipe. The review request does
                    // not include them.
                    put("recipe_version", 3); // 处方版本
                    // Same rule as in the review request: 14 gives 8, 7 gives 4, empty or "0"
                    // gives 1, and a non-zero tracedAt wins.
                    put("traced_at", String.valueOf(tracedAt == 0 ? (revisited_at.isEmpty() ? 0 : ConvertUtils.getInt(revisited_at)) / 2 + 1 : tracedAt));
                    put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
                    put("doctor_service_money", getDoctorServiceMoneyForBizCalc());  // 医生设置的诊疗费
                    put("disease", modulePatientInfo.getRequestDisease());
                    put("spec", medicamentVar.getSelDosageSpec()); //剂型规格
                    put("classical_recipe_id", classicalRecipeId); // 经典处方
                    put("daily_days", dailyDaysId);
                    put("send_msg", 2);
                    // Sent only when the checkbox is checked, otherwise an empty string.
                    put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : ""); // 生产指导
                    put("take_mode", selectedItem.getSelTakeMode()); //特殊用药方式
                    put("precision", 1);
                    put("disease_desc", modulePatientInfo.getChiefComplaintContent());
                    put("disease_img", diseaseImg);
                    put("area_id", mAreaId); // 处方地区id
                    put("buy_only_once", 1);
                    put("account_check_review", 1);
                    // 1 marks a self-purchase recipe, 2 otherwise. The same flag decides the
                    // purchase-page branch on success.
                    put("pay_agent", createSelfPurchaseRecipe ? 1 : 2); // 自费处方单
                    put("disease_course_id", diseaseCourseId); // 本次患者就诊疾病疗程id
                    put("from_channel_id", priceVersionResp.getFrom_channel_id());
                    put("doctor_service_discount", getDoctorMoneyReduciton());
                    put("has_diabetes", hasDiabetes); // 是否是糖尿病患者
                    put("address", getRecipeAddressJson());
                    put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));

                    // 病历信息
                    put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent()); // 现病史
                    put("tongue_img", tongueImg); // 舌象体象
                    put("wm_diagnosis", prescription.getWm_diagnosis());
                    put("coated_tongue", prescription.getCoated_tongue());
                    put("allergy_history", prescription.getAllergy_history());
                    put("medical_history", prescription.getMedical_history());
                    put("physical_exam", prescription.getPhysical_exam());
                    put("medical_img", UiUtils.getAttachImg(prescription.getAttachment())); // 检验检查，文件id
                    put("att_recipe_id", UiUtils.getAttachRecipeIds(prescription.getAttachment())); // 既往处方，处方id
                    put("att_inquiry_id", UiUtils.getAttachInquiryIds(prescription.getAttachment())); // 既往问诊，问诊id
                    put("trace_id", UiUtils.getAttachTraceIds(prescription.getAttachment())); // 复诊续方，复诊id
                    put("call_id", UiUtils.getAttachCallIds(prescription.getAttachment())); // 电话记录，电话id
                    put("video_id", UiUtils.getAttachVideoIds(prescription.getAttachment())); // 视频对话，视频id
                    put("disease_video", ConvertUtils.join(",", prescription.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath)); // 疾病疗程视频
                }}, commitRecipeCallback);
            }
        }).onClick(0);
    }
}
