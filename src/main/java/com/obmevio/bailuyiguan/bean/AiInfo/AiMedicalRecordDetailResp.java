/*
 * Carries the full detail of one medical record returned with a BaseResponse: doctor and patient
 * identity, histories, tongue notes, four_param, diagnoses, and a list of prescriptions. DataBean
 * stores everything as Strings or lists and adds one show method that merges the menstruation and
 * pregnancy histories into a single display line. Prescription data exists at two levels. DataBean
 * has its own recipe name, explanation, take method and take time fields. Each RecipeBean in its
 * recipe list carries the same kinds of fields, plus a pharmacy name, a type and IngredientsBean
 * items. Nothing here links the two levels.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.util.List;

public class AiMedicalRecordDetailResp extends BaseResponse {

    /**
     * Null until set; getData returns it as stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String or a list with no initial value, so any of them is null until set;
     * age and sex stay Strings and are never parsed here.
     */
    public static class DataBean {

        private String doctor_name;
        private String doctor_dept;
        private String patient_name;
        private String mobile;
        private String age;
        private String sex;
        private String hpi;
        private String medical_history;
        private String allergy_history;
        private String pregnancy_history;
        private String family_history;
        private String menstruation_history;
        private String coated_tongue;
        private String complaint;
        private String wm_diagnosis;
        private String tcm_diagnosis;
        private String tcm_syndrome;
        private String sick_reason;
        private String four_param;
        /**
         * Record-level prescription fields, separate from the per-prescription ones in each
         * RecipeBean; the two levels are not kept in sync here.
         */
        private String recipe_name;
        private String recipe_explain;
        private String take_method;
        private String take_time;
        private String notes;
        private String remark;
        private String other_method;
        private String mlfo_history;
        private String physique_info;
        /**
         * Read and written through getRecipe_detail and setRecipe_detail although the field is
         * named recipe. It is a list of RecipeBean, not of ingredients.
         */
        private List<RecipeBean> recipe;

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_dept() {
            return doctor_dept;
        }

        public void setDoctor_dept(String doctor_dept) {
            this.doctor_dept = doctor_dept;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHpi() {
            return hpi;
        }

        public void setHpi(String hpi) {
            this.hpi = hpi;
        }

        public String getMedical_history() {
            return medical_history;
        }

        public void setMedical_history(String medical_history) {
            this.medical_history = medical_history;
        }

        public String getAllergy_history() {
            return allergy_history;
        }

        public void setAllergy_history(String allergy_history) {
            this.allergy_history = allergy_history;
        }

        public String getPregnancy_history() {
            return pregnancy_history;
        }

        public void setPregnancy_history(String pregnancy_history) {
            this.pregnancy_history = pregnancy_history;
        }

        public String getFamily_history() {
            return family_history;
        }

        public void setFamily_history(String family_history) {
            this.family_history = family_history;
        }

        public String getMenstruation_history() {
            return menstruation_history;
        }

        public void setMenstruation_history(String menstruation_history) {
            this.menstruation_history = menstruation_history;
        }

        public String getCoated_tongue() {
            return coated_tongue;
        }

        public void setCoated_tongue(String coated_tongue) {
            this.coated_tongue = coated_tongue;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getWm_diagnosis() {
            return wm_diagnosis;
        }

        public void setWm_diagnosis(String wm_diagnosis) {
            this.wm_diagnosis = wm_diagnosis;
        }

        public String getTcm_diagnosis() {
            return tcm_diagnosis;
        }

        public void setTcm_diagnosis(String tcm_diagnosis) {
            this.tcm_diagnosis = tcm_diagnosis;
        }

        public String getTcm_syndrome() {
            return tcm_syndrome;
        }

        public void setTcm_syndrome(String tcm_syndrome) {
            this.tcm_syndrome = tcm_syndrome;
        }

        public String getSick_reason() {
            return sick_reason;
        }

        public void setSick_reason(String sick_reason) {
            this.sick_reason = sick_reason;
        }

        public String getFour_param() {
            return four_param;
        }

        public void setFour_param(String four_param) {
            this.four_param = four_param;
        }

        public String getRecipe_name() {
            return recipe_name;
        }

        public void setRecipe_name(String recipe_name) {
            this.recipe_name = recipe_name;
        }

        /**
         * Returns the recipe field as stored. Callers get RecipeBean entries and reach ingredients
         * one level down through RecipeBean.getRecipe_detail.
         */
        public List<RecipeBean> getRecipe_detail() {
            return recipe;
        }

        public void setRecipe_detail(List<RecipeBean> recipe_detail) {
            this.recipe = recipe_detail;
        }

        public String getRecipe_explain() {
            return recipe_explain;
        }

        public void setRecipe_explain(String recipe_explain) {
            this.recipe_explain = recipe_explain;
        }

        public String getTake_method() {
            return take_method;
        }

        public void setTake_method(String take_method) {
            this.take_method = take_method;
        }

        public String getTake_time() {
            return take_time;
        }

        public void setTake_time(String take_time) {
            this.take_time = take_time;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOther_method() {
            return other_method;
        }

        public void setOther_method(String other_method) {
            this.other_method = other_method;
        }

        public String getMlfo_history() {
            return mlfo_history;
        }

        public void setMlfo_history(String mlfo_history) {
            this.mlfo_history = mlfo_history;
        }

        public String getPhysique_info() {
            return physique_info;
        }

        public void setPhysique_info(String physique_info) {
            this.physique_info = physique_info;
        }

        /**
         * Builds one line from menstruation_history and pregnancy_history. Both non-empty gives
         * "A，B", joined with a full-width comma; one non-empty gives just that one; neither gives
         * "" before the final UiUtils.getStringEmpty call.
         */
        public String showBirthHistoryPregnancy() {
            String pregnancy = "";
            if (!TextUtils.isEmpty(menstruation_history)) {
                pregnancy = menstruation_history;
            }
            if (!TextUtils.isEmpty(pregnancy_history)) {
                // Checks the text built so far, not menstruation_history directly, so the comma is
                // added only when something already precedes it.
                if (!TextUtils.isEmpty(pregnancy)) {
                    pregnancy += "，" + pregnancy_history;
                } else {
                    pregnancy = pregnancy_history;
                }
            }
            // The result is whatever UiUtils.getStringEmpty returns for the combined text,
            // including when that text is "".
            return UiUtils.getStringEmpty(pregnancy);
        }

        /**
         * One prescription in the record's list. Its recipe_detail holds IngredientsBean items,
         * whereas the same accessor name on DataBean returns RecipeBean entries.
         */
        public static class RecipeBean {

            private String recipe_name;

            /**
             * Kept as a String; nothing in this class parses or checks it.
             */
            private String recipe_type;

            private String pharmacy_name;

            private String recipe_explain;

            /**
             * Sits beside take_method and take_time, and the three are stored and returned
             * independently of each other.
             */
            private String take_desc;

            private String take_method;

            private String take_time;

            private List<IngredientsBean> recipe_detail;

            public String getTake_desc() {
                return take_desc;
            }

            public void setTake_desc(String take_desc) {
                this.take_desc = take_desc;
            }

            public String getTake_time() {
                return take_time;
            }

            public void setTake_time(String take_time) {
                this.take_time = take_time;
            }

            public String getTake_method() {
                return take_method;
            }

            public void setTake_method(String take_method) {
                this.take_method = take_method;
            }

            public String getRecipe_name() {
                return recipe_name;
            }

            public void setRecipe_name(String recipe_name) {
                this.recipe_name = recipe_name;
            }

            public String getRecipe_explain() {
                return recipe_explain;
            }

            public void setRecipe_explain(String recipe_explain) {
                this.recipe_explain = recipe_explain;
            }

            public List<IngredientsBean> getRecipe_detail() {
                return recipe_detail;
            }

            public void setRecipe_detail(List<IngredientsBean> recipe_detail) {
                this.recipe_detail = recipe_detail;
            }

            public String getPharmacy_name() {
                return pharmacy_name;
            }

            public void setPharmacy_name(String pharmacy_name) {
                this.pharmacy_name = pharmacy_name;
            }

            public String getRecipe_type() {
                return recipe_type;
            }

            public void setRecipe_type(String recipe_type) {
                this.recipe_type = recipe_type;
            }
        }
    }
}
