/*
 * Models a list response of AI prescription records with a total and rows, where each row holds
 * patient details, diagnoses, a raw JSON prescription, numeric status codes and server-supplied
 * status labels. Helper methods on a row turn these fields into display text: a joined diagnosis
 * line, the herbs of the first non-empty prescription group with their count, a check for whether
 * the row can be reviewed, and a status label that prefers the refund state over the purchase
 * state.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * total and rows are set separately, and nothing here checks that total matches the size of rows.
 */
public class CheckAiRecipeListResp extends BaseResponse {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        // The list goes through CommonUtil.formatList rather than being returned as the stored
        // field.
        return CommonUtil.formatList(rows);
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One AI prescription record. The int status fields hold the numeric codes described beside
     * them, and the matching *_str fields hold text from the server. The helpers below read both
     * kinds.
     */
    public static class RowsBean {

        private int id;
        private int visit_id;
        private int order_id;

        private String patient_name;
        private String mobile;
        private String wm_diagnosis;//西医诊断
        private String tcm_diagnosis;//中医诊断
        private String tcm_syndrome;//中医证型
        private String complaint;//医生-复核-复核备注
        private String recipe_detail;//医生-复核-复核方子

        private int review_status;//复核状态 1待复核 2复核通过 3复核未通过
        private int ai_recipe_status;//AI开处方状态 1未开处方 2已出方 3已打印签字或上传 4已拍照 5已发货 6已签收 7开方失败
        private int recipe_buy_status;//AI处方购药状态 1待付款 2已付待发货 3已发货 4已签收 5无需购药 -1已退款

        /**
         * review_at, recipe_at, created_at and trace_at are plain ints, and no class here converts
         * them to dates.
         */
        private int review_at;//最新一次复核记录时间
        private int recipe_at;//最新一次开方时间

        private String sick_info_str;//医生-复核-ui
        private String expired_str;//AI问诊-处方失效状态
        private String ai_recipe_status_str;//AI问诊AI处方-开处方状态描述
        private String recipe_buy_status_str;//AI处方购药状态（描述）
        private String review_status_str;//医生-复核-ui
        /**
         * refund_status_str has no numeric partner in this bean. When it is non-empty,
         * showRecipeBuyOrRefundStatus lets it override the purchase label.
         */
        private String refund_status_str;

        private int sex;
        private String age;
        private int created_at;
        private String patient_id;

        private int expired_status;//AI问诊-处方失效状态
        private int trace_status;//AI问诊AI随访状态 1未随访 2已随访 3无需随访
        private int trace_at;//AI问诊AI随访时间
        private String avatar;
        private String city;
        private String trace_summary;//AI问诊AI随访情况总结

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

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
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

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getRecipe_detail() {
            return recipe_detail;
        }

        public void setRecipe_detail(String recipe_detail) {
            this.recipe_detail = recipe_detail;
        }

        public int getReview_status() {
            return review_status;
        }

