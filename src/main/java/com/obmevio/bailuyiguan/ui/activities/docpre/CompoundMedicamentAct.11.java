package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 复合剂型处方页面开处方
 */
public class CompoundMedicamentAct extends BaseActivity {
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private MedicamentComponent medicamentComponent;
    private BaseOptionsResp mOptions;
    private CpdMedVar.SelectedItemCache selectedItem;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private String globeMedDiscountRate;
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private int isMergeFee = 2; //是否合并
    private double singleMedicineWeight = 0; //单味药材量 统一单位g
    private int revisitAtSetByUser; //是否设置过复诊时间
    private int tracedAt;//追方时间
    private int revisitedAt;//通过revisitAtSetByUser设置复诊时间
    private boolean isFeeItemVisible;//是否显示加收费开关
    private int isPreDtlsPatientReadable = 1;//处方详情 病历是否对患者可见
    private int selectedPurchaseNum = 2; //复购次数
    private int dailyDaysId = 1;//记录日贴数选项id
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private int collectionId;//收藏id
    private boolean createSelfPurchaseRecipe;//是否创建自购处方 true处方pay_agent值为1
    private int draftId; //处方草稿id
    private int classicalRecipeId;
    private int diseaseCourseId; //病程id
    private int hasDiabetes = 2; //2无糖尿病
    private ModulePatientInfo modulePatientInfo; //患者信息+电子病历 专家视图数据模型
    private boolean saveLocalDraft = true; //是否保存本地草稿
    private double fullMedicineWeight; //整方药材总量 统一单位g
    private PrescriptionBean.RecipeAddressBean recipeAddress, anyRecipeModeAddress;//收货地址
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield; //出成率相关数据
    private PrescriptionBean restoreRecipe;
    private int restoreRecipeId;
    private int mAreaId;  //区域id

