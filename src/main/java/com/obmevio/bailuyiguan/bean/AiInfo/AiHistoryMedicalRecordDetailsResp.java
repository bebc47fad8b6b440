/*
 * Carries the details of one historical medical record as a BaseResponse whose data is a single
 * DataBean. DataBean holds ids for the record, visit, doctor and patient, plus the patient's name,
 * mobile and age. It also holds history, tongue, complaint, diagnosis, syndrome and cause texts;
 * the prescription name, count, detail, explanation and taking methods; and integer status and
 * time fields. Every accessor stores or returns its field unchanged, with no defaults or null
 * handling, unlike AiFollowUpResp.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class AiHistoryMedicalRecordDetailsResp extends BaseResponse {

    private DataBean data;

    /**
     * Returns the stored DataBean as is, so callers must handle null when the response carried no
     * record.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A flat record with one getter and one setter per field; it has no constructor taking values,
     * so it is filled field by field.
     */
    public static class DataBean {

        /**
         * The four ids are ints, while patient_name, mobile and age are Strings; an id that was
         * never set reads 0 rather than null.
         */
        private int id;
        private int visit_id;
        private int doctor_id;
        private int patient_id;
        private String patient_name;
        private String mobile;
        /**
         * Age is kept as a String, not a number, so any arithmetic or comparison on it needs
         * parsing by the caller.
         */
        private String age;
        /**
         * The text fields from hpi through other_method are returned exactly as set, including
         * null or empty, with no trimming.
         */
        private String hpi;
        private String medical_history;
        private String allergy_history;
        private String family_history;
        private String menstruation_history;
        private String coated_tongue;
        private String complaint;
        private String wm_diagnosis;
        private String tcm_diagnosis;
        private String tcm_syndrome;
        private String sick_reason;
        private String four_param;
        private String recipe_name;
        /**
         * medicine_num is stored separately from recipe_detail; nothing here keeps it equal to the
         * number of medicines in that detail.
         */
        private int medicine_num;
        /**
         * Typed Object, so this class fixes no shape for it and its getter returns whatever value
         * was set. Code that reads it has to check the runtime type before casting, or a
         * ClassCastException follows.
         */
        private Object recipe_detail;
        private String recipe_explain;
        private String take_method;
        private String other_method;
        /**
         * The status fields review_status, ai_recipe_status and recipe_buy_status are plain ints
         * with no named constants or checks here, so their meaning lives in the code that reads
         * them; unset fields read 0.
         */
        private int review_status;
        /**
         * review_at, recipe_at, created_at and updated_at are times held as int, unlike create_at
         * in the chat beans, which is a String. An unset time reads 0, which a caller cannot tell
         * apart from a 0 that was set.
         */
        private int review_at;
        private int recipe_at;
        private int ai_recipe_status;
        private int recipe_buy_status;
        private int created_at;
        private int updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVisit_id() {
            return visit_id;
        }

        public void setVisit_id(int visit_id) {
            this.visit_id = visit_id;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public int getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(int patient_id) {
            this.patient_id = patient_id;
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

        public int getMedicine_num() {
            return medicine_num;
        }

        public void setMedicine_num(int medicine_num) {
            this.medicine_num = medicine_num;
        }

        /**
         * Returns the same object reference that was set, so changes a caller makes to a mutable
         * value here also change this record.
         */
        public Object getRecipe_detail() {
            return recipe_detail;
        }

        public void setRecipe_detail(Object recipe_detail) {
            this.recipe_detail = recipe_detail;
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

        public String getOther_method() {
            return other_method;
        }

        public void setOther_method(String other_method) {
            this.other_method = other_method;
        }

        public int getReview_status() {
            return review_status;
        }

        public void setReview_status(int review_status) {
            this.review_status = review_status;
        }

        public int getReview_at() {
            return review_at;
        }

        public void setReview_at(int review_at) {
            this.review_at = review_at;
        }

        public int getRecipe_at() {
            return recipe_at;
        }

        public void setRecipe_at(int recipe_at) {
            this.recipe_at = recipe_at;
        }

        public int getAi_recipe_status() {
            return ai_recipe_status;
        }

        public void setAi_recipe_status(int ai_recipe_status) {
            this.ai_recipe_status = ai_recipe_status;
        }

        public int getRecipe_buy_status() {
            return recipe_buy_status;
        }

        public void setRecipe_buy_status(int recipe_buy_status) {
            this.recipe_buy_status = recipe_buy_status;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }
    }
}
