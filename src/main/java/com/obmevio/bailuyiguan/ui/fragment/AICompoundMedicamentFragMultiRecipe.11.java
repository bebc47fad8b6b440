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

/**
 * Collects the AI compound-medicament recipe form into an OnlineRecipeDetailsResp. The recipe type
 * decides which dose and day fields take part.
 */
public class AICompoundMedicamentFragMultiRecipe
        extends BaseFragment {

    private int dailyDaysId = 1;

    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    private int hasDiabetes = 2;

    private CpdMedVar.SelectedItemCache selectedItem;

    private int restoreRecipeId;

    /**
     * When positive, anyRecipeModeAddress is sent instead of recipeAddress.
     */
    private int collectionId;
    private PrescriptionBean.RecipeAddressBean anyRecipeModeAddress;
    private PrescriptionBean restoreRecipe;

    private final CpdMedVar medicamentVar = new CpdMedVar();

    private final List<IngredientsBean> accessoriesList = new ArrayList<>();


    private int draftId;
    private String frequentMedName = "";
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();//处方药品列表


    private ModulePatientInfoAi modulePatientInfo;

    private AiStartCompoundMedicamentParams params;

    private int isMergeFee = 2;

    /**
     * Weight of a single dose. getAllData multiplies it by the dose count for the total weight.
     */
    private double singleMedicineWeight = 0;            // 饮片总重量

    private int isPreDtlsPatientReadable = 1;           // 预览界面, 患者是否可见

    private int selectedPurchaseNum = 2;

    private PrescriptionBean.RecipeAddressBean recipeAddress;

    private boolean isFeeItemVisible;

    private int classicalRecipeId;

    private String globeMedDiscountRate;
    /**
     * 0 means the trace day is derived from the revisit days.
     */
    private int tracedAt;
    private int diseaseCourseId;
    private int mAreaId;
    @BindView(R.id.ctv_pharmacy_remark)
    AppCompatCheckedTextView ctvPharmacyRemark;


    private BaseOptionsResp mOptions;
    private int revisitedAt;
    private boolean createSelfPurchaseRecipe;
    /**
     * When positive, revisitedAt is sent in place of the day-based default.
     */
    private int revisitAtSetByUser;
    private RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.YieldBean yield;
    private MedicamentComponent medicamentComponent;
    /**
     * Weight that the yield rates are applied to when deriving the days.
     */
    private double fullMedicineWeight;




    /**
     * Used only for recipe types 4, 5 and 6 (丸, 粉, 膏). It fills the total days and the yield line
     * from the yield rates, the medicine weight and the dose fields. It does nothing until
     * medicamentComponent exists.
     */
    private void setAvailableDays(int totalDays) {
        if (medicamentComponent == null) return;

        if (medicamentVar.isOneOf(4, 5, 6)) {
            String dosePerDay = getTextContent(medicamentComponent.getEtDosagePerday(), true);
            String dosePerDose = getTextContent(medicamentComponent.getEtDoseStandard(), true);
            double rateMin = yield == null ? 0.0 : yield.getYield_rate();
            double rateMax = yield == null ? 0.0 : yield.getYield_rate_max();
            double rateDefault = yield == null ? 0.0 : yield.getYield_rate_default();

            boolean fullRateRange = rateMin > 0 && rateMax > 0;
            // True when exactly one of the minimum and maximum yield rates is positive; the
            // default rate is not considered here.
            boolean onlyOneRate = !(rateMin > 0) ^ !(rateMax > 0);
            boolean onlyOneDefaultRate = rateDefault > 0;
            boolean noneRate = rateMin <= 0 && rateMax <= 0 && rateDefault <= 0;
            boolean onlyOneMaxRate = rateMin <= 0 && rateMax > 0;


            // A zero rate counts as 1, so the whole medicine weight is used. Example: 300 g at a
            // 0.8 rate gives 240 g, and at rate 0 gives 300 g. Only exactly zero is replaced; a
            // negative rate is multiplied as it stands.
            double medsWeightRateMin = fullMedicineWeight * (rateMin == 0 ? 1 : rateMin);
            double medsWeightRateMax = fullMedicineWeight * (rateMax == 0 ? 1 : rateMax);
            double medsWeightRateDefault = fullMedicineWeight * (rateDefault == 0 ? 1 : rateDefault);
            int maxRateDays = calcDays(medsWeightRateMax, dosePerDay, dosePerDose);
            int minRateDays = calcDays(medsWeightRateMin, dosePerDay, dosePerDose);
            int defaultRateDays = calcDays(medsWeightRateDefault, dosePerDay, dosePerDose);


            int daysToSet = totalDays;
            // -2: keep the current days, -1: derive the days from the yield rates
            if (totalDays != -2) {
                switch (totalDays) {
                    case -1:
                        // The default rate wins when it is set. Otherwise the maximum rate is used
                        // when only the maximum is set, and the minimum rate in every other case.
                        // With no rates at all this is the whole weight divided by the daily
                        // amount.
                        daysToSet = onlyOneDefaultRate ? defaultRateDays : onlyOneMaxRate ? maxRateDays : minRateDays;
                        break;
                }
                // The days field is written before the texts below are built, because they read
                // the total days back from this field.
                medicamentComponent.getEtTotalDays().setText(String.valueOf(daysToSet));
            }

            // The loss line stays visible whenever any of the three rates is positive.
            medicamentComponent.getTvMedicinesLoss().setVisibility(noneRate ? View.GONE : View.VISIBLE);
            if (!noneRate) {
                // Only one of the two rates is positive here, so the larger one is the rate to
                // show. The weight picked on the next line follows the same rule.
                double onlyOneRateTmp = Math.max(rateMin, rateMax);
                double onlyOneMedicineWeightRate = rateMax > rateMin ? medsWeightRateMax : medsWeightRateMin;
                String displayContent = "";
                switch (medicamentVar.getIntRecipeType()) {
                    case 4: // 丸
                        // The actual output is doses per day × grams per dose × total days, for
                        // example 3 × 10 × 8 = 240 g. The %% prints a literal percent sign.
                        displayContent = String.format("根据用药天数，实际出丸<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) * ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));

                        medicamentComponent.getTvMedicinesLoss().setText(
                                fullRateRange ? setYieldRateRange(displayContent, rateMin, rateMax, medsWeightRateMin, medsWeightRateMax, "出丸") :
                                        onlyOneRate ? setSingleYieldRate(displayContent, onlyOneRateTmp, onlyOneMedicineWeightRate, "出丸") :
                                                !onlyOneDefaultRate ? "" : setSingleYieldRate(displayContent, rateDefault, medsWeightRateDefault, "出丸"));
                        break;
                    case 5: // 粉
                        displayContent = String.format("根据用药天数，实际出粉<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) * ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        medicamentComponent.getTvMedicinesLoss().setText(
                                fullRateRange ? setYieldRateRange(displayContent, rateMin, rateMax, medsWeightRateMin, medsWeightRateMax, "出粉") :
                                        onlyOneRate ? setSingleYieldRate(displayContent, onlyOneRateTmp, onlyOneMedicineWeightRate, "出粉") :
                                                !onlyOneDefaultRate ? "" : setSingleYieldRate(displayContent, rateDefault, medsWeightRateDefault, "出粉"));
                        break;
                    case 6: // 膏
                        displayContent = String.format("根据用药天数，实际出膏<font color=\"#D65F4C\">%s</font>g±5%%<br>", ConvertUtils.getInt(medicamentComponent.getEtDosagePerday()) * ConvertUtils.getInt(medicamentComponent.getEtDoseStandard()) * ConvertUtils.getInt(medicamentComponent.getEtTotalDays()));
                        medicamentComponent.getTvMedicinesLoss().setText(
                                fullRateRange ? setYieldRateRange(displayContent, rateMin, rateMax, medsWeightRateMin, medsWeightRateMax, "出膏") :
                                        onlyOneRate ? setSingleYieldRate(displayContent, onlyOneRateTmp, onlyOneMedicineWeightRate, "出膏") :
                                                !onlyOneDefaultRate ? "" : setSingleYieldRate(displayContent, rateDefault, medsWeightRateDefault, "出膏"));
                        break;
                }

            }
        }
    }

    private Spanned setSingleYieldRate(String displayContent, double rateMin, double medicamentTotalWeightRateMax, String str) {
        // The first rate parameter is the one shown, whatever its name. It is shown as a truncated
        // percentage, so 0.5 shows as 50. The weight is rounded to whole grams. Html.fromHtml
        // turns the font tags into coloured spans.
        displayContent = displayContent + String.format("(%s率<font color=\"#D65F4C\">%s</font>%%,预计%s<font color=\"#D65F4C\">%s</font>g)", str, (int) (rateMin * 100), str, Math.round(medicamentTotalWeightRateMax));
        return Html.fromHtml(displayContent);
    }

    private Spanned setYieldRateRange(String displayContent, double rateMin, double rateMax, double medicamentTotalWeightRateMin, double medicamentTotalWeightRateMax, String str) {
        // Same as the single-rate text, but shows the rate range and the weight range, for example
        // 50-80% and 150~240 g.
        displayContent = displayContent + String.format("(%s率<font color=\"#D65F4C\">%s-%s</font>%%,预计%s<font color=\"#D65F4C\">%s~%s</font>g)", str, (int) (rateMin * 100), (int) (rateMax * 100), str, Math.round(medicamentTotalWeightRateMin), Math.round(medicamentTotalWeightRateMax));
        return Html.fromHtml(displayContent);
    }

    private int calcDays(double medsWeightRate, String dosePerDay, String dosePerDose) {
        // Gives the whole days covered by the weight, never fewer than 1. Example: 240 g with 3
        // doses a day of 10 g gives floor(240 / 30) = 8 days.
        return Math.max((int) Math.floor(medsWeightRate / (ConvertUtils.getInt(dosePerDay) * ConvertUtils.getInt(dosePerDose))), 1);

    }


    /**
     * Builds the full recipe from the current field and view state. Types 7 to 10 send 0 for daily
     * dose and daily count, types 6 to 10 count as one dose, and only types 4 to 6 send days.
     */
    public OnlineRecipeDetailsResp getAllData() {

        OnlineRecipeDetailsResp onlineRecipeDetailsResp = new OnlineRecipeDetailsResp();

        //用药天数
        int totalDays = (medicamentVar.getIntRecipeType() == 4 || medicamentVar.getIntRecipeType() == 5 || medicamentVar.getIntRecipeType() == 6) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDays(), true)) : 0;

        //饮片总重量 × 剂数
        String totalWeight = new DecimalFormat("0.0").format(singleMedicineWeight * ((medicamentVar.isOneOf(6, 7, 8, 9, 10) ? 1 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)))));
        int dailyDose = medicamentVar.isOneOf(7, 8, 9, 10) ? 0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDoseStandard(), true));

        //所选药房
        CalculatePricesResult.PharmacyListBean.DataBean odFee = selectedItem.getSelPharmacy();
        // An empty pharmacy bean stands in when none is selected, so the pharmacy fields below can
        // be read from odFee without null checks.
        if (odFee == null) {
            odFee = new CalculatePricesResult.PharmacyListBean.DataBean();
        }

        // 复诊/随访的默认天数：丸、粉、膏取用药天数，其余取剂数
        String revisitDays = medicamentVar.isOneOf(7, 8, 9, 10) ? "0"
                : ConvertUtils.getString(medicamentVar.getIntRecipeType() >= 4 && medicamentVar.getIntRecipeType() <= 6
                        ? medicamentComponent.getEtTotalDays() : medicamentComponent.getEtTotalDose());

        double discountedMedPrice = CommonUtil.nonNullCall(odFee, 0.0, dataBean -> ConvertUtils.getDouble(dataBean.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);

        double totalDiscountMoney = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * discountedMedPrice, 3);

        CaseInfo caseInfoBean = new CaseInfo()
                .setInquiry_id(medicamentVar.getInquiryId())
                .setIs_common(!frequentMedName.isEmpty() ? 1 : 2)
                .setCommonName(frequentMedName)
                .setDoctor_id("")
                .setSave_time(System.currentTimeMillis());
        onlineRecipeDetailsResp.setCaseInfo(caseInfoBean);

        // Total = discounted medicine price + consultation fee + process price − discount + doctor
        // service money. Example: 100 × 0.9 = 90, with a discount of 9, a fee of 20 and a process
        // price of 15, gives 116.
        double totalPriceAI = ConvertUtils.getDouble(discountedMedPrice + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                + ConvertUtils.getDouble(odFee.getProcess_price()) - totalDiscountMoney + getDoctorServiceMoneyForBizCalc(), 2);
        // Traced_at falls back to half the revisit days plus one when tracedAt is 0, using integer
        // division: 14 gives 8, 7 gives 4, and empty gives 1. Revisited_at uses revisitedAt only
        // when revisitAtSetByUser is positive. The address comes from anyRecipeModeAddress when
        // collectionId is positive. Add-photo placeholders are filtered out of both image lists.
        PrescriptionBean prescription = new PrescriptionBean()
                .setVisit_id(params.getVisit_id())
                .setDraftId(draftId)
                .setAi_pre_id(restoreRecipe == null ? 0 : restoreRecipe.getAi_pre_id())
                .setRecipe_type(medicamentVar.getRecipeType())
                .setPatient_id(medicamentVar.getTargetId())
                .setName(modulePatientInfo.getRequestName())
                .setSex(modulePatientInfo.getRequestSex())
                .setAge(modulePatientInfo.getFullAgeText())
                .setMobile(modulePatientInfo.getRequestMobile())
                .setComplaint(modulePatientInfo.getRequestComplaint())
                .setNotes(selectedItem.getSelDocNote())
                .setNum(getNum())
                .setDays(totalDays)
                .setTake_method(
                        ConvertUtils.toStrWithoutLastComma(
                                ConvertUtils.toSbWithDelimiter(selectedItem.getSelTakeMethod(), ",")
                        )
                )
                .setMedicine_num(medicineListData.size())
                .setMedicine_weight(String.valueOf(singleMedicineWeight))
                .setTake_time(selectedItem.getSelTakeTime())
                .setDaily_num(getDailyNum())
                .setDaily_dose(dailyDose)
                .setPharmacy_id(selectedItem.getSelPharmacy().getPharmacy_id())
                .setTurn_type(medicamentVar.getTurnType())
                .setIs_merged(String.valueOf(isMergeFee))
                .setIs_visible(String.valueOf(isPreDtlsPatientReadable))
                .setCreated_at(ConvertUtils.formatTime("yyyy年MM月dd日", System.currentTimeMillis()))
                .setRevisited_at(revisitAtSetByUser > 0 ? String.valueOf(revisitedAt) : revisitDays)
                .setRevisited_week(String.format("%s天后", revisitAtSetByUser > 0 ? revisitedAt : revisitDays))
                .setTraced_at(String.valueOf(tracedAt == 0 ? ((revisitDays.isEmpty() ? 0 : ConvertUtils.getInt(revisitDays)) / 2 + 1) : tracedAt))
                .setMedicine_pack(medicamentVar.getSelDosageName())
                .setId(restoreRecipeId)
                .setPage_type(3)
                .setDoctor_name(UserConfig.getUserName())
                .setDosage_form(medicamentVar.getDosageId())
                .setTotal_weight(totalWeight)
                .setPharmacy(new PrescriptionBean.PharmacyBean()
                        .setName(odFee.getName())
                        .setProcess_price(odFee.getProcess_price())
                        .setMedicine_price(odFee.getMedicine_price())
                        .setConsultation_fee(selectedItem.getSelFee(fromChannel))
                        .setTotal_price(String.valueOf(totalPriceAI))
                        .setDiscount_show(medicamentVar.getDiscountBean().getPercent() == null ? 0 : 1)
                        .setDiscount_percent(medicamentVar.getDiscountBean().getPercent())
                        .setDiscount(String.valueOf(totalDiscountMoney))
                        .setAddress(odFee.getDesc()))
                .setIngredients(accessoriesList)
                .setMedicine(medicineListData)
                .setPlus_money_enabled(isFeeItemVisible ? 1 : 0)
                .setPrice_version(UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()))
                .setDoctor_service_money(getDoctorServiceMoneyForBizCalc())
                .setDisease(modulePatientInfo.getRequestDisease())
                .setSpec(medicamentVar.getSelDosageSpec())
                .setClassical_recipe_id(classicalRecipeId)
                .setDaily_days(dailyDaysId)
                .setPharmacy_remark(ctvPharmacyRemark.isChecked() ? getTextContent(ctvPharmacyRemark, false) : "")
                .setTake_mode(selectedItem.getSelTakeMode())
                .setTake_mode_str(selectedItem.getSelTakeModeStr())
                .setDisease_desc(modulePatientInfo.getChiefComplaintContent())
                .setDisease_img(ConvertUtils.filterList(modulePatientInfo.getMedicalRecordAndDiagnosticTestImages()
                        , (tempImg, i) -> !tempImg.isAddPhoto()))
                .setArea_id(mAreaId)
                .setImg(restoreRecipe != null ? restoreRecipe.getImg() : new ArrayList<>())
                .setBuy_only_once(selectedPurchaseNum)
                .setPay_agent(createSelfPurchaseRecipe ? 1 : 2)
                .setDisease_course_id(diseaseCourseId)
                .setDoctor_service_discount(getDoctorMoneyReduciton())
                .setType(restoreRecipe != null ? restoreRecipe.getType() : "0")
                .setHas_diabetes(hasDiabetes)
                .setRecipe_address(
                        collectionId > 0 ? anyRecipeModeAddress : recipeAddress
                )
                .setUser_id(mOptions != null ? mOptions.getUser_id() : "")
                .setMed_discount_rate(globeMedDiscountRate)
                .setPresent_history(modulePatientInfo.getHistoryOfPresentIllnessContent())
                .setTongue_img(ConvertUtils.filterList(modulePatientInfo.getTongueCoatingAndFaceImages()
                        , (tempImg, i) -> !tempImg.isAddPhoto()))
                .setIs_apply_represcription(restoreRecipe != null ? restoreRecipe.getIs_apply_represcription() : 0)
                .setReprescription_id(restoreRecipe != null ? restoreRecipe.getReprescription_id() : 0)
                .setWm_diagnosis(modulePatientInfo.getRequestWmDiagnosis());
        onlineRecipeDetailsResp.setPrescription(prescription);

        return onlineRecipeDetailsResp;
    }


    private int getDailyNum() {
        return medicamentVar.isOneOf(7, 8, 9, 10) ? 0 : ConvertUtils.getInt(getTextContent(medicamentComponent.getEtDosagePerday(), true));

    }

    private int getNum() {
        // Types 6 to 10 always count as a single dose. This matches the multiplier used for
        // totalWeight in getAllData.
        return medicamentVar.isNot(6, 7, 8, 9, 10) ? ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true)) : 1;
    }


    private boolean saveLocalDraft = true;


    /**
     * Only records the flag; nothing is closed or saved here.
     */
    private void finishPage(boolean saveLocalDraft) {
        this.saveLocalDraft = saveLocalDraft;
    }


    /**
     * Removes both cached entries for the current patient, recipe type and turn type, so a
     * reopened page does not restore this recipe.
     */
    private void deleteLocalDraft() {
        FileUtils.delMedicineSolutionCache(mActivity, medicamentVar.getTargetId(), medicamentVar.getRecipeType());
        FileUtils.delTurnTypeCache(mActivity, medicamentVar.getTurnType(), medicamentVar.getRecipeType(), 0L, createSelfPurchaseRecipe);
    }

}