    //设置可用天数 -1取计算所得天数 -2不修改天数
    private void setAvailableDays(int etTotalDays) {
        // Nothing can be shown before the medicament component exists.
        if (medicamentComponent == null) return;
        // Only types 4, 5 and 6 have yield rates and a days field. Their texts use 出丸, 出粉 and 出膏
        // respectively.
        if (medicamentVar.isOneOf(4, 5, 6)) {
            String etDosagePerdayStr = getTextContent(medicamentComponent.getEtDosagePerday(), true);
            String etDoseStandardStr = getTextContent(medicamentComponent.getEtDoseStandard(), true);
            //获取出成率
            double yieldRate = yield == null ? 0D : yield.getYield_rate();
            double yieldRateMax = yield == null ? 0D : yield.getYield_rate_max();
            double yieldRateDefault = yield == null ? 0D : yield.getYield_rate_default();
            // Both minimum and maximum rates are positive, so a range is shown.
            boolean isYieldRateRange = yieldRate > 0 && yieldRateMax > 0;  //出成率范围
            // `>` binds tighter than `^`, so this is true when exactly one of the minimum and
            // maximum rates is positive. When both are positive, the range case applies instead.
            boolean isYieldRateSingle = yieldRate > 0 ^ yieldRateMax > 0;  //单个出成率
            boolean isYieldRateDefault = yieldRateDefault > 0; //默认出成率
            // No rate of any kind is set, so the loss text is hidden.
            boolean isNotYieldRate = yieldRate <= 0 && yieldRateMax <= 0 && yieldRateDefault <= 0; //无出成率
            // Only the maximum rate is set, so the day count follows the maximum weight.
            boolean isYieldRateLarge = yieldRate <= 0 && yieldRateMax > 0;
            // Only an exact 0 rate means "use the full weight". With 600 g of herbs and a rate of
            // 0.7, the minimum yield is 420 g. A negative rate is multiplied in as it is.
            double medicinesWeightMin = fullMedicineWeight * (yieldRate == 0 ? 1D : yieldRate);
            double medicinesWeightMax = fullMedicineWeight * (yieldRateMax == 0 ? 1D : yieldRateMax);
            double medicinesWeightDefault = fullMedicineWeight * (yieldRateDefault == 0 ? 1D : yieldRateDefault);
            // Days are the yielded weight divided by dosage per day × dose standard. If that
            // product is 0, the double division gives Infinity, which the int cast turns into
            // Integer.MAX_VALUE. If the weight is also 0, it gives NaN, which casts to 0 and is
            // raised to 1.
            int totalMinDays = calcDays(medicinesWeightMin, etDosagePerdayStr, etDoseStandardStr);
            int totalMaxDays = calcDays(medicinesWeightMax, etDosagePerdayStr, etDoseStandardStr);
            int totalDefaultDays = calcDays(medicinesWeightDefault, etDosagePerdayStr, etDoseStandardStr);
            if (etTotalDays != -2) {
                // -1 writes the computed days: the default-rate days when a default rate exists,
                // else the maximum-rate days when only the maximum is positive, else the
                // minimum-rate days. -2 leaves the field alone, and any other value is written as
                // given.
                medicamentComponent.getEtTotalDays().setText(String.valueOf(etTotalDays == -1 ?
                        (isYieldRateDefault ? totalDefaultDays : (isYieldRateLarge ? totalMaxDays : totalMinDays)) : etTotalDays));
            }
            medicamentComponent.getTvMedicinesLoss().setVisibility(isNotYieldRate ? View.GONE : View.VISIBLE);
            if (!isNotYieldRate) {
                // In the single-rate case, the positive one of the two rates.
                double maxYieldRate = Math.max(yieldRate, yieldRateMax);
                // With a single rate, the other rate is not positive. So the larger rate and its
                // matching weight are the ones actually set.
                double exMedicinesWeight = yieldRateMax > yieldRate ? medicinesWeightMax : medicinesWeightMin;
                CharSequence tvMedicinesLossStr;
                switch (medicamentVar.getIntRecipeType()) {
                    case 4:
                        // The actual output is read back from the fields after the days were
                        // written above, so it uses the new total days. For example, 3 × 10 g × 30
                        // days gives 900 g. `%%` prints a literal percent sign.
                        String formatStr = String.format("根据用药天数，实际出丸<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        // Branch order is range, then single, then default. Since isNotYieldRate
                        // is false here, at least one rate is positive, so one of these branches
                        // always matches and the empty string is never used.
                        tvMedicinesLossStr = isYieldRateRange ?
                                setYieldRateRange(formatStr, yieldRate, yieldRateMax, medicinesWeightMin, medicinesWeightMax, "出丸") :
                                isYieldRateSingle ? setSingleYieldRate(formatStr, maxYieldRate, exMedicinesWeight, "出丸") :
                                        isYieldRateDefault ? setSingleYieldRate(formatStr, yieldRateDefault, medicinesWeightDefault, "出丸") : "";
                        medicamentComponent.getTvMedicinesLoss().setText(tvMedicinesLossStr);
                        break;
                    case 5:
                        tvMedicinesLossStr = isYieldRateRange ?
                                setYieldRateRange(String.format("根据用药天数，实际出粉<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), yieldRate, yieldRateMax, medicinesWeightMin, medicinesWeightMax, "出粉") :
                                isYieldRateSingle ? setSingleYieldRate(String.format("根据用药天数，实际出粉<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), maxYieldRate, exMedicinesWeight, "出粉") :
                                        isYieldRateDefault ? setSingleYieldRate(String.format("根据用药天数，实际出粉<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                                ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), yieldRateDefault, medicinesWeightDefault, "出粉") : "";
                        medicamentComponent.getTvMedicinesLoss().setText(tvMedicinesLossStr);
                        break;
                    case 6:
                        tvMedicinesLossStr = isYieldRateRange ?
                                setYieldRateRange(String.format("根据用药天数，实际出膏<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), yieldRate, yieldRateMax, medicinesWeightMin, medicinesWeightMax, "出膏") :
                                isYieldRateSingle ? setSingleYieldRate(String.format("根据用药天数，实际出膏<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), maxYieldRate, exMedicinesWeight, "出膏") :
                                        isYieldRateDefault ? setSingleYieldRate(String.format("根据用药天数，实际出膏<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                                ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays())), yieldRateDefault, medicinesWeightDefault, "出膏") : "";
                        medicamentComponent.getTvMedicinesLoss().setText(tvMedicinesLossStr);
                        break;
                }
            }
        }
    }

    private Spanned setSingleYieldRate(String str, double yieldRate, double medicinesWeight, String name) {
        // The rate is shown as a truncated percent: 0.657 becomes 65. The weight is rounded: 812.6
        // becomes 813.
        return Html.fromHtml(str + String.format("(%s率<font color=\"#D65F4C\">%s</font>%%,预计%s<font color=\"#D65F4C\">%s</font>g)", name, ((int) (yieldRate * 100)), name, Math.round(medicinesWeight)));
    }

    private Spanned setYieldRateRange(String str, double yieldRate, double yieldRateMax, double medicinesWeightMin, double medicinesWeightMax, String name) {
        // Both rates are truncated to whole percents and both weights are rounded, as in the
        // single-rate text.
        return Html.fromHtml(str + String.format("(%s率<font color=\"#D65F4C\">%s-%s</font>%%,预计%s<font color=\"#D65F4C\">%s~%s</font>g)", name, ((int) (yieldRate * 100)),
                ((int) (yieldRateMax * 100)), name, Math.round(medicinesWeightMin), Math.round(medicinesWeightMax)));
    }

    //计算可用用药天数 向下取整 最少1天
    private int calcDays(double weight, String etDosagePerdayStr, String etDoseStandardStr) {
        // Floor with a minimum of one day. For example, 290 g at 3 × 10 g per day gives 9, and 20
        // g gives 1.
        return Math.max((int) Math.floor(weight / (ConvertUtils.getInt(etDosagePerdayStr) * ConvertUtils.getInt(etDoseStandardStr))), 1);
    }

    private OnlineRecipeDetailsResp getAllData() {
        // Total days only exist for types 4–6. Every other type sends 0.
        int totalDays = medicamentVar.getIntRecipeType() == 4 ||
                medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6 ?
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)) : 0;
        // Types 7–10 have no daily dose and send 0.
        int dailyDoes = medicamentVar.isOneOf(7, 8, 9, 10) ? 0 :
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDoseStandard(), true));
        // Types 6–10 count as one dose. All other types multiply the single weight by the entered
        // dose count. For example, 25.5 g × 7 gives 178.5. DecimalFormat "0.0" keeps one decimal
        // and rounds half-even by default.
        double totalWeight = singleMedicineWeight * (medicamentVar.isOneOf(6, 7, 8, 9, 10) ? 1 :
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)));
        DecimalFormat df = new DecimalFormat("0.0");
        String showTotalWeight = df.format(totalWeight);
        CalculatePricesResult.PharmacyListBean.DataBean mSelectedAgent = selectedItem.getSelPharmacy();
        // An empty bean stands in for a missing pharmacy, so the getters below never run on null.
        if (mSelectedAgent == null) {
            mSelectedAgent = new CalculatePricesResult.PharmacyListBean.DataBean();
        }
        // Types 7–10 use "0". Types 4–6 use the total-days text. Other types use the total-dose
        // text.
        String revisitedAtStr = medicamentVar.isOneOf(7, 8,
                9, 10) ? "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType()
                >= 4 && medicamentVar.getIntRecipeType() <= 6 ?
                medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
        // Medicine cost is the selected pharmacy's medicine price times the global discount rate.
        // For example, 200 × 0.9 gives 180.
        double medicineCost = (Double) CommonUtil.nonNullCall(mSelectedAgent, 0D, (agent) -> ConvertUtils.getDouble(agent.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);
        // The discount is the discount bean's rate applied to the already discounted medicine
        // cost. For example, 0.1 × 180 gives 18.
        double discountMoney = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * medicineCost, 3);
        // The total is cost + consultation fee (read as an int) + processing fee − discount +
        // doctor service money. For example, 180 + 20 + 30 − 18 + 0 gives 212.
        double totalMoney = ConvertUtils.getDouble(medicineCost + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + ConvertUtils.getDouble(mSelectedAgent.getProcess_price()) - discountMoney + getDoctorServiceMoneyForBizCalc(), 2);

        // An unset tracedAt (0) defaults to half the revisit days plus one, using integer
        // division. For example, 30 gives 16 and 7 gives 4. The revisit value comes from
        // revisitedAtStr unless the user set revisitedAt. The address is anyRecipeModeAddress only
        // when collectionId > 0.
        return new OnlineRecipeDetailsResp()
                .setCaseInfo(new CaseInfo() //病历
                        .setInquiry_id(medicamentVar.getInquiryId())
                        .setIs_common(!frequentMedName.isEmpty() ? 1 : 2)
                        .setCommonName(frequentMedName)
                        .setDoctor_id("")
                        .setSave_time(System.currentTimeMillis()))
                .setPrescription(new PrescriptionBean()
                        .setDraftId(draftId) //处方草稿id
                        .setRecipe_type(medicamentVar.getRecipeType())//处方类型
                        .setPatient_id(medicamentVar.getTargetId()) //就诊人id
                        .setName(modulePatientInfo.getRequestName()) //患者姓名
                        .setSex(modulePatientInfo.getRequestSex())   //患者性别
                        .setAge(modulePatientInfo.getFullAgeText())  //患者年龄
                        .setMobile(modulePatientInfo.getRequestMobile()) //手机号
                        .setComplaint(modulePatientInfo.getRequestComplaint()) //简要描述
                        .setNotes(selectedItem.getSelDocNote()) //医嘱
                        .setNum(getNum()) //剂数
                        .setDays(totalDays) //总天数
                        .setTake_method(ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ","))) //服用方式 以逗号分隔
                        .setMedicine_num(medicineListData.size()) //中药数量
                        .setMedicine_weight(String.valueOf(singleMedicineWeight)) //单味药材重量
                        .setTake_time(selectedItem.getSelTakeTime()) //服用时间
                        .setDaily_num(getDailyNum()) //日贴数量
                        .setDaily_dose(dailyDoes) //日服剂量
                        .setPharmacy_id(mSelectedAgent.getPharmacy_id()) //药房id
                        .setTurn_type(medicamentVar.getTurnType()) //转方类型
                        .setIs_merged(String.valueOf(isMergeFee)) //是否合并
                        .setIs_visible(String.valueOf(isPreDtlsPatientReadable)) //处方详情 病历是否对患者可见
                        .setCreated_at(ConvertUtils.formatTime("yyyy年MM月dd日", System.currentTimeMillis()))  //处方创建时间
                        .setRevisited_at(revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : revisitedAtStr) //复诊时间
                        .setRevisited_week(String.format("%s天后", revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : revisitedAtStr)) //复诊显示
                        .setTraced_at(String.valueOf(tracedAt == 0 ? (revisitedAtStr.isEmpty() ? 0 : ConvertUtils.getInt(revisitedAtStr)) / 2 + 1 : tracedAt)) //追方时间
                        .setMedicine_pack(medicamentVar.getSelDosageName()) //剂型名
                        .setId(restoreRecipeId) //处方id
                        .setPage_type(3) //页面来源
                        .setDoctor_name(UserConfig.getUserName()) //医生名字
                        .setDosage_form(medicamentVar.getDosageId()) //剂型id
                        .setTotal_weight(showTotalWeight) //总重量
                        .setPharmacy(new PrescriptionBean.PharmacyBean() //药房信息
                                .setName(mSelectedAgent.getName()) //药房名
                                .setProcess_price(mSelectedAgent.getProcess_price()) //加工费
                                .setMedicine_price(mSelectedAgent.getMedicine_price()) //中药价钱
                                .setConsultation_fee(selectedItem.getSelFee(fromChannel)) //诊察费
                                .setTotal_price(String.valueOf(totalMoney)) //中药总价
                                .setDiscount_show(medicamentVar.getDiscountBean().getPercent() == null ? 0 : 1) //是否展示折扣
                                .setDiscount_percent(medicamentVar.getDiscountBean().getPercent())
                                .setDiscount(String.valueOf(discountMoney)) //折扣金额
                                .setAddress(mSelectedAgent.getDesc()) //药房地址
                        ).setIngredients(accessoriesList) //辅料数据
                        .setMedicine(medicineListData) //中药药材数据
                        .setPlus_money_enabled(isFeeItemVisible ? 1 : 0)   //是否显示加收服务费
                        .setPrice_version(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType())) //价格版本
                        .setDoctor_service_money(getDoctorServiceMoneyForBizCalc()) //医生服务费
                        .setDisease(modulePatientInfo.getRequestDisease()) //诊断
                        .setSpec(medicamentVar.getSelDosageSpec()) //剂型规格
                        .setClassical_recipe_id(classicalRecipeId)  //经方id
                        .setDaily_days(dailyDaysId)  //日贴数值id
                        .setPharmacy_remark(ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "")  //药房备注
                        .setTake_mode(selectedItem.getSelTakeMode())  //服用方式
                        .setTake_mode_str(selectedItem.getSelTakeModeStr()) //服用方式
                        .setDisease_desc(modulePatientInfo.getChiefComplaintContent())  //病情描述
                        .setDisease_img(ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (item, index) -> !item.isAddPhoto()))  //诊断图片
                        .setArea_id(mAreaId) //所属地区id
                        .setImg(restoreRecipe == null ? new ArrayList<>() : restoreRecipe.getImg())  //处方图片
                        .setBuy_only_once(selectedPurchaseNum) //复购次数
                        .setPay_agent(createSelfPurchaseRecipe ? 1 : 2)  //支付代理方 1自购处方 2默认处方
                        .setDisease_course_id(diseaseCourseId)  //病程id
                        .setDoctor_service_discount(getDoctorMoneyReduciton()) //医生服务费减免
                        .setType(restoreRecipe == null ? "0" : restoreRecipe.getType())  //类型
                        .setHas_diabetes(hasDiabetes) //是否糖尿病患者
                        .setRecipe_address(collectionId > 0 ? anyRecipeModeAddress : recipeAddress) //处方收货地址
                        .setUser_id(mOptions != null ? mOptions.getUser_id() : "") //用户ID
                        .setMed_discount_rate(globeMedDiscountRate) //药价折扣率
                        .setPresent_history(modulePatientInfo.getHistoryOfPresentIllnessContent()) //现病史
                        .setTongue_img(ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (item, index) -> !item.isAddPhoto()))  //舌象图片
                        .setIs_apply_represcription(restoreRecipe == null ? 0 : restoreRecipe.getIs_apply_represcription())  //是否申请续方
                        .setReprescription_id(restoreRecipe == null ? 0 : restoreRecipe.getReprescription_id())  //被续方的处方id
                        .setWm_diagnosis(modulePatientInfo.getRequestWmDiagnosis())  //西医诊断
                        .setCoated_tongue(modulePatientInfo.getRequestCoatedTongue()) //舌苔
                        .setAllergy_history(modulePatientInfo.getRequestAllergyHistory()) //过敏史
                        .setMedical_history(modulePatientInfo.getRequestPastHistory())//既往史
                        .setPhysical_exam(modulePatientInfo.getRequestBodyCheck()) //体格检查
                        .setAttachment(ConvertUtils.filterList(modulePatientInfo.getAttachments(), (item, index) -> !item.isAddPhoto()))//(病历)附件
                        .setDisease_video(ConvertUtils.filterList(modulePatientInfo.getVideos(), (item, index) -> !item.isAddPhoto()))//(病历)视频
                );
    }

    /**
     * Types 7–10 have no daily count and send 0.
     */
    private int getDailyNum() {
        return medicamentVar.isOneOf(7, 8, 9, 10) ? 0 :
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDosagePerday(), true));
    }

    /**
     * Types 6–10 are always one dose. Others use the entered dose count.
     */
    private int getNum() {
        return medicamentVar.isNot(6, 7, 8, 9, 10) ?
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
    }

    //设置是否保存草稿并关闭页面
    private void finishPage(boolean saveLocalDraft) {
        // Assigned before finish() so the flag is already in place while the page closes.
        this.saveLocalDraft = saveLocalDraft;
        finish();
    }

    private void deleteLocalDraft() {
        // Removes both the per-patient solution cache and the turn-type cache for this recipe
        // type.
        FileUtils.delMedicineSolutionCache(mActivity, medicamentVar.getTargetId(), medicamentVar.getRecipeType());
        FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
    }

}
