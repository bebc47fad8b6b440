/*
 * Holds one patient feedback record and turns its raw fields into display strings. The getters and
 * setters expose each field unchanged. The show* methods add fallbacks and units: empty free-text
 * fields become "-", the time string is parsed to a number and formatted, and the drug count,
 * degree and visit interval are joined with a unit or label. The show* methods only read fields,
 * so they can be called in any order and as often as needed.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;

import java.io.Serializable;

public class TFFeedbackResp implements Serializable {

    /**
     * 问题反馈的时间
     */
    private String feedback_time;

    /**
     * 反馈的id
     */
    private String feedback_id;

    /**
     * 患者年龄
     */
    private int patient_age;

    /**
     * 患者年龄详细描述
     */
    private String patient_age_detail;

    /**
     * 患者出生日期
     */
    private String patient_birth;

    /**
     * 患者id
     */
    private String patient_id;

    /**
     * 患者姓名
     */
    private String patient_name;

    /**
     * 患者电话号码
     */
    private String patient_phone;

    /**
     * 患者性别
     */
    private String patient_sex;

    /**
     * 患者反馈问题的内容
     */
    private TFFeedbackContentResp feedback_content;

    /**
     * Free text read by showAssistance, which shows "-" in its place when it is null or empty.
     */
    private String assistance;

    /**
     * Free text read by showComplaint, with the same "-" fallback for null or empty.
     */
    private String complaint;

    /**
     * 用药体验
     */
    private String drug_experience;

    private int read_status;

    private int reply_status;

    /**
     * 以百分比显示
     */
    private int degree;

    /**
     * 药物数量
     */
    private int drug_inventory;

    /**
     * 开药单位：1 包，2 剂，其他无单位
     */
    private int drug_unit;

    /**
     * 就诊后的天数
     */
    private String start_interval;

    public String getAssistance() {
        return assistance;
    }

    public void setAssistance(String assistance) {
        this.assistance = assistance;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getDrug_experience() {
        return drug_experience;
    }

    public void setDrug_experience(String drug_experience) {
        this.drug_experience = drug_experience;
    }

    public int getDrug_inventory() {
        return drug_inventory;
    }

    public void setDrug_inventory(int drug_inventory) {
        this.drug_inventory = drug_inventory;
    }

    public int getDrug_unit() {
        return drug_unit;
    }

    public void setDrug_unit(int drug_unit) {
        this.drug_unit = drug_unit;
    }

    public String getFeedback_time() {
        return feedback_time;
    }

    public void setFeedback_time(String feedback_time) {
        this.feedback_time = feedback_time;
    }

    public String getFeedback_id() {
        return feedback_id;
    }

    public void setFeedback_id(String feedback_id) {
        this.feedback_id = feedback_id;
    }

    public int getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(int patient_age) {
        this.patient_age = patient_age;
    }

    public String getPatient_age_detail() {
        return patient_age_detail;
    }

    public void setPatient_age_detail(String patient_age_detail) {
        this.patient_age_detail = patient_age_detail;
    }

    public String getPatient_birth() {
        return patient_birth;
    }

    public void setPatient_birth(String patient_birth) {
        this.patient_birth = patient_birth;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

    public String getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public int getRead_status() {
        return read_status;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public int getReply_status() {
        return reply_status;
    }

    public void setReply_status(int reply_status) {
        this.reply_status = reply_status;
    }

    public String getStart_interval() {
        return start_interval;
    }

    public void setStart_interval(String start_interval) {
        this.start_interval = start_interval;
    }

    public TFFeedbackContentResp getFeedback_content() {
        return feedback_content;
    }

    public void setFeedback_content(TFFeedbackContentResp feedback_content) {
        this.feedback_content = feedback_content;
    }


    /**
     * Joins the count and the unit from showDrugUnit with no space. drug_inventory 3 with
     * drug_unit 1 gives "3包", with drug_unit 2 gives "3剂", and with any other unit such as the
     * default 0 gives just "3".
     */
    public String showDrugInventory(){
        return String.format("%s%s", drug_inventory, showDrugUnit());
    }

    /**
     * Only 1 and 2 have a label. Every other value returns an empty string, which
     * showDrugInventory appends without a check.
     */
    public String showDrugUnit(){
        if (this.drug_unit == 1){
            return "包";
        }
        if (this.drug_unit == 2){
            return "剂";
        }
        return "";
    }

    public String showFeedbackTime() {
        // A null, empty or "0" value is treated as no recorded time and yields "-". This check
        // runs first, so the numeric conversion below never receives those values.
        if (TextUtils.isEmpty(feedback_time) || TextUtils.equals("0", feedback_time)) {
            return "-";
        }

        // Any other value is converted to a long by CommonUtil.formatString2Long and formatted by
        // TimeUtil.getyMdHmDot. The unit the number must be in is decided by those helpers.
        return TimeUtil.getyMdHmDot(CommonUtil.formatString2Long(feedback_time));
    }

    public String showDrugExperience(){
        // Null and empty both fall back to "-". Whitespace-only text is not empty to
        // TextUtils.isEmpty, so it is returned as it is.
        if (TextUtils.isEmpty(drug_experience)){
            return "-";
        }

        return drug_experience;
    }

    public String showDegree() {
        // Appends a percent sign to the stored integer with no scaling or range check. degree 85
        // gives "85%", and 150 gives "150%".
        return String.format("%s%s", degree, "%");
    }

    public String showAssistance() {
        if (TextUtils.isEmpty(assistance)){
            return "-";
        }
        return assistance;
    }

    public String showPatientSex(){
        // Only the exact string "1" maps to "男". Everything else maps to "女", including null,
        // empty and "2".
        if (TextUtils.equals("1", patient_sex)){
            return "男";
        }
        return "女";
    }
    public String showComplaint() {
        if (TextUtils.isEmpty(complaint)){
            return "-";
        }
        return complaint;
    }

    public String showStartInterval() {
        // Inserts start_interval into the label unchanged, so "7" gives "就诊后第7天". A null field
        // puts the text "null" in place of the number, because String.format prints a null %s
        // argument that way.
        return String.format("就诊后第%s天", start_interval);
    }
}
