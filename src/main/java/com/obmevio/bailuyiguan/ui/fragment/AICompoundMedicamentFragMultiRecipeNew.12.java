package com.obmevio.bailuyiguan.ui.fragment;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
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

/**
 * Fragment that collects patient details, the medicament component and the cached selections into
 * one AI recipe save request. The fields read in onSaveAiRecipe must be set before it is called,
 * since they are dereferenced without null checks.
 */
public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment{

    private final CpdMedVar medicamentVar = new CpdMedVar();
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;

    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private String globeMedDiscountRate;
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private int isMergeFee = 2;
    private int isPreDtlsPatientReadable = 1;
    private int mAreaId;
    private int dailyDaysId = 1;
    private int hasDiabetes = 2;
    private MedicamentComponent medicamentComponent;
    private ModulePatientInfoAiNew modulePatientInfo;
    private PriceVersionResp priceVersionResp;
    private int classicalRecipeId;
    private AiStartCompoundMedicamentParams params;
    private CpdMedVar.SelectedItemCache selectedItem;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private int revisitedAt;//复诊时间
    private int tracedAt;//跟踪时间
    private boolean createSelfPurchaseRecipe;
    private int diseaseCourseId;

    /**
     * Sends the recipe with similarReason as similar_reason. The response decides between a
     * similarity dialog, a completion dialog, or a failure dialog showing the server message.
     */
    public void onSaveAiRecipe(OnlineRecipeDetailsResp prescriptionBean, String similarReason){
        // Recipe types 7 to 10 get "0". Types 4 to 6 take the total days and other types the total
        // dose. The result feeds revisited_at, revisited_week and traced_at.
        String revisited = medicamentVar.isOneOf(7, 8, 9, 10) ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());

        PrescriptionBean prescription = prescriptionBean.getPrescription();
        // Entries flagged as add-photo placeholders are dropped so only real image paths are
        // joined with commas.
        String images = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (patientImage, o) -> !patientImage.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        String tongueCoatingAndFaceImages = ConvertUtils.join(",", ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (patientImage, o) -> !patientImage.isAddPhoto()), PrescriptionBean.DiseaseImgBean::getPath);
        Req.get(mActivity, AiPresenter.class).aiSaveRecipe(new ApiHashMap() {{
            put("v", 3);
            put("similar_reason", similarReason);//相似度校验原因
            put("session_id", UserConfig.getUserSessionId());
            put("visit_id", params.getVisit_id());
            put("ai_pre_id", prescription.getAi_pre_id());
            put("patient_id", prescription.getPatient_id());
            put("inquiry_id", medicamentVar.getInquiryId());//问诊id
            put("is_common", frequentMedName.isEmpty() ? 2 : 1);//是否常用方，1-是，2-否
            put("name", frequentMedName); //常用方名称
            put("complaint",MedicineSelectedUnit.getComplaintData(modulePatientInfo.getRequestComplaint(),medicamentVar.getRecipeType(), medicineListData, true));//根据requestComplaint获取加减药数据
            put("num", prescription.getNum());//药品服用总数量
            put("days", prescription.getDays());//总天数
            put("daily_num", prescription.getDaily_num());//一天几次
            put("daily_dose", prescription.getDaily_dose());//每次剂量
            put("take_time", selectedItem.getSelTakeTime());//服药时间
            put("take_method", ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")));//服药方法
            put("notes", selectedItem.getSelDocNote());//医嘱
            // A non-positive revisitedAt falls back to the derived value, so a zero or negative
            // user setting never reaches the server.
            put("revisited_at", revisitedAt <= 0 ? revisited : String.valueOf(revisitedAt));//复诊时间
            // For example, with revisitedAt 0 and revisited "7" this sends "7天后"; with revisitedAt
            // 10 it sends "10天后".
            put("revisited_week", String.format("%s天后", revisitedAt > 0 ? revisitedAt : revisited));//复诊时间(描述)
            put("medicine", getMedicinesJson());//药品信息
            // Counts entries in medicineListData, so it stays in step with the list serialized
            // into medicine.
            put("medicine_num", medicineListData.size());//不同药品种类数量
            put("medicine_weight", prescription.getTotal_weight());//总重量
            put("consultation_fee", selectedItem.getSelFee(fromChannel));//会诊费用
            put("is_merged", isMergeFee); //是否合并收费
            put("is_visible", isPreDtlsPatientReadable);//是否患者可见
            // Only recipe type 6 sends accessoriesList; every other type sends an empty string.
            put("ingredients", medicamentVar.getIntRecipeType() == 6 ? ConvertUtils.toJson(accessoriesList) : "");//辅料
            put("patient_name", modulePatientInfo.getRequestName());//患者姓名
            put("sex", GenderUtil.getCodeByGender(modulePatientInfo.getRequestSex()));//性别
            put("age", modulePatientInfo.getFullAgeText());//年龄
            put("mobile", modulePatientInfo.getRequestMobile());//手机号
            put("turn_type", String.valueOf(medicamentVar.getTurnType()));//处方类型
            put("pharmacy_id", selectedItem.getSelPharmacy().getPharmacy_id());//药房ID
            put("recipe_type", medicamentVar.getRecipeType());//处方类型
            put("dosage_form", medicamentVar.getDosageId());//剂型id
            put("recipe_version", 3);//处方版本号
            // Only a zero tracedAt is replaced; other values, negative ones included, are sent as
            // is. Integer division: revisited "14" gives 8, "7" gives 4, "0" or empty gives 1.
            put("traced_at", tracedAt == 0 ? String.valueOf((revisited.isEmpty() ? 0 : ConvertUtils.getInt(revisited)) / 2 + 1) : String.valueOf(tracedAt));//跟踪时间，未设置时取复诊时间的一半再加一天
            put("price_version", UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()));//价格版本号
            put("doctor_service_money", getDoctorServiceMoneyForBizCalc());//医生服务费金额
            put("disease", modulePatientInfo.getRequestDisease());//主要疾病
            put("spec", medicamentVar.getSelDosageSpec());//剂型规格
            put("classical_recipe_id", classicalRecipeId);//经典配方ID
            put("daily_days", dailyDaysId);
            put("send_msg", 2);//是否推送
            // The remark text is sent only while the checkbox is checked, so unchecking clears it
            // without erasing the text view.
            put("pharmacy_remark", ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "");//药房备注
            put("take_mode",selectedItem.getSelTakeMode());//服药方式
            put("precision", 1);
            put("disease_desc", modulePatientInfo.getChiefComplaintContent());//主诉
            put("disease_img", images);//疾病图片
            put("area_id", mAreaId);
            put("buy_only_once", 1);
            put("account_check_review", 1);
            // The flag follows createSelfPurchaseRecipe, using the same 1-yes/2-no coding as the
            // other flags.
            put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);//院代 替患者支付 1-是，2-否
            put("disease_course_id", diseaseCourseId);//疾病阶段
            put("from_channel_id", priceVersionResp.getFrom_channel_id());//患者来源渠道ID
            put("doctor_service_discount", getDoctorMoneyReduciton());//医生优惠金额
            put("has_diabetes", hasDiabetes); //是否有糖尿病
            put("address", getRecipeAddressJson());//地址
            put("med_discount_rate", ConvertUtils.getDouble(globeMedDiscountRate));//药品折扣率
            put("present_history", modulePatientInfo.getHistoryOfPresentIllnessContent());//现病史
            put("tongue_img", tongueCoatingAndFaceImages);//舌苔和面部图片
            put("wm_diagnosis", modulePatientInfo.getRequestWmDiagnosis());
            put("coated_tongue", modulePatientInfo.getTonguePictureContent());//舌苔
            put("allergy_history", modulePatientInfo.getAllergyHistoryContent());//过敏史
            put("medical_history", modulePatientInfo.getMedicalPastHistoryContent());//既往史
            put("family_history", modulePatientInfo.getFamilyHistoryContent());//家族史
            put("mlfo_history", TextUtils.equals("女", modulePatientInfo.getRequestSex()) ? modulePatientInfo.getBirthHistoryPregnancyContent() : "");//月经生育史，仅女性
        }}, new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
            @Override
            public void success(SavePhotoRecipeResp data) {
                // In this branch neither the completion dialog nor the refresh event fires, so the
                // list only refreshes after a save that needs no notice.
                if (data.getIs_need_notify() == 1) {//需要提示相似度对比
                    showAiPrescriptionSimilarityVerificationDialog(data.getMessage());//显示开方相似度校验弹窗
                } else {
                    UiUtils.showToast(data.getMessage());
                    new CommonAlertDialog().setTitle("完成签字").setContent("已完成签字，治疗方案已发送给患者确认。")
                            .setCancel("取消").setConfirm("确定")
                            .setOutsideClickable(false)
                            .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                @Override
                                public void onCancelClick() {
                                }

                                @Override
                                public void onConfirmClick() {

                                }
                            })
                            .show(getChildFragmentManager(), "AiRecipeSendDialog");
                    // Posted right after the dialog is shown, not from its buttons; both button
                    // callbacks are empty, so cancel and confirm only close it.
                    RxBus.get().post(new BaseResponse("refreshAiRecipeList", "sendRecipe"));//签字后刷新
                }
            }

            @Override
            public void fail(SavePhotoRecipeResp failResp) {
                // On failure the server message is shown in a result dialog that closes through
                // tv_modify_recipe or an outside tap. No refresh event is posted.
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_recipe_check_result)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            TextView tvCheckResult = UiUtils.getView(TextView.class, dialog, R.id.tv_check_result);
                            tvCheckResult.setText(failResp.getMessage());
                        })
                        .setDismissButton(new int[]{R.id.tv_modify_recipe})
                        .show(getChildFragmentManager(), "DialogRecipeCheckResult");
            }
        });
    }

    /**
     * Sends an empty similar_reason.
     */
    public void onSaveAiRecipe(OnlineRecipeDetailsResp prescriptionBean){
        onSaveAiRecipe(prescriptionBean, "");
    }
}
