package com.obmevio.bailuyiguan.ui.fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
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

public class AICompoundMedicamentFrag extends BaseFragment {

    private final CpdMedVar medicamentVar = new CpdMedVar();

    private MedicamentComponent medicamentComponent;

    private BaseOptionsResp mOptions;
    private PrescriptionBean restoreRecipe;
    private int restoreRecipeId;
    private int draftId, classicalRecipeId;
    private ModulePatientInfoAi modulePatientInfo;
    private final List<IngredientsBean> accessoriesList = new ArrayList<>();
    private int tracedAt, revisitedAt, collectionId;
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private int isMergeFee = 2;                                                      //是否合并价格；1：合并  2：分开
    private double singleMedicineWeight = .0;
    private double fullMedicineWeight;
    private int isPreDtlsPatientReadable = 1, revisitAtSetByUser, selectedPurchaseNum = 2;
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
    private int diseaseCourseId, mAreaId, dailyDaysId = 1;
    private int hasDiabetes = 2;
    private String globeMedDiscountRate;
    private CpdMedVar.SelectedItemCache selectedItem;
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    private boolean createSelfPurchaseRecipe;

    private boolean saveLocalDraft = true;
    private boolean isFeeItemVisible;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;

    /**
     * forceSetAvailDays: -2 leaves the total days untouched, -1 fills in the estimated days,
     * any other value is written as the total days.
     */
    private void setAvailableDays(int forceSetAvailDays) {
        // Nothing can be read or shown before the component exists, so this returns without
        // touching the total days.
        if (medicamentComponent == null) return;
        double yield_rate, yield_rate_max, yield_rate_default;
        double estimate, estimateMax, estimateDefault;
        int estimateDay, estimateDayMax, estimateDayDefault;
        boolean isRange, isSingleYieldRate, hasDefaultYieldRate, hasNoYieldRate, isAvailableDayMaxOnly;
        // Only types 4, 5 and 6 have a yield rate; for any other type this method does nothing.
        if (medicamentVar.isOneOf(4, 5, 6)) {
            String daily_num = getTextContent(medicamentComponent.getEtDosagePerday(), true);
            String daily_dose = getTextContent(medicamentComponent.getEtDoseStandard(), true);

            yield_rate = yield == null ? 0 : yield.getYield_rate();                       // 出率
            yield_rate_max = yield == null ? 0 : yield.getYield_rate_max();               // 最大出率
            yield_rate_default = yield == null ? 0 : yield.getYield_rate_default();        // 默认出率

            // Both rate and max are positive, so the hint shows a min-max range.
            isRange = yield_rate > 0 && yield_rate_max > 0;        // 是一个范围
            // XOR: exactly one of rate and max is positive, so the hint shows one value.
            isSingleYieldRate = yield_rate > 0 ^ yield_rate_max > 0;    // 是一个单独的值
            hasDefaultYieldRate = yield_rate_default > 0;               // 有默认出率

            hasNoYieldRate = yield_rate <= 0 && yield_rate_max <= 0 && yield_rate_default <= 0;            // 没有出膏率
            isAvailableDayMaxOnly = yield_rate <= 0 && yield_rate_max > 0;                                 // 只有最大出膏率的情况

            // A rate of 0 counts as a factor of 1, so the estimate falls back to the raw weight.
            // For example, 500 g at 0.6 gives 300 g, and at 0 it gives 500 g.
            estimate = fullMedicineWeight * (yield_rate == 0 ? 1 : yield_rate);            //预估出膏
            estimateMax = fullMedicineWeight * (yield_rate_max == 0 ? 1 : yield_rate_max);     //预估最大出膏
            estimateDefault = fullMedicineWeight * (yield_rate_default == 0 ? 1 : yield_rate_default);     //预估默认出膏

            estimateDay = calcDays(estimate, daily_num, daily_dose);
            estimateDayMax = calcDays(estimateMax, daily_num, daily_dose);
            estimateDayDefault = calcDays(estimateDefault, daily_num, daily_dose);

            // -2 means callers only want the hint refreshed while the user's day count is kept.
            if (forceSetAvailDays != -2) {
                TextView et = medicamentComponent.getEtTotalDays();
                if (forceSetAvailDays == -1) {
                    // Priority: the default rate first, then max alone when the base rate is
                    // absent, otherwise the base rate.
                    forceSetAvailDays = hasDefaultYieldRate ? estimateDayDefault :
                            isAvailableDayMaxOnly ? estimateDayMax : estimateDay;
                }
                et.setText(String.valueOf(forceSetAvailDays));
            }
            // The hint is hidden only when all three rates are missing or non-positive.
            medicamentComponent.getTvMedicinesLoss().setVisibility(hasNoYieldRate ? View.GONE : View.VISIBLE);
            if (!hasNoYieldRate)//没有出膏率不提示
            {
                // In the single-value case only one of the two is positive, so max() picks that
                // one. The weight below is picked the same way.
                double rate = Math.max(yield_rate, yield_rate_max);
                double medicineYieldWeight = yield_rate_max > yield_rate ? estimateMax : estimate;
                switch (medicamentVar.getIntRecipeType()) {
                    // The three branches differ only in the product word of the hint.
                    case 4: {
                        // The amount is per-day count × dose × total days, read after the
                        // total-days field may have been rewritten above. That way the hint
                        // matches the days just filled in. For example, 2 × 10 × 15 gives 300.
                        String prefixDesc = String.format("\u6839\u636e\u7528\u836f\u5929\u6570\uff0c\u5b9e\u9645\u51fa\u4e38<font color=\"#D65F4C\">%s</font>g\u00b15%%<br>",
                                ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        // A range is shown when both rates exist, otherwise one rate, otherwise
                        // the default rate.
                        medicamentComponent.getTvMedicinesLoss().setText(isRange ? setYieldRateRange(prefixDesc, yield_rate, yield_rate_max, estimate, estimateMax, "\u51fa\u4e38") :
                                isSingleYieldRate ? setSingleYieldRate(prefixDesc, rate, medicineYieldWeight, "\u51fa\u4e38") :
                                        hasDefaultYieldRate ? setSingleYieldRate(prefixDesc, yield_rate_default, estimateDefault, "\u51fa\u4e38") : "");
                        break;
                    }

                    case 5: {
                        String prefixDesc = String.format("\u6839\u636e\u7528\u836f\u5929\u6570\uff0c\u5b9e\u9645\u51fa\u7c89<font color=\"#D65F4C\">%s</font>g\u00b15%%<br>",
                                ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));

                        medicamentComponent.getTvMedicinesLoss().setText(isRange ? setYieldRateRange(prefixDesc, yield_rate, yield_rate_max, estimate, estimateMax, "\u51fa\u7c89") :
                                isSingleYieldRate ? setSingleYieldRate(prefixDesc, rate, medicineYieldWeight, "\u51fa\u7c89") :
                                        hasDefaultYieldRate ? setSingleYieldRate(prefixDesc, yield_rate_default, estimateDefault, "\u51fa\u7c89") : "");
                        break;
                    }
                    case 6: {
                        String prefixDesc = String.format("\u6839\u636e\u7528\u836f\u5929\u6570\uff0c\u5b9e\u9645\u51fa\u818f<font color=\"#D65F4C\">%s</font>g\u00b15%%<br>",
                                ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) *
                                        ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        medicamentComponent.getTvMedicinesLoss().setText(isRange ? setYieldRateRange(prefixDesc, yield_rate, yield_rate_max, estimate, estimateMax, "\u51fa\u818f") :
                                isSingleYieldRate ? setSingleYieldRate(prefixDesc, rate, medicineYieldWeight, "\u51fa\u818f") :
                                        hasDefaultYieldRate ? setSingleYieldRate(prefixDesc, yield_rate_default, estimateDefault, "\u51fa\u818f") : "");
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds the single-rate hint. The rate is truncated to a whole percent, e.g. 0.6 gives 60,
     * and the weight is rounded to whole grams. "%%" prints a literal percent sign.
     */
    private Spanned setSingleYieldRate(String prefixDesc, double yieldRate, double medicineYield, String introduction) {
        String rate = String.format(
                "(%s\u7387<font color=\"#D65F4C\">%s</font>%%,\u9884\u8ba1%s<font color=\"#D65F4C\">%s</font>g)",
                introduction,
                (int) (yieldRate * 100),
                introduction,
                Math.round(medicineYield));
        return Html.fromHtml(prefixDesc + rate);
    }

    /**
     * Range form of the hint: both rates are truncated to whole percents and both weights are
     * rounded to whole grams, e.g. 0.5 and 0.7 with 250 and 350 g.
     */
    private Spanned setYieldRateRange(String prefix, double yield_rate, double yield_rate_max, double min, double max, String intro) {
        String rate = String.format(
                "(%s\u7387<font color=\"#D65F4C\">%s-%s</font>%%,\u9884\u8ba1%s<font color=\"#D65F4C\">%s~%s</font>g)",
                intro,
                (int) (yield_rate * 100),
                (int) (yield_rate_max * 100),
                intro,
                Math.round(min),
                Math.round(max));
        return Html.fromHtml(prefix + rate);
    }

    /**
     * Days = floor(estimate / (per-day count × dose)), never below 1. For example, 300 / (2 × 10)
     * gives 15, and 15 / 20 gives 1, not 0.
     */
    private int calcDays(double estimate, String daily_num, String daily_dose) {
        return Math.max((int) Math.floor(estimate / (ConvertUtils.getInt(daily_num) * ConvertUtils.getInt(daily_dose))), 1);
    }

    /**
     * Builds the full save/submit payload from the current form state. Types 4 to 6 carry a day
     * count, types 7 to 10 send no per-day values, and fields unused by a type are sent as 0 or 1.
     */
    private OnlineRecipeDetailsResp getAllData() {
        int dailyDays = 0;    //剂型用药天数
        int dailyDose = 0;
        String totalWeight,
                revisitedWeek;
        CalculatePricesResult.PharmacyListBean.DataBean group;

        // Only types 4 to 6 have a total-days field worth sending; every other type sends 0 days.
        if (medicamentVar.getIntRecipeType() == 4
                || medicamentVar.getIntRecipeType() == 5
                || medicamentVar.getIntRecipeType() == 6)
            dailyDays = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true));

        if (!medicamentVar.isOneOf(7, 8, 9, 10))
            dailyDose = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDoseStandard(), true));

        // Types 6 to 10 take the single weight as it stands; other types multiply it by the total
        // dose, e.g. 12.5 × 7 prints "87.5". The "0.0" pattern always yields one decimal place.
        totalWeight = new DecimalFormat("0.0").format(singleMedicineWeight * (medicamentVar.isOneOf(6, 7, 8, 9, 10) ?
                1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true))));

