/*
 * Represents one selected medicine entry by adding an item type and a copy step to the attributes
 * inherited from MedicineAttrV2. setSuper fills an instance from any MedicineAttrV2 one property
 * at a time, and clone duplicates an existing unit. The static getComplaintData merges the
 * medicines' ';'-separated indications into a complaint string without repeating entries.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;

import java.util.List;

public class MedicineSelectedUnit extends MedicineAttrV2 implements Cloneable {
    public MedicineSelectedUnit() {
    }

    public MedicineSelectedUnit(String f4, String f5, String doseSlot2, String weightSlot2) {
        super(f4, f5, doseSlot2, weightSlot2);
    }

    /**
     * Same as the four-argument constructor, then sets medicine_id once the superclass constructor
     * has run.
     */
    public MedicineSelectedUnit(int medicine_id,String f4, String f5, String doseSlot2, String weightSlot2) {
        super(f4, f5, doseSlot2, weightSlot2);
        setMedicine_id(medicine_id);
    }

    /**
     * Belongs only to this subclass; setSuper does not touch it, so the value survives copying
     * attributes in.
     */
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Copies each listed property from medicineAttrV2 onto this object through its getter and
     * setter. A property added to MedicineAttrV2 is not copied unless a line is added here.
     */
    public void setSuper(MedicineAttrV2 medicineAttrV2) {
        this.setMedicine_id(medicineAttrV2.getMedicine_id());
        this.setMedicine_name(medicineAttrV2.getMedicine_name());
        this.setDoseSlot1(medicineAttrV2.getDoseSlot1());
        this.setMedicine_method(medicineAttrV2.getMedicine_method());
        this.setDoctor_sign(medicineAttrV2.getDoctor_sign());
        this.setRelative_medicine_sign(medicineAttrV2.getRelative_medicine_sign());
        this.setLimit_weight(medicineAttrV2.getLimit_weight());
        this.setSuggest_weight(medicineAttrV2.getSuggest_weight());
        this.setMax_weight(medicineAttrV2.getMax_weight());
        this.setName(medicineAttrV2.getName());
        this.setUnit(medicineAttrV2.getUnit());
        this.setPrice(medicineAttrV2.getPrice());
        this.setSpec(medicineAttrV2.getSpec());
        this.setDesc(medicineAttrV2.getDesc());
        this.setIs_lack(medicineAttrV2.getIs_lack());
        this.setAgainst_medicines(medicineAttrV2.getAgainst_medicines());
        this.setSpec_str(medicineAttrV2.getSpec_str());
        this.setProducer(medicineAttrV2.getProducer());
        this.setEfficacy(medicineAttrV2.getEfficacy());
        this.setLack_relations(medicineAttrV2.getLack_relations());
        this.setIs_otc(medicineAttrV2.getIs_otc());
        this.setRelation_medicines(medicineAttrV2.getRelation_medicines());
        this.setMedicine_variety_str(medicineAttrV2.getMedicine_variety_str());
        this.setIndications(medicineAttrV2.getIndications());
        this.setPer_dose_days(medicineAttrV2.getPer_dose_days());
        this.setDose_limit(medicineAttrV2.getDose_limit());
        this.setMedicine_indication(medicineAttrV2.getMedicine_indication());
        this.setIndicationChooseList(medicineAttrV2.getIndicationChooseList());
        this.setIndicationList(medicineAttrV2.getIndicationList());
        this.setN_convert_rate(medicineAttrV2.getN_convert_rate());
        this.setDoseSlot2(medicineAttrV2.getDoseSlot2());
        this.setWeightSlot2(medicineAttrV2.getWeightSlot2());
    }
    /**
     * Shortcut with isFavor false, so the login target check never applies.
     */
    public static String getComplaintData(String origin, String recipe_idea, List<MedicineSelectedUnit> medicineList) {
        return getComplaintData(origin, recipe_idea, medicineList, false);
    }

    public static String getComplaintData(String origin, String recipe_idea, List<MedicineSelectedUnit> medicineList, boolean isFavor) {

        // Returns origin unchanged (through UiUtils.getStringEmpty) in three cases: the list is
        // empty, recipe_idea is anything but "10", or isFavor is set while
        // UserConfig.getLoginTargetId() is non-zero.
        if (CollectionUtils.isEmpty(medicineList) || !TextUtils.equals("10", recipe_idea) || (isFavor && UserConfig.getLoginTargetId() != 0)) {
            return UiUtils.getStringEmpty(origin);
        }

        StringBuilder stringBuilder = new StringBuilder(UiUtils.getStringEmpty(origin));

        for (MedicineSelectedUnit medicineSelectedUnit : medicineList) {

            if (TextUtils.isEmpty(medicineSelectedUnit.getMedicine_indication())) {
                continue;
            }

            String[] split = medicineSelectedUnit.getMedicine_indication().split(";");

            // String.split drops trailing empty strings, so an indication such as ";;" yields an
            // empty array and is skipped here.
            if (split.length <= 0) {
                continue;
            }

            // Append each indication not yet present, separated by ';'
            for (String s : split) {
                if (stringBuilder.length() > 0) {
                    // Wrapping both sides in ';' makes the test match whole entries. With builder
                    // "ab;", candidate "a" tests ";ab;;" for ";a;" and is added, while "ab" is
                    // found and skipped.
                    if (!(";" + stringBuilder + ";").contains(";" + s + ";")) {
                        // Origin may lack a trailing ';'. For example, origin "a" with indications
                        // "b;a" gives "a;b;", and the second "a" is found and skipped.
                        if (!stringBuilder.toString().endsWith(";")) {
                            stringBuilder.append(";");
                        }
                        stringBuilder.append(s);
                        stringBuilder.append(";");
                    }
                    continue;
                }

                // Only reached while the builder is empty, that is when origin was empty, so the
                // first indication goes in without a leading separator.
                stringBuilder.append(s).append(";");
            }
        }

        return stringBuilder.toString();
    }

    @Override
    public MedicineSelectedUnit clone() {
        try {
            return (MedicineSelectedUnit) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