        public void setReview_status(int review_status) {
            this.review_status = review_status;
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

        public String getSick_info_str() {
            return sick_info_str;
        }

        public void setSick_info_str(String sick_info_str) {
            this.sick_info_str = sick_info_str;
        }

        public String getExpired_str() {
            return expired_str;
        }

        public void setExpired_str(String expired_str) {
            this.expired_str = expired_str;
        }

        public String getAi_recipe_status_str() {
            return ai_recipe_status_str;
        }

        public void setAi_recipe_status_str(String ai_recipe_status_str) {
            this.ai_recipe_status_str = ai_recipe_status_str;
        }

        public String getRecipe_buy_status_str() {
            return recipe_buy_status_str;
        }

        public void setRecipe_buy_status_str(String recipe_buy_status_str) {
            this.recipe_buy_status_str = recipe_buy_status_str;
        }

        public String getReview_status_str() {
            return review_status_str;
        }

        public void setReview_status_str(String review_status_str) {
            this.review_status_str = review_status_str;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public int getExpired_status() {
            return expired_status;
        }

        public void setExpired_status(int expired_status) {
            this.expired_status = expired_status;
        }

        public int getTrace_status() {
            return trace_status;
        }

        public void setTrace_status(int trace_status) {
            this.trace_status = trace_status;
        }

        public int getTrace_at() {
            return trace_at;
        }

        public void setTrace_at(int trace_at) {
            this.trace_at = trace_at;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTrace_summary() {
            return trace_summary;
        }

        public void setTrace_summary(String trace_summary) {
            this.trace_summary = trace_summary;
        }

        public String getRefund_status_str() {
            return refund_status_str;
        }

        public void setRefund_status_str(String refund_status_str) {
            this.refund_status_str = refund_status_str;
        }

        /**
         * Needs both codes to match exactly. For example, review_status 1 with ai_recipe_status 2
         * gives true, but review_status 2 (already passed) or ai_recipe_status 7 (failed) gives
         * false. expired_status and the other fields are not checked.
         */
        public boolean getCanReview(){
            //复核状态为待复核 且 AI开处方状态为已出方
            return review_status == 1 && ai_recipe_status == 2;
        }

        //诊断 中医诊断/中医证型/西医诊断
        public String showDiagnosis(){
            // Adds each non-empty part in a fixed order (TCM diagnosis, TCM syndrome, Western
            // diagnosis) and puts a full-width semicolon after each one, the last included. For
            // example, tcm_diagnosis A, an empty tcm_syndrome and wm_diagnosis B give A；B；. All
            // three null or empty give an empty string.
            StringBuilder builder=new StringBuilder();
            if(!TextUtils.isEmpty(tcm_diagnosis)){
                builder.append(tcm_diagnosis);
                builder.append("；");
            }
            if(!TextUtils.isEmpty(tcm_syndrome)){
                builder.append(tcm_syndrome);
                builder.append("；");
            }
            if(!TextUtils.isEmpty(wm_diagnosis)){
                builder.append(wm_diagnosis);
                builder.append("；");
            }
            return builder.toString();
        }

        //处方详情 药材名称/味数/药材用量，只取第一组非空药材
        public String[] showRecipeDetail(){
            // Slot 0 holds the joined herb text and slot 1 the count label. Both stay empty
            // strings when recipe_detail is blank, cannot be parsed, or has no non-empty group.
            String[] show = {"",""};
            StringBuilder medicineName= new StringBuilder();
            int count = 0;
            try {
                if(!TextUtils.isEmpty(recipe_detail)){
                    // recipe_detail is read as a JSON array of groups, and each group is an array
                    // of IngredientsBean objects. The anonymous TypeToken subclass keeps the
                    // nested generic type so Gson can build the inner lists.
                    Type type = new TypeToken<List<List<IngredientsBean>>>(){}.getType();
                    List<List<IngredientsBean>> list = ConvertUtils.getGson().fromJson(recipe_detail, type);
                    if(CollectionUtils.isNotEmpty(list)){
                        // Only the first non-empty group is used. The break after it skips all
                        // later groups, and count becomes that group's size.
                        for(List<IngredientsBean> data :list){
                            if(CollectionUtils.isNotEmpty(data)){
                                count=data.size();
                                for(IngredientsBean bean:data){
                                    // A separator is written before every item, and the leading
                                    // one is removed later with substring(1), so no first-item
                                    // check is needed.
                                    medicineName.append("、");
                                    medicineName.append(bean.getName());
                                    medicineName.append(bean.getDose());
                                }
                                break;
                            }
                        }
                        // Worked example: groups [[], [A with dose 10g, B with dose 5g]] skip the
                        // empty first group. The loop builds 、A10g、B5g, which is trimmed to
                        // A10g、B5g. count 2 then gives the label 等2味药.
                        String medicineNameStr = medicineName.length()>0?medicineName.substring(1):medicineName.toString();//药材名称
                        int medicineCount = count;//味数
                        show[0] = medicineNameStr;
                        // The count label stays empty whenever the herb text is empty, so a count
                        // never appears without names.
                        show[1] = TextUtils.isEmpty(medicineNameStr)?"":String.format("等%s味药",medicineCount);
                    }
                }
            } catch (Exception e) {
                // A parse error is only printed. The method still returns the array, and any slot
                // not yet assigned keeps its empty default.
                e.printStackTrace();
            }
            return show;
        }

        //处方购药或退款状态
        public String showRecipeBuyOrRefundStatus(){
            // A non-empty refund_status_str wins even when a purchase label is set. Otherwise
            // recipe_buy_status_str is returned unchanged, which may be null.
            return !TextUtils.isEmpty(refund_status_str)?refund_status_str:recipe_buy_status_str;
        }
    }
}