        group = selectedItem.getSelPharmacy();
        // A missing pharmacy selection becomes an empty bean, so the getters used below and in the
        // pharmacy block never run on null.
        if (group == null) group = new CalculatePricesResult.PharmacyListBean.DataBean();

        // The follow-up base is "0" for types 7 to 10, the total days for types 4 to 6, and the
        // total dose for the rest.
        if (medicamentVar.isOneOf(7, 8, 9, 10)) revisitedWeek = "0";
        else
            revisitedWeek = ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6 ?
                    medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());
        // Medicine price times the global discount rate. For example, 100 × 0.9 gives 90.
        double drug_fee = ((Double) CommonUtil.nonNullCall(group, 0.0, g -> ConvertUtils.getDouble(g.getMedicine_price()))) * ConvertUtils.getDouble(globeMedDiscountRate);
        // The discount is kept to 3 decimals. For example, a rate of 0.1 on 90 gives 9.0.
        double discountVal = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * drug_fee, 3);
        // The consultation fee is parsed as an int here. For example, 90 + 20 + 15 process − 9.0 +
        // 5 service gives 121.0, rounded to 2 decimals.
        double price = ConvertUtils.getDouble(drug_fee + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                + ConvertUtils.getDouble(group.getProcess_price())
                - discountVal
                + getDoctorServiceMoneyForBizCalc(), 2);

        return new OnlineRecipeDetailsResp()
                .setCaseInfo(new CaseInfo()
                        .setInquiry_id(medicamentVar.getInquiryId())          //  问诊id
                        .setIs_common(frequentMedName.isEmpty() ? 2 : 1)            //  是否是常用处方；1：是    2：否
                        .setCommonName(frequentMedName)
                        .setDoctor_id("")
                        .setSave_time(System.currentTimeMillis()))
                .setPrescription(new PrescriptionBean()
                        .setDraftId(draftId)     //  处方草稿id   若存在就传
                        .setRecipe_type(medicamentVar.getRecipeType())  //处方类型
                        .setPatient_id(medicamentVar.getTargetId())     //患者id
                        .setName(modulePatientInfo.getRequestName())
                        .setSex(modulePatientInfo.getRequestSex())
                        .setAge(modulePatientInfo.getFullAgeText())
                        .setMobile(modulePatientInfo.getRequestMobile())
                        .setComplaint(modulePatientInfo.getRequestComplaint())
                        .setNotes(selectedItem.getSelDocNote())      //  医生嘱托（备注）
                        .setNum(getNum())                   // 剂量
                        .setDays(dailyDays)              //  总天数
                        .setTake_method(ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")))             //  服用方式(字符串 用英文逗号隔开)
                        .setMedicine_num(medicineListData.size())  //  药品种类数量
                        .setMedicine_weight(String.valueOf(singleMedicineWeight))
                        .setTake_time(selectedItem.getSelTakeTime())       //  服用时间
                        .setDaily_num(getDailyNum())        //  每日服用次数
                        .setDaily_dose(dailyDose)              //  剂量标准
                        .setPharmacy_id(group.getPharmacy_id())          //  选择的药店id
                        .setTurn_type(medicamentVar.getTurnType())          //  转型类型，转型时需要传
                        .setIs_merged(String.valueOf(isMergeFee))              //  是否合并收费，合并传1
                        .setIs_visible(String.valueOf(isPreDtlsPatientReadable))      //  患者是否可见 1可见，2不可见
                        .setCreated_at(ConvertUtils.formatTime("yyyy\u5e74MM\u6708dd\u65e5", System.currentTimeMillis()))
                        .setRevisited_at(revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : revisitedWeek) //   复诊天数
                        .setRevisited_week(String.format("%s\u5929\u540e", revisitAtSetByUser > 0 ? revisitedAt : revisitedWeek))     //   复诊时间
                        .setTraced_at(String.valueOf(tracedAt == 0 ? (revisitedWeek.isEmpty() ? 0 : ConvertUtils.getInt(revisitedWeek)) / 2 + 1 : tracedAt)) //跟踪复查截止时间
                        .setMedicine_pack(medicamentVar.getSelDosageName())    //  药包详情
                        .setId(restoreRecipeId)       // 需要重新编辑时传此字段
                        .setPage_type(3)    //页面类型
                        .setDoctor_name(UserConfig.getUserName())    //  医生姓名
                        .setDosage_form(medicamentVar.getDosageId())     //  剂型
                        .setTotal_weight(totalWeight)   //  药品总重量
                        .setPharmacy(new PrescriptionBean.PharmacyBean()
                                .setName(group.getName())
                                .setProcess_price(group.getProcess_price())
                                .setMedicine_price(group.getMedicine_price())
                                .setConsultation_fee(selectedItem.getSelFee(fromChannel))
                                .setTotal_price(String.valueOf(price))    //  当前费用合计
                                .setDiscount_show(medicamentVar.getDiscountBean().getPercent() == null ? 0 : 1)
                                .setDiscount_percent(medicamentVar.getDiscountBean().getPercent())
                                .setDiscount(String.valueOf(discountVal))
                                .setAddress(group.getDesc()))
                        .setIngredients(accessoriesList) //  处方附加配置(附属原料)
                        .setMedicine(medicineListData)  //  药品集合
                        .setPlus_money_enabled(isFeeItemVisible ? 1 : 0)    //  是否显示加号价格项
                        .setPrice_version(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()))//  处方版本
                        .setDoctor_service_money(getDoctorServiceMoneyForBizCalc()) // 医生服务费
                        .setDisease(modulePatientInfo.getRequestDisease())  //  诊断
                        .setSpec(medicamentVar.getSelDosageSpec())         //  剂型规格
                        .setClassical_recipe_id(classicalRecipeId)    //  方剂ID
                        .setDaily_days(dailyDaysId)    //  日疗程
                        .setPharmacy_remark(ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "") //  药店备注
                        .setTake_mode(selectedItem.getSelTakeMode()) //  服用方式
                        .setTake_mode_str(selectedItem.getSelTakeModeStr())       //  服用方式字符串
                        .setDisease_desc(modulePatientInfo.getChiefComplaintContent())
                        .setDisease_img(ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages(), (x, i) -> !x.isAddPhoto())) //  患者上传的病例图片
                        .setArea_id(mAreaId)
                        .setImg(restoreRecipe != null ? restoreRecipe.getImg() : new ArrayList<>())                   //  图片地址
                        .setBuy_only_once(selectedPurchaseNum)    //  是否仅可购买一次
                        .setPay_agent(createSelfPurchaseRecipe ? 1 : 2)
                        .setDisease_course_id(diseaseCourseId)
                        .setDoctor_service_discount(getDoctorMoneyReduciton())

                        .setType(restoreRecipe != null ? restoreRecipe.getType() : "0")                  // 诊断类型
                        .setHas_diabetes(hasDiabetes)
                        .setRecipe_address(collectionId > 0 ? anyRecipeModeAddress : recipeAddress)
                        .setUser_id(mOptions != null ? mOptions.getUser_id() : "")
                        .setMed_discount_rate(globeMedDiscountRate)
                        .setPresent_history(modulePatientInfo.getHistoryOfPresentIllnessContent())  //病史内容
                        .setTongue_img(ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages(), (x, i) -> !x.isAddPhoto()))
                        .setIs_apply_represcription(restoreRecipe != null ? restoreRecipe.getIs_apply_represcription() : 0)
                        .setReprescription_id(restoreRecipe != null ? restoreRecipe.getReprescription_id() : 0)
                );
    }

    /**
     * Types 7 to 10 send 0 times per day, matching the 0 dose standard set for them.
     */
    private int getDailyNum() {
        return medicamentVar.isOneOf(7, 8, 9, 10) ? 0 :
                ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDosagePerday(), true));
    }

    /**
     * Types 6 to 10 always count as 1 dose, the same factor the total weight uses for them.
     */
    private int getNum() {
        return medicamentVar.isNot(6, 7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
    }

    /**
     * Only records whether a local draft should be kept; nothing else happens here.
     */
    private void finishPage(boolean saveLocalDraft) {
        this.saveLocalDraft = saveLocalDraft;
    }

    /**
     * Removes both the per-patient cache and the turn-type cache for this recipe type. If one of
     * them is left, a stale draft may be restored on the next visit.
     */
    private void deleteLocalDraft() {
        FileUtils.delMedicineSolutionCache(mActivity, medicamentVar.getTargetId(), medicamentVar.getRecipeType());
        FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
    }

}
