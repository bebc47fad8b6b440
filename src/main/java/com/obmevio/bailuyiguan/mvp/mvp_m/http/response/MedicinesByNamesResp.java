/*
 * Models a medicine lookup response: three integer tallies plus a list of medicine entries, each
 * of which may carry its own list of related medicines. BaseMedicinesBean holds the shared fields,
 * and MedicinesBean adds public accessors for its protected ones, with setters that return the
 * same object so calls can be chained. The classes here implement Serializable, so a response can
 * go through Java serialization along with its nested entries.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MedicinesByNamesResp extends BaseResponse implements Serializable {

    /**
     * The three tallies are stored as given; nothing in this class derives them from the medicines
     * list or checks them against it.
     */
    private int total_num;
    private int match_num;
    private int unmatch_num;

    private List<MedicinesBean> medicines;

    public List<MedicinesBean> getMedicines() {
        return medicines;
    }
    public void setMedicines(List<MedicinesBean> medicines) {
        this.medicines = medicines;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getMatch_num() {
        return match_num;
    }

    public void setMatch_num(int match_num) {
        this.match_num = match_num;
    }

    public int getUnmatch_num() {
        return unmatch_num;
    }

    public void setUnmatch_num(int unmatch_num) {
        this.unmatch_num = unmatch_num;
    }

    public static class BaseMedicinesBean implements Serializable{
        /**
         * Protected so MedicinesBean can expose them; this class has no getters or setters of its
         * own for these four fields.
         */
        protected int medicine_id;
        protected String medicine_name;
        protected String medicine_dose;
        protected String unit;
        /**
         * 是否缺药
         */
        private int is_lack;
        private String medicine_method;
        /**
         * 相关联药材
         */
        private List<RelationMedicines> relation_medicines;


        public BaseMedicinesBean() {
        }

        /**
         * Sets every field except is_lack and relation_medicines, which stay 0 and null until
         * their setters run.
         */
        public BaseMedicinesBean(int medicine_id, String medicine_name, String medicine_dose, String unit,String medicine_method) {
            this.medicine_id = medicine_id;
            this.medicine_name = medicine_name;
            this.medicine_dose = medicine_dose;
            this.unit = unit;
            this.medicine_method = medicine_method;
        }

        public int getIs_lack() {
            return is_lack;
        }

        public void setIs_lack(int is_lack) {
            this.is_lack = is_lack;
        }

        public List<RelationMedicines> getRelation_medicines() {
            return relation_medicines;
        }

        public void setRelation_medicines(List<RelationMedicines> relation_medicines) {
            this.relation_medicines = relation_medicines;
        }

        public String getMedicine_method() {
            return medicine_method;
        }

        public void setMedicine_method(String medicine_method) {
            this.medicine_method = medicine_method;
        }
    }

    /**
     * Has only a no-argument constructor, so instances are filled through the chained setters, for
     * example new MedicinesBean().setMedicine_name(name).setUnit(unit).
     */
    public static class MedicinesBean extends BaseMedicinesBean implements Serializable {

        /**
         * Exists only on MedicinesBean, so a plain BaseMedicinesBean has no such value.
         */
        private int itemType;

        public MedicinesBean() {
        }

        public int getMedicine_id() {
            return medicine_id;
        }

        public MedicinesBean setMedicine_id(int medicine_id) {
            this.medicine_id = medicine_id;
            return this;
        }

        public String getMedicine_name() {
            return medicine_name;
        }

        public MedicinesBean setMedicine_name(String medicine_name) {
            this.medicine_name = medicine_name;
            return this;
        }

        public String getMedicine_dose() {
            return medicine_dose;
        }

        public MedicinesBean setMedicine_dose(String medicine_dose) {
            this.medicine_dose = medicine_dose;
            return this;
        }

        /**
         * Falls back to "g" when unit is null or empty: a stored null or "" reads as "g", while
         * "ml" reads back unchanged. setUnit still stores the raw value, so the field itself may
         * stay empty.
         */
        public String getUnit() {
            return TextUtils.isEmpty(unit)?"g":unit;
        }

        public MedicinesBean setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public int getItemType() {
            return itemType;
        }

        public MedicinesBean setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }
    }


    /**
     * Keeps its own medicine_id and medicine_name, separate from the fields of BaseMedicinesBean,
     * because it does not extend that class.
     */
    public static class RelationMedicines extends SelectedBean implements Serializable{
        private int medicine_id;
        private String medicine_name;

        public RelationMedicines() {
        }

        /**
         * Leaves medicine_id at 0.
         */
        public RelationMedicines(String medicine_name) {
            this.medicine_name = medicine_name;
        }

        public int getMedicine_id() {
            return medicine_id;
        }

        public void setMedicine_id(int medicine_id) {
            this.medicine_id = medicine_id;
        }

        public String getMedicine_name() {
            return medicine_name;
        }

        public void setMedicine_name(String medicine_name) {
            this.medicine_name = medicine_name;
        }

    }
}
