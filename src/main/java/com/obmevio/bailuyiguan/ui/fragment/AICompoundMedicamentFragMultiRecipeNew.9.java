package com.obmevio.bailuyiguan.ui.fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAiNew;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment //
{
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private final List<IngredientsBean> accessoriesList = new ArrayList<>(); // 辅料
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private BaseOptionsResp mOptions;
    private boolean saveLocalDraft = true;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;

    private CpdMedVar.SelectedItemCache selectedItem;
    private ModulePatientInfoAiNew modulePatientInfo;
    private String globeMedDiscountRate;
    private double fullMedicineWeight;
    private AiStartCompoundMedicamentParams params;
    private PrescriptionBean restoreRecipe;
    private int draftId;
    private int restoreRecipeId;
    private int diseaseCourseId;
    private int mAreaId; // 地区id
    //region 视图组件
    private MedicamentComponent medicamentComponent;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    //endregion
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    /**
     * Used only when collectionId is 0 or less; otherwise anyRecipeModeAddress is sent.
     */
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    //region 配方变量
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    /**
     * In this class, 1 means yes and 2 means no for such flags, as in is_common and pay_agent
     * below.
     */
    private int isMergeFee = 2; // 是否合并费用
    private double singleMedicineWeight = 0;
    private int isPreDtlsPatientReadable = 1; // 患者是否可以查看处方详情
    private int selectedPurchaseNum = 2; // 是否只能购买一次
    private int dailyDaysId = 1;
    //endregion
    private int hasDiabetes = 2; // 是否有糖尿病
    private boolean createSelfPurchaseRecipe; // 是否生成自购单(true:生成，false:不生成）
    private int collectionId;
    /**
     * Only when this is positive does revisitedAt replace the default interval.
     */
    private int revisitAtSetByUser = 0; // 大于0表示复诊时间由用户设置
    private int revisitedAt; // 设置的复诊日期(天数)
    /**
     * 0 means unset; the traced date then defaults to half the interval plus one, e.g. 7 days
     * gives 4, and an empty interval gives 1.
     */
    private int tracedAt; // 预计随访时间(天数)
    private int classicalRecipeId;
    private boolean isFeeItemVisible; // 是否展示费用项

    /**
     * 根据出品率计算可用天数并显示预计出量
     *
     * @param days 天数，-1 时填入计算值，-2 时不修改天数
     */
    private void setAvailableDays(int days) {

        // Nothing is shown before the views exist.
        if (medicamentComponent == null) {
            return;
        }

        // Yield rates only apply to pills (4), powders (5) and pastes (6).
        if (medicamentVar.isOneOf(4, 5, 6)) {

            String dailyNum = getTextContent(medicamentComponent.getEtDosagePerday(), true);
            String dailyDose = getTextContent(medicamentComponent.getEtDoseStandard(), true);

            // 存在出品率范围、单一出品率、没有出品率
            double yieldRate = yield == null ? 0 : yield.getYield_rate();
            double yieldRateMax = yield == null ? 0 : yield.getYield_rate_max();
            double yieldRateDefault = yield == null ? 0 : yield.getYield_rate_default();

            boolean isRange = yieldRate > 0 && yieldRateMax > 0;
            // Exactly one of the lower and upper yield rates is positive; XOR leaves out
            // both-present, which is the range case.
            boolean isSingle = yieldRate > 0 ^ yieldRateMax > 0;
            boolean isDefault = yieldRateDefault > 0;
            boolean isNotRate = yieldRate <= 0 && yieldRateMax <= 0 && yieldRateDefault <= 0;
            boolean isOnlyMax = yieldRate <= 0 && yieldRateMax > 0;

            // A missing rate counts as 1, so the total output equals the full medicine weight and
            // the day count still has a base.
            double drugsAmount_ = yieldRate == 0 ? 1 : yieldRate;
            double drugsAmountMax = yieldRateMax == 0 ? 1 : yieldRateMax;
            double drugsAmountDefault = yieldRateDefault == 0 ? 1 : yieldRateDefault;
            double totalDose_ = fullMedicineWeight * drugsAmount_;
            double totalDoseMax = fullMedicineWeight * drugsAmountMax;
            double totalDoseDefault = fullMedicineWeight * drugsAmountDefault;

            int availableDays = calcDays(totalDose_, dailyNum, dailyDose);
            int availableDaysMax = calcDays(totalDoseMax, dailyNum, dailyDose);
            int availableDaysDefault = calcDays(totalDoseDefault, dailyNum, dailyDose);


            // With -1 the computed value goes in, preferring the default rate, then the upper rate
            // when only that exists, then the lower rate. With -2 the typed days are kept.
            if (days != -2) {
                medicamentComponent.getEtTotalDays().setText(String.valueOf(//
                        days == -1 ? (isDefault ? availableDaysDefault : isOnlyMax ? availableDaysMax : availableDays) : days//
                ));
            }
            // With no rate at all, the loss line is hidden and its text is left untouched.
            medicamentComponent.getTvMedicinesLoss().setVisibility(isNotRate ? View.GONE : View.VISIBLE);
            if (isNotRate) {
                return;
            }

            // The single-rate estimate uses whichever of the two products has the larger rate.
            double totalDoseMax_ = yieldRateMax > yieldRate ? totalDoseMax : totalDose_;

            // 4：丸剂，5：散剂，6：膏方
            String option;
            switch (medicamentVar.getIntRecipeType()) {
                case 4:
                    option = "出丸";
                    break;
                case 5:
                    option = "出粉";
                    break;
                case 6:
                    option = "出膏";
                    break;
                default:
                    return;
            }

            // This reads the total-days field after it may have been rewritten above, so the days
            // must be set first. Example: 3 per day × 10 g × 10 days gives "300g±5%". %% prints a
            // literal percent sign.
            String str = String.format("根据用药天数，实际%s<font color=\"#D65F4C\">%s</font>g±5%%<br>", //
                    option, ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) * ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
            CharSequence s1 = "";
            // The text prefers a range over a single rate over the default, while the day count
            // prefers the default. With a default and a range both present, the two can come from
            // different rates.
            if (isRange) {
                s1 = setYieldRateRange(str, yieldRate, yieldRateMax, totalDose_, totalDoseMax, option);
            } else if (isSingle) {
                s1 = setSingleYieldRate(str, Math.max(yieldRate, yieldRateMax), totalDoseMax_, option);
            } else if (isDefault) {
                s1 = setSingleYieldRate(str, yieldRateDefault, totalDoseDefault, option);
            }
            medicamentComponent.getTvMedicinesLoss().setText(s1);
        }
    }

    /**
     * The parameter named dailyNum carries a yield rate as a fraction. (int)(rate * 100)
     * truncates, so 0.855 shows as 85.
     */
    private Spanned setSingleYieldRate(String str, double dailyNum, double totalDoseMax_, String option) //
    {
        return Html.fromHtml(str + String.format("(%s率<font color=\"#D65F4C\">%s</font>%%,预计%s<font color=\"#D65F4C\">%s</font>g)",
                option, (int) (dailyNum * 100), option,
                Math.round(totalDoseMax_)));
    }

    private Spanned setYieldRateRange(String str, double yieldRate, double yieldRateMax, double totalDose_, double totalDoseMax, String option) //
    {
        return Html.fromHtml(str + String.format("(%s率<font color=\"#D65F4C\">%s-%s</font>%%,预计%s<font color=\"#D65F4C\">%s~%s</font>g)",
                option, (int) (yieldRate * 100),
                (int) (yieldRateMax * 100), option, Math.round(totalDose_), Math.round(totalDoseMax)));
    }

    private int calcDays(double fullMedicineWeight, String dosagePerday, String doseStandard) //
    {
        // Example: 300 g over 3 per day × 10 g gives 10.0, floored to 10 days. Any result below
        // one day is raised to 1.
        double days = (fullMedicineWeight / (ConvertUtils.getInt(dosagePerday) * ConvertUtils.getInt(doseStandard)));
        return Math.max((int) Math.floor(days), 1);
    }

    /**
     * Requires selectedItem, params, modulePatientInfo and ctvPharmacyRemark to be set.
     * medicamentComponent is read unless the recipe type is 7–10.
     */
    public OnlineRecipeDetailsResp getAllData() {
        // Only pills, powders and pastes (4–6) carry a day count; everything else sends 0.
        int days = medicamentVar.getIntRecipeType() != 4 && medicamentVar.getIntRecipeType() != 5
                && medicamentVar.getIntRecipeType() != 6 ? 0
                : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true));
        // Types 7–10 send 0 for both the per-dose grams and the daily count.
        int doseStandard = medicamentVar.isOneOf(7, 8, 9, 10) ?
                0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDoseStandard(), true));// 剂量-克
        // Types 6–10 use the single weight as is. Other types multiply it by the dose count, e.g.
        // 25 × 7 formats as "175.0".
        String singleWeight = new DecimalFormat("0.0").format(singleMedicineWeight * (medicamentVar.isOneOf(6, 7, 8, 9, 10) ?
                1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true))));

        CalculatePricesResult.PharmacyListBean.DataBean data = selectedItem.getSelPharmacy();

        if (data == null) {
            // An empty pharmacy bean lets the fields below read as unset instead of failing when
            // no pharmacy is chosen.
            data = new CalculatePricesResult.PharmacyListBean.DataBean();
        }
        // The default revisit interval is "0" for types 7–10, the total days for 4–6, and the dose
        // count for the rest.
        String reDays = medicamentVar.isOneOf(7, 8, 9, 10) ?//
                "0" : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6//
                ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
        //region 处方价格计算
        double medicinePrice = CommonUtil.nonNullCall(//
                data, 0d, x -> ConvertUtils.getDouble(x.getMedicine_price()));
        // Example: price 100 at rate 0.9 gives 90. A discount rate of 0.1 gives 9.0 off. Adding a
        // fee of 20, processing of 15 and no service money gives a total of 116.0.
        double total = medicinePrice * ConvertUtils.getDouble(globeMedDiscountRate);
        // The discount is rounded to 3 places, but the grand total is rounded to 2.
        double you = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * total, 3);
        double tot = ConvertUtils.getDouble(total + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                + ConvertUtils.getDouble(data.getProcess_price()) - you + getDoctorServiceMoneyForBizCalc(), 2);
        //endregion

        //region 问诊内容
        CaseInfo caseInfo = new CaseInfo().setInquiry_id(//
                        medicamentVar.getInquiryId())//
                .setIs_common(!frequentMedName.isEmpty() ? 1 : 2).setCommonName(frequentMedName)//
                .setDoctor_id("").setSave_time(System.currentTimeMillis());
        //endregion

        //region 创建 OnlineRecipeDetailsResp
        return new OnlineRecipeDetailsResp().setCaseInfo(caseInfo)//
                .setPrescription(new PrescriptionBean()//
                        .setVisit_id(params.getVisit_id())//
                        .setDraftId(draftId)//
                        .setAi_pre_id(restoreRecipe == null ? 0 : restoreRecipe.getAi_pre_id())//
                        .setRecipe_type(medicamentVar.getRecipeType())//
                        .setPatient_id(medicamentVar.getTargetId())//
                        .setName(modulePatientInfo.getRequestName())//
                        .setSex(modulePatientInfo.getRequestSex())//
                        .setAge(modulePatientInfo.getFullAgeText())//
                        .setMobile(modulePatientInfo.getRequestMobile())//
                        .setComplaint(modulePatientInfo.getRequestComplaint())//
                        .setNotes(selectedItem.getSelDocNote())//
                        .setNum(getNum())//
                        .setDays(days)//
                        .setTake_method(ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")))//
                        .setMedicine_num(medicineListData.size())//
                        .setMedicine_weight(String.valueOf(singleMedicineWeight))//
                        .setTake_time(selectedItem.getSelTakeTime())//
                        .setDaily_num(getDailyNum())//
                        .setDaily_dose(doseStandard)//
                        .setPharmacy_id(data.getPharmacy_id())//
                        .setTurn_type(medicamentVar.getTurnType())//
                        .setIs_merged(isMergeFee + "")//
                        .setIs_visible(isPreDtlsPatientReadable + "")//患者是否可以查看处方详情
                        .setCreated_at(ConvertUtils.formatTime("yyyy年MM月dd日", System.currentTimeMillis()))//
                        .setRevisited_at(revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : reDays)// 设置日期天数/默认值天数
                        .setRevisited_week(String.format("%s天后", revisitAtSetByUser > 0 ? revisitedAt : reDays))//
                        .setTraced_at(tracedAt == 0 ? String.valueOf(reDays.isEmpty() ? 0 + 1 : (ConvertUtils.getInt(reDays) / 2) + 1) : String.valueOf(tracedAt))// 未设置时默认为(天数/2)+1
                        .setMedicine_pack(medicamentVar.getSelDosageName())// 用药包装
                        .setId(restoreRecipeId)//
                        .setPage_type(3)//
                        .setDoctor_name(UserConfig.getUserName())// 开药医生姓名
                        .setDosage_form(medicamentVar.getDosageId())// 药品剂型
                        .setTotal_weight(singleWeight)// 药品重量
                        .setPharmacy(//
                                new PrescriptionBean.PharmacyBean()//
                                        .setName(data.getName())//
                                        .setProcess_price(data.getProcess_price())// 加工费
                                        .setMedicine_price(data.getMedicine_price())// 药费
                                        .setConsultation_fee(selectedItem.getSelFee(fromChannel))// 诊查费
                                        .setTotal_price(tot + "")// 处方合计
                                        .setDiscount_show(medicamentVar.getDiscountBean().getPercent() == null ? 0 : 1)//
                                        .setDiscount_percent(medicamentVar.getDiscountBean().getPercent())//
                                        .setDiscount(you + "")//
                                        .setAddress(data.getDesc())) //
                        .setIngredients(accessoriesList)//
                        .setMedicine(medicineListData)//
                        .setPlus_money_enabled(isFeeItemVisible ? 1 : 0)//
                        .setPrice_version(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()))// 处方使用的价格版本
                        .setDoctor_service_money(getDoctorServiceMoneyForBizCalc())// 医生服务费
                        .setDisease(modulePatientInfo.getRequestDisease())// 诊断结果
                        .setSpec(medicamentVar.getSelDosageSpec()) // 药品规格
                        .setClassical_recipe_id(classicalRecipeId)//
                        .setDaily_days(dailyDaysId) //
                        .setPharmacy_remark(ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "")//
                        // 取药方式
                        .setTake_mode(selectedItem.getSelTakeMode()).setTake_mode_str(selectedItem.getSelTakeModeStr())//
                        .setDisease_desc(modulePatientInfo.getChiefComplaintContent()) // 疾病描述文本
                        .setDisease_img(ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (x, i) -> !x.isAddPhoto())) //疾病描述图片（如检查化验结果等）
                        .setArea_id(mAreaId)//
                        .setImg(restoreRecipe != null ? restoreRecipe.getImg() : new ArrayList<>())//
                        .setBuy_only_once(selectedPurchaseNum)//
                        .setPay_agent(createSelfPurchaseRecipe ? 1 : 2)//
                        .setDisease_course_id(diseaseCourseId) //病程id
                        .setDoctor_service_discount(getDoctorMoneyReduciton()) //医生服务费优惠金额
                        .setType(restoreRecipe != null ? restoreRecipe.getType() : "0") //
                        .setHas_diabetes(hasDiabetes) // 是否有糖尿病
                        .setRecipe_address(collectionId > 0 ? anyRecipeModeAddress : recipeAddress)//
                        .setUser_id(mOptions != null ? mOptions.getUser_id() : "") // 该方子所属的用户ID
                        .setMed_discount_rate(globeMedDiscountRate) // 药品折扣率
                        .setPresent_history(modulePatientInfo.getHistoryOfPresentIllnessContent())// 现病史
                        .setTongue_img(ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (x, i) -> !x.isAddPhoto()))//舌象面象图片
                        .setIs_apply_represcription(restoreRecipe != null ? restoreRecipe.getIs_apply_represcription() : 0)//
                        .setReprescription_id(restoreRecipe != null ? restoreRecipe.getReprescription_id() : 0)//
                        .setWm_diagnosis(modulePatientInfo.getRequestWmDiagnosis())// 西医诊断
                        .setCoated_tongue(modulePatientInfo.getTonguePictureContent())//舌象
                        .setAllergy_history(modulePatientInfo.getAllergyHistoryContent())//过敏史
                        .setMedical_history(modulePatientInfo.getMedicalPastHistoryContent())//既往史
                        .setFamily_history(modulePatientInfo.getFamilyHistoryContent())//家族史
                        .setMlfo_history(modulePatientInfo.getBirthHistoryPregnancyContent())//生育史
                );
        //endregion
    }

    /**
     * Returns 0 for types 7–10, which have no per-day count field in use.
     */
    private int getDailyNum() {
        return medicamentVar.isOneOf(7, 8, 9, 10) ?//
                0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDosagePerday(), true)); // 剂量-份
    }

    /**
     * Types 6–10 always count as one dose; others take the dose count the user typed.
     */
    private int getNum() {
        return medicamentVar.isNot(6, 7, 8, 9, 10) ?//
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
    }

    /**
     * 记录是否保留本地草稿
     */
    private void finishPage(boolean saveLocalDraft) //
    {
        // Only records the flag; nothing is closed or saved here.
        this.saveLocalDraft = saveLocalDraft;
    }

    /**
     * 删除本地草稿
     */
    private void deleteLocalDraft() //
    {
        // Both caches must go, keyed by target and recipe type, and by turn type with the
        // self-purchase flag, so no draft comes back on the next open.
        FileUtils.delMedicineSolutionCache(//
                mActivity, medicamentVar.getTargetId(), medicamentVar.getRecipeType());
        FileUtils.delTurnTypeCache(//
                mActivity, medicamentVar.getTurnType(), //
                medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
    }

}
