/*
 * Models a response that carries a list of related medicines plus a description string, on top of
 * the common fields of BaseResponse. Each list entry pairs an integer id with a MedicineBean,
 * which holds a medicine's name, dosing, weight limits, price, spec and lack flag, mostly as
 * strings. Data leaves this model through toMedicineSelectedUnit, which copies a MedicineBean into
 * a new MedicineSelectedUnit by way of a MedicineAttrV2 and then has the unit update its weight.
 * Reads of the outer list are null-guarded, but the nested getters return fields exactly as
 * stored.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RelatedMedicinesResp extends BaseResponse {

    /**
     * Stays null until it is set; the getter below hides that null from callers.
     */
    private List<RelatedMedicineBean> related_medicine;
    private String related_medicine_desc;

    public List<RelatedMedicineBean> getRelated_medicine() {
        // When the field is null, each call returns a new empty ArrayList that is not stored back,
        // so items added to it are lost. Call setRelated_medicine to keep a list, because two
        // calls on an unset response return two different empty lists.
        return related_medicine == null ? new ArrayList<>() : related_medicine;
    }

    public void setRelated_medicine(List<RelatedMedicineBean> related_medicine) {
        this.related_medicine = related_medicine;
    }

    public String getRelated_medicine_desc() {
        return related_medicine_desc;
    }

    public void setRelated_medicine_desc(String related_medicine_desc) {
        this.related_medicine_desc = related_medicine_desc;
    }

    /**
     * Pairs an integer id with the medicine it refers to; the doc comment describes id as
     * lack_medicine_id, which is also a separate field inside MedicineBean.
     */
    public static class RelatedMedicineBean {

        /**
         * id : lack_medicine_id
         * medicine : {"medicine_id":1,"medicine_name":"med_name"}
         */

        private int id;
        private MedicineBean medicine;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public MedicineBean getMedicine() {
            return medicine;
        }

        public void setMedicine(MedicineBean medicine) {
            this.medicine = medicine;
        }


        /**
         * Extends SelectedBean and holds one medicine's attributes; toMedicineSelectedUnit is the
         * only method here that does more than get or set a field.
         */
        public static class MedicineBean extends SelectedBean {
            /**
             * medicine_id : 1
             * medicine_name : med_name
             * medicine_dose : 用量
             * medicine_method : 用法
             * doctor_sign : 医嘱
             * limit_weight : 1
             * suggest_weight : 1
             * max_weight : 1
             * unit : 单位
             * price : 66.00
             * spec : 4g*2袋
             * desc : 速效晕元气倍增
             * is_lack : 0
             * against_medicines : ["苯海索片"]
             * spec_str : 14块/板（体外剂量：7.0mg）
             * medicine_variety_str : 排版文字过长
             * medicine_weight : 7
             * medicine_weight_2 : 3
             * medicine_dose_2 : 3
             * n_convert_rate : null
             */


            private int medicine_id;
            private String medicine_name;
            private String medicine_dose;
            private String medicine_method;
            private String doctor_sign;
            /**
             * limit_weight and max_weight are ints while suggest_weight is a String, so the three
             * do not compare directly without parsing suggest_weight.
             */
            private int limit_weight;
            private String suggest_weight;
            private int max_weight;
            private String name;
            private String unit;
            private String price;
            private String spec;
            private String desc;
            private int is_lack;
            /**
             * Unlike the outer list, this has no null guard, so the getter returns null when the
             * list was never set.
             */
            private List<String> against_medicines;
            private String spec_str;
            private String producer;
            /**
             * Separate from the outer RelatedMedicineBean id, and it is not among the values
             * passed into MedicineAttrV2 by toMedicineSelectedUnit.
             */
            private int lack_medicine_id;
            private String efficacy;
            private String medicine_variety_str;
            /**
             * medicine_weight, medicine_weight_2 and medicine_dose_2 are strings with getters only
             * here, so they are read but never assigned through this class.
             */
            private String medicine_weight;
            private String medicine_weight_2;
            private String medicine_dose_2;
            /**
             * Kept as a String; the sample shows null, so callers must expect a null value here.
             */
            private String n_convert_rate;


            /**
             * Builds a new MedicineSelectedUnit from this bean's fields and returns it; it reads
             * this bean's fields and writes only to the new unit.
             */
            public MedicineSelectedUnit toMedicineSelectedUnit() {

                // The local name unit shadows the unit field, which is why the constructor call
                // below reads the field as this.unit.
                MedicineSelectedUnit unit = new MedicineSelectedUnit();
                // Fixes the item type of every unit built here to 1, whatever the medicine data
                // holds.
                unit.setItemType(1);
                // The arguments are positional, so their order must match the MedicineAttrV2
                // constructor exactly; max_weight is turned into text here, so an int 0 becomes
                // "0". efficacy and lack_medicine_id are not passed.
                unit.setSuper(new MedicineAttrV2(
                        medicine_id,
                        medicine_name,
                        medicine_dose,
                        medicine_weight,
                        medicine_method,
                        doctor_sign,
                        limit_weight,
                        suggest_weight,
                        String.valueOf(max_weight),
                        name,
                        this.unit,
                        price,
                        spec,
                        desc,
                        is_lack,
                        against_medicines,
                        spec_str,
                        producer,
                        medicine_variety_str,
                        n_convert_rate,
                        medicine_dose_2,
                        medicine_weight_2
                ));

                // Runs only after setSuper, so the weight update works on the attributes copied in
                // just above.
                unit.updateMedicineWeight();
                return unit;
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

            public String getMedicine_dose() {
                return medicine_dose;
            }


            public String getMedicine_method() {
                return medicine_method;
            }

            public void setMedicine_method(String medicine_method) {
                this.medicine_method = medicine_method;
            }

            public String getDoctor_sign() {
                return doctor_sign;
            }

            public void setDoctor_sign(String doctor_sign) {
                this.doctor_sign = doctor_sign;
            }

            /**
             * Getter-only, like the other weight and dose variants; the value reaches the unit
             * through toMedicineSelectedUnit.
             */
            public String getMedicine_weight() {
                return medicine_weight;
            }


            public int getLimit_weight() {
                return limit_weight;
            }

            public void setLimit_weight(int limit_weight) {
                this.limit_weight = limit_weight;
            }

            public String getSuggest_weight() {
                return suggest_weight;
            }

            public void setSuggest_weight(String suggest_weight) {
                this.suggest_weight = suggest_weight;
            }

            public int getMax_weight() {
                return max_weight;
            }

            public void setMax_weight(int max_weight) {
                this.max_weight = max_weight;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getIs_lack() {
                return is_lack;
            }

            public void setIs_lack(int is_lack) {
                this.is_lack = is_lack;
            }

            /**
             * Returns the stored list itself, so it may be null, and changes made to it change
             * this bean.
             */
            public List<String> getAgainst_medicines() {
                return against_medicines;
            }

            /**
             * The parameter is named against_list but it sets against_medicines.
             */
            public void setAgainst_medicines(List<String> against_list) {
                this.against_medicines = against_list;
            }

            public String getSpec_str() {
                return spec_str;
            }

            public void setSpec_str(String spec_str) {
                this.spec_str = spec_str;
            }

            public String getProducer() {
                return producer;
            }

            public void setProducer(String producer) {
                this.producer = producer;
            }

            public int getLack_medicine_id() {
                return lack_medicine_id;
            }

            public void setLack_medicine_id(int lack_medicine_id) {
                this.lack_medicine_id = lack_medicine_id;
            }

            public String getEfficacy() {
                return efficacy;
            }

            public void setEfficacy(String efficacy) {
                this.efficacy = efficacy;
            }

            public String getMedicine_variety_str() {
                return medicine_variety_str;
            }

            public void setMedicine_variety_str(String medicine_variety_str) {
                this.medicine_variety_str = medicine_variety_str;
            }


            public String getMedicine_weight_2() {
                return medicine_weight_2;
            }

            public String getMedicine_dose_2() {
                return medicine_dose_2;
            }

            /**
             * Returns the stored text or null, with no conversion to a number.
             */
            public String getN_convert_rate() {
                return n_convert_rate;
            }

            public void setN_convert_rate(String n_convert_rate) {
                this.n_convert_rate = n_convert_rate;
            }
        }
    }
}
