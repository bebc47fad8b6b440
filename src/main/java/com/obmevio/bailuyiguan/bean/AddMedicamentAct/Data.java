/*
 * Collects the settings that the add-medicine screen works from: prescription type, patient,
 * dosage form, pharmacy, total dose, chosen medicines, area ids, cost amounts and source flags.
 * Every setter but one stores its argument in the matching public field and returns this object,
 * so a caller can fill it in one chained expression. Because the class is Serializable, the filled
 * object can travel as a single value. setMedicineVarietyDesc is the exception: it writes a static
 * field of AddMedicament and leaves this object unchanged.
 */
package com.obmevio.bailuyiguan.bean.AddMedicamentAct;

import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.ui.activities.AddMedicament;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    /// <summary>
    /// 是否是新添加处方
    /// </summary>
    public boolean newAddition;
    /// <summary>
    /// 处方类型
    /// </summary>
    public int recipeType;
    //患者id
    public String patientId;
    /// <summary>
    /// 剂型
    /// </summary>
    public int dosageForm;
    /// <summary>
    /// 药房
    /// </summary>
    public CalculatePricesResult.PharmacyListBean.DataBean pharmacy;
    /// <summary>
    /// 用药剂量
    /// </summary>
    public int totalDose;
    public int fromChannelId;
    /**
     * Holds the caller's list reference itself, not a copy, so later edits to that list show here.
     * Serializing a Data also serializes this list, each of its elements and the pharmacy object,
     * so those types must be serializable as well or serialization throws.
     */
    public List<MedicineSelectedUnit> medicineListData;
    /// <summary>
    /// 是否导入常用方,查询查询历史记录
    /// </summary>
    public boolean importCommonAndHistory;
    public int areaId;
    public int addressAreaId;
    public int match_method;
    /**
     * Starts at 1.0, so a Data whose setTagCache is never called still reports 1.0 rather than 0.
     */
    public double tagCache = 1.0;
    public String userId;
    public double extraInquiryCost;
    public double doctorServiceCost;
    public boolean isAgreementRecipe;
    public int turnType;
    //是否来自AI开方
    public boolean fromAi;

    public Data setNewAddition(boolean newAddition) {
        this.newAddition = newAddition;
        return this;
    }

    public Data setRecipeType(int recipeType) {
        this.recipeType = recipeType;
        return this;
    }

    public Data setPatientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    public Data setDosageForm(int dosageForm) {
        this.dosageForm = dosageForm;
        return this;
    }

    public Data setPharmacy(CalculatePricesResult.PharmacyListBean.DataBean pharmacy) {
        this.pharmacy = pharmacy;
        return this;
    }

    public Data setTotalDose(int totalDose) {
        this.totalDose = totalDose;
        return this;
    }

    public Data setFromChannelId(int fromChannelId) {
        this.fromChannelId = fromChannelId;
        return this;
    }

    public Data setMedicineListData(List<MedicineSelectedUnit> medicineListData) {
        this.medicineListData = medicineListData;
        return this;
    }

    public Data setImportCommonAndHistory(boolean importCommonAndHistory) {
        this.importCommonAndHistory = importCommonAndHistory;
        return this;
    }


    public Data setAreaId(int areaId) {
        this.areaId = areaId;
        return this;
    }

    public Data setAddressAreaId(int addressAreaId) {
        this.addressAreaId = addressAreaId;
        return this;
    }

    public Data setMatch_method(int match_method) {
        this.match_method = match_method;
        return this;
    }

    /**
     * The argument, whatever its parameter name, replaces the 1.0 default of tagCache.
     */
    public Data setTagCache(double tranFactor) {
        this.tagCache = tranFactor;
        return this;
    }

    public Data setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Data setExtraInquiryCost(double extraInquiryCost) {
        this.extraInquiryCost = extraInquiryCost;
        return this;
    }

    public Data setDoctorServiceCost(double doctorServiceCost) {
        this.doctorServiceCost = doctorServiceCost;
        return this;
    }

    public Data setAgreementRecipe(boolean agreementRecipe) {
        isAgreementRecipe = agreementRecipe;
        return this;
    }

    public Data setTurnType(int turnType) {
        this.turnType = turnType;
        return this;
    }

    public Data setFromAi(boolean fromAi) {
        this.fromAi = fromAi;
        return this;
    }

    /**
     * The medicine variety note for the add-medicine screen, which shows
     * AddMedicament.medicineVarietyDesc.
     */
    public Data setMedicineVarietyDesc(String medicineVarietyDesc) {
        // The value lands in a static field, so it is shared across every Data and every use of
        // AddMedicament. It takes effect at once rather than when this object is passed on, and it
        // is not carried when this object is serialized.
        AddMedicament.medicineVarietyDesc = medicineVarietyDesc;
        return this;
    }
}
