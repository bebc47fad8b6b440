/*
 * Carries a list of past medical records returned with a BaseResponse and turns each record's
 * diagnoses and prescriptions into ready-to-show text. The outer class only wraps the list. Each
 * DataBean holds one record's raw fields plus three show methods that read those fields and never
 * change them. Prescriptions arrive in two shapes: recipe_detail as plain strings, and
 * recipe_detail_offline as OfflineRecipeBean objects with named, dosed items. Each shape has its
 * own show method, which returns a fixed-size string array so callers can index it without
 * checking its length.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.List;

public class AiHistoryMedicalRecordListResp extends BaseResponse {

    /**
     * Exposed through getData and setData despite its name. The getter passes it through
     * CommonUtil.formatList instead of returning it directly, while the setter stores the given
     * list as is.
     */
    private List<DataBean> list;

    public List<DataBean> getData() {
        return CommonUtil.formatList(list);
    }

    public void setData(List<DataBean> data) {
        this.list = data;
    }

    /**
     * One medical record. The int fields are 0 when never set, and any String or List field may be
     * null, which the show methods check before use.
     */
    public static class DataBean {

        private int id;
        private String patient_name;
        private String complaint;
        private String diagnosed_date;
        private String tcm_diagnosis;
        private String tcm_syndrome;
        private List<String> recipe_detail;
        private int medic_data_type;
        private int diagnosis_status;
        private String diagnosis_status_desc;
        private String wm_diagnosis;
        private List<OfflineRecipeBean> recipe_detail_offline;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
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

        public List<String> getRecipe_detail() {
            return recipe_detail;
        }

        public void setRecipe_detail(List<String> recipe_detail) {
            this.recipe_detail = recipe_detail;
        }

        public int getMedic_data_type() {
            return medic_data_type;
        }

        public void setMedic_data_type(int medic_data_type) {
            this.medic_data_type = medic_data_type;
        }

        public String getDiagnosed_date() {
            return diagnosed_date;
        }

        public void setDiagnosed_date(String diagnosed_date) {
            this.diagnosed_date = diagnosed_date;
        }

        public int getDiagnosis_status() {
            return diagnosis_status;
        }

        public void setDiagnosis_status(int diagnosis_status) {
            this.diagnosis_status = diagnosis_status;
        }

        public String getDiagnosis_status_desc() {
            return diagnosis_status_desc;
        }

        public void setDiagnosis_status_desc(String diagnosis_status_desc) {
            this.diagnosis_status_desc = diagnosis_status_desc;
        }

        public String getWm_diagnosis() {
            return wm_diagnosis;
        }

        public void setWm_diagnosis(String wm_diagnosis) {
            this.wm_diagnosis = wm_diagnosis;
        }

        public List<OfflineRecipeBean> getRecipe_detail_offline() {
            return recipe_detail_offline;
        }

        public void setRecipe_detail_offline(List<OfflineRecipeBean> recipe_detail_offline) {
            this.recipe_detail_offline = recipe_detail_offline;
        }

        /**
         * Joins the non-empty values of tcm_diagnosis, tcm_syndrome and wm_diagnosis in that
         * order, each followed by a full-width semicolon, so the trailing separator stays: "A",
         * empty, "B" gives "A；B；", and three empty values give "".
         */
        public String showDiagnosis() {
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(tcm_diagnosis)) {
                stringBuilder.append(tcm_diagnosis).append("；");
            }
            if (!TextUtils.isEmpty(tcm_syndrome)) {
                stringBuilder.append(tcm_syndrome).append("；");
            }
            if (!TextUtils.isEmpty(wm_diagnosis)) {
                stringBuilder.append(wm_diagnosis).append("；");
            }
            return stringBuilder.toString();
        }

        /**
         * Returns {text, count label}. Both slots stay "" when recipe_detail is null or empty.
         * Otherwise the first non-empty entry becomes the text, and its number of comma-separated
         * parts fills "等%s味药", so "x,y,z" gives {"x,y,z", "等3味药"}.
         */
        public String[] showRecipeDetail() {
            String[] recipeDetail = new String[]{"", ""};
            StringBuilder stringBuilder = new StringBuilder();
            int size = 0;
            // Any exception is printed and the array is returned as filled so far; both slots are
            // written only after the loop, so they would still be "".
            try {
                if (CollectionUtils.isNotEmpty(recipe_detail)) {
                    // only the first non-empty entry is shown
                    for (String recipe : recipe_detail) {
                        if (!TextUtils.isEmpty(recipe)) {
                            stringBuilder.append(recipe);
                            // Splits on the ASCII comma only. String.split drops trailing empty
                            // parts, so "x,y," counts 2. A list with no non-empty entry leaves
                            // size 0 and a label of "等0味药".
                            size = recipe.split(",").length;
                            break;
                        }
                    }
                    recipeDetail[0] = stringBuilder.toString();
                    recipeDetail[1] = String.format("等%s味药", size);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return recipeDetail;
        }

        /**
         * Returns {item text, count label, recipe name} and reads only the first
         * OfflineRecipeBean. All three stay "" unless that bean is non-null, has a non-empty item
         * list, and has a recipe_type that ConvertUtils.getInt turns into 1 through 4.
         */
        public String[] showRecipeDetailOffline() {
            String[] recipeDetail = new String[]{"", "", ""};
            StringBuilder stringBuilder = new StringBuilder();
            int size = 0;
            try {
                if (CollectionUtils.isNotEmpty(recipe_detail_offline)) {
                    OfflineRecipeBean recipeBean0 = recipe_detail_offline.get(0);
                    if (recipeBean0 != null && CollectionUtils.isNotEmpty(recipeBean0.getRecipe_detail())
                            && ConvertUtils.getInt(recipeBean0.getRecipe_type()) > 0
                            && ConvertUtils.getInt(recipeBean0.getRecipe_type()) < 5) {
                        // The count uses the list size, so null items add to "等N味药" even though
                        // the loop skips their text.
                        size = recipeBean0.getRecipe_detail().size();
                        for (OfflineRecipeBean.OfflineRecipeDetailBean recipeDetailBean : recipeBean0.getRecipe_detail()) {
                            if (recipeDetailBean != null) {
                                // Each item is written as a leading "、", the name, a space and the
                                // dose. A null name or dose appears as the text "null" through
                                // StringBuilder.append.
                                stringBuilder.append("、").append(recipeDetailBean.getName()).append(" ").append(recipeDetailBean.getDose());
                            }
                        }
                        // Drops the leading "、" of the first item, so items A/10g and B/5g give "A
                        // 10g、B 5g". If every item was null the builder is empty and the text
                        // stays "".
                        recipeDetail[0] = stringBuilder.length() > 0 ? stringBuilder.substring(1) : stringBuilder.toString();
                        recipeDetail[1] = String.format("等%s味药", size);
                        recipeDetail[2] = recipeBean0.getRecipe_name();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return recipeDetail;
        }
    }

    /**
     * One prescription in the second shape. recipe_type is kept as a String and is parsed only
     * where showRecipeDetailOffline checks it.
     */
    public static class OfflineRecipeBean {

        private String recipe_name;
        private String recipe_type;
        private List<OfflineRecipeDetailBean> recipe_detail;

        public String getRecipe_name() {
            return recipe_name;
        }

        public void setRecipe_name(String recipe_name) {
            this.recipe_name = recipe_name;
        }

        public String getRecipe_type() {
            return recipe_type;
        }

        public void setRecipe_type(String recipe_type) {
            this.recipe_type = recipe_type;
        }

        public List<OfflineRecipeDetailBean> getRecipe_detail() {
            return recipe_detail;
        }

        public void setRecipe_detail(List<OfflineRecipeDetailBean> recipe_detail) {
            this.recipe_detail = recipe_detail;
        }

        /**
         * One item of a prescription, which showRecipeDetailOffline reads only for its name and
         * dose.
         */
        public static class OfflineRecipeDetailBean {

            private String name;
            private String dose;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDose() {
                return dose;
            }

            public void setDose(String dose) {
                this.dose = dose;
            }
        }
    }
}
