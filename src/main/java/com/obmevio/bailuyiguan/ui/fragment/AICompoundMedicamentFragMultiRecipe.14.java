package com.obmevio.bailuyiguan.ui.fragment;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipe extends BaseFragment {

    private final CpdMedVar medicamentVar = new CpdMedVar();

    private final List<IngredientsBean> accessoriesList = new ArrayList<>(); // 配伍

    private PriceVersionResp priceVersionResp;
    private AiStartCompoundMedicamentParams params;

    private String frequentMedName = ""; // 处方名称
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private int isMergeFee = 2; // 合并煎制费/代煎费
    private int isPreDtlsPatientReadable = 1; // 1：患者可见 2：患者不可见
    private int dailyDaysId = 1; // 1次/1天
    private int classicalRecipeId; // 协定方id
    private CpdMedVar.SelectedItemCache selectedItem;
    private MedicamentComponent medicamentComponent;
    private int mAreaId;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private int hasDiabetes = 2; // 开单时是否勾选有糖尿病史
    private boolean createSelfPurchaseRecipe; //是否开自购处方
    private int revisitedAt; // 复诊时间
    private int tracedAt; //随访时间
    private String globeMedDiscountRate; //药品让利
    private ModulePatientInfoAi modulePatientInfo;

    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;

    private int diseaseCourseId; // 病程阶段 latent_stage：0。未确定 1。潜伏期 2。前驱期 3。发病期（极期，激烈期） 4。恢复期 5。后遗症期 6。缓解期

    /**
     * Sends an empty similar_reason, for a first save where no similarity warning has been
     * answered.
     */
    public void onSaveAiRecipe(OnlineRecipeDetailsResp detailsResp) {
        onSaveAiRecipe(detailsResp, "");
    }

    /**
     * Assumes params, priceVersionResp, selectedItem (with a pharmacy), medicamentComponent and
     * modulePatientInfo are all set before this call, since each is dereferenced with no null
     * check.
     */
    public void onSaveAiRecipe(OnlineRecipeDetailsResp detailsResp, String similarReason) {
        // When isOneOf(7, 8, 9, 10) holds, the default is "0". Recipe types 4 to 6 take the total
        // days field, and every other type takes the total dose field. This string is also the
        // fallback for revisited_at and the base of the traced_at default: "7" gives 7 / 2 + 1 = 4
        // by integer division, and "0" gives 1.
        String uniformDefaultDays = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" :
                ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());

        PrescriptionBean prescriptionBean = detailsResp.getPrescription();
        // Add-photo placeholder entries are dropped so that only real image paths are joined with
        // commas.
        String medicalImgPaths = ConvertUtils.join(
                ",",
                ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(),
                        (imageBean, extra) -> !imageBean.isAddPhoto()),
                PrescriptionBean.DiseaseImgBean::getPath
        );

        // Same filtering as the medical images, for the tongue and face photos.
        String tongueImgPaths = ConvertUtils.join(
                ",",
                ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(),
                        (imageBean, extra) -> !imageBean.isAddPhoto()),
                PrescriptionBean.DiseaseImgBean::getPath
        );

        // Double-brace initialization makes an anonymous ApiHashMap subclass that holds the
        // fragment. Every value is read once, here, when the request is built.
        Req.get(mActivity, AiPresenter.class).aiSaveRecipe(new ApiHashMap() {{
            put("v", 3);
            put("similar_reason", similarReason);

            put("session_id", UserConfig.getUserSessionId());
            put("visit_id", params.getVisit_id());
            put("ai_pre_id", prescriptionBean.getAi_pre_id());
            put("patient_id", prescriptionBean.getPatient_id());
            put("inquiry_id", medicamentVar.getInquiryId());

            // Only a non-empty name marks the recipe as common, so the two fields always agree.
            put("is_common", !frequentMedName.isEmpty() ? 1 : 2);//是否为常用处方 1-是 2-不是
            put("name", frequentMedName);//处方的名称，如果不传则不保存到常用处方
            put("complaint", MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(), medicamentVar.getRecipeType(), medicineListData, true));

            put("num", prescriptionBean.getNum());//剂量数量
            put("days", prescriptionBean.getDays());//总剂量
            put("daily_num", prescriptionBean.getDaily_num());//服法-每天几次

            put("daily_dose", prescriptionBean.getDaily_dose());//服法-每次服用量
            put("take_time", selectedItem.getSelTakeTime());//服法-服用时间
            put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));//服法-服用方法，多个使用英文","分割
            put("notes", selectedItem.getSelDocNote());//医生备注说明
            // A revisitedAt of 0 or less falls back to the default days, so an unset revisit still
            // sends a number.
            put("revisited_at", revisitedAt > 0 ? String.valueOf(revisitedAt) : uniformDefaultDays);//复诊日期，天（左边按钮，用户点击选择）
            // Uses the same choice as revisited_at so the label agrees with it, for example "7天后".
            put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : uniformDefaultDays));//复诊日期后面文字，天数x天后
            put("medicine", getMedicinesJson());//开出药品,json格式
            put("medicine_num", medicineListData.size());//药品数量
            put("medicine_weight", prescriptionBean.getTotal_weight());//药品总重量

            put("consultation_fee", selectedItem.getSelFee(fromChannel));//问诊费
            put("is_merged", isMergeFee);//合并煎制费/代煎费，1-是 2-否
            put("is_visible", isPreDtlsPatientReadable);//患者是否可见，1-可见 2-不可见
            // Ingredients are sent only for recipe type 6. Every other type sends an empty string.
            put("ingredients", medicamentVar.getIntRecipeType() == 6
                    ? ConvertUtils.toJson(accessoriesList) : ""); //中药添加的辅料

            put("patient_name", modulePatientInfo.getRequestName()); // 患者名称
            put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex())); // 患者性别
            put("age", modulePatientInfo.getFullAgeText());
            put("mobile", modulePatientInfo.getRequestMobile()); // 患者电话

            put("turn_type", String.valueOf(medicamentVar.getTurnType()));
            put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id()); // 药房ID

            put("recipe_type", medicamentVar.getRecipeType());
            put("dosage_form", medicamentVar.getDosageId());
            put("recipe_version", 3);

            // 随访时间：未设置时取默认天数的一半加一
            put("traced_at", String.valueOf(tracedAt == 0 ? (uniformDefaultDays.isEmpty() ? 0 : ConvertUtils.getInt(uniformDefaultDays)) / 2 + 1 : tracedAt));
            put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));
            put("doctor_service_money", getDoctorServiceMoneyForBizCalc()); // 医生服务费，无折扣
            put("disease", modulePatientInfo.getRequestDisease()); // 中医诊断
            put("spec", medicamentVar.getSelDosageSpec()); // 中成药规格
            put("classical_recipe_id", classicalRecipeId); // 协定方id
            put("daily_days", dailyDaysId); // 1: 1次/1天  2: 2次/1天 3: 3次/1天
            put("send_msg", 2); // 是否发送短信通知 1: 发送 2: 不发送
            // The remark text is sent only while the checkbox is ticked. Unticked sends an empty
            // string even if text is present.
            put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : ""); // 药房如何取药备注信息
            put("take_mode", selectedItem.getSelTakeMode()); // 煎法
            put("precision", 1);
            put("disease_desc", modulePatientInfo.getChiefComplaintContent()); // 主诉内容
            put("disease_img", medicalImgPaths); // 图片
            put("area_id", mAreaId); // 区域Id
            put("buy_only_once", 1);
            put("account_check_review", 1);
            // true maps to 1 and false maps to 2, following the API's 1/2 convention for yes and
            // no.
            put("pay_agent", createSelfPurchaseRecipe ? 1 : 2); // 是否代缴处方费 1-是 2 否
            put("disease_course_id", diseaseCourseId); // 病程阶段
            put("from_channel_id", priceVersionResp.getFrom_channel_id()); // 医生归属地 设置
            put("doctor_service_discount", getDoctorMoneyReduciton()); // 医生服务费让利
            put("has_diabetes", hasDiabetes); // 1-是 2-否 是否有糖尿病史
            put("address", getRecipeAddressJson()); // 用药地址
            put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate)); // 药品让利费
            put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent()); // 现病史
            put("tongue_img", tongueImgPaths); // 舌苔面色照片
            put("wm_diagnosis", modulePatientInfo.getRequestWmDiagnosis()); // 西医诊断
        }}, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
            @Override
            public void success(SavePhotoRecipeResp resp) {
                // On this path the recipe is saved, but the buttons stay editable and the list is
                // not refreshed until the doctor deals with the message.
                if (resp.getIs_need_notify() == 1) { // 保存成功 但 需要医生知晓
                    showAiPrescriptionSimilarityVerificationDialog(resp.getMessage());
                } else {
                    // 发送成功
                    UiUtils.showToast(resp.getMessage());
                    // After a successful send, the bottom buttons are locked and recipes can no
                    // longer be added or removed.
                    updateBottomBtnStatus(false);
                    updateBottomBtnReviewStatus(2, true, 1);
                    notifyRecipeCanAddOrDelete(false);

                    // Both callbacks are empty, and outside taps are disabled, so the dialog only
                    // informs.
                    new CommonAlertDialog()
                            .setTitle("完成签字")
                            .setContent("已完成签字，治疗方案已发送给患者确认。")
                            .setCancel("取消")
                            .setConfirm("确定")
                            .setOutsideClickable(false)
                            .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                @Override
                                public void onConfirmClick() {
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            })
                            .show(getChildFragmentManager(), "AiRecipeSendDialog");

                    // Lets other screens listening on RxBus reload their recipe lists.
                    RxBus.get().post(new BaseResponse("refreshAiRecipeList")); // 刷新处方列表
                }
            }

            // The server message is shown in a check-result dialog. Its modify button only
            // dismisses it, leaving the recipe editable.
            @Override
            public void fail(SavePhotoRecipeResp resp) {
                // 保存失败
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_recipe_check_result)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            UiUtils.getView(TextView.class, dialog, R.id.tv_check_result).setText(resp.getMessage());
                        })
                        .setDismissButton(new int[]{R.id.tv_modify_recipe})
                        .show(getChildFragmentManager(), "DialogRecipeCheckResult");
            }
        });
    }
}
