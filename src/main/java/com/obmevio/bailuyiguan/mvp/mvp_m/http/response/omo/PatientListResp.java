/*
 * Holds one patient summary entry as String fields with getters and setters. Only getPatient_name,
 * getAge, getNickname and getAvatar pass their field through UiUtils.getStringEmpty. Every other
 * getter returns the field as stored, so an unset field reads back as null. Several fields are
 * declared below the accessors that use them, which Java allows because member order does not
 * affect field lookup.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.io.Serializable;

/**
 * 描述： 会诊患者简介
 */
public class PatientListResp implements Serializable {
    /**
     * Counts such as consult_num and treat_num are kept as Strings; nothing here parses them, so
     * non-numeric text passes through unchanged.
     */
    private String consult_num;
    public String getConsult_num() {
        return consult_num;
    }

    public void setConsult_num(String consult_num) {
        this.consult_num = consult_num;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    private String diagnose;

    private String doctor_id;
    private String dpid;
    private String g_doctor_id;
    /**
     * The three time fields are raw Strings; nothing here parses, validates or orders them.
     */
    private String insert_time;
    private String last_treat_time;
    private String last_update_time;
    private String note;
    private String gst_patient_id;
    /**
     * Returned raw, with no formatting or masking applied in this class.
     */
    private String patient_mobile;
    private String patient_name;
    private String py;
    private String sex;
    private String source;
    private String treat_num;
    private String user_id;

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDpid() {
        return dpid;
    }

    public void setDpid(String dpid) {
        this.dpid = dpid;
    }

    public String getG_doctor_id() {
        return g_doctor_id;
    }

    public void setG_doctor_id(String g_doctor_id) {
        this.g_doctor_id = g_doctor_id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getLast_treat_time() {
        return last_treat_time;
    }

    public void setLast_treat_time(String last_treat_time) {
        this.last_treat_time = last_treat_time;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getGst_patient_id() {
        return gst_patient_id;
    }

    public void setGst_patient_id(String gst_patient_id) {
        this.gst_patient_id = gst_patient_id;
    }

    public String getPatient_mobile() {
        return patient_mobile;
    }

    public void setPatient_mobile(String patient_mobile) {
        this.patient_mobile = patient_mobile;
    }

    /**
     * Normalized on read, whereas the neighbouring getSex, getSource and getNote return their
     * fields raw and can yield null.
     */
    public String getPatient_name() {
        return  UiUtils.getStringEmpty(patient_name);
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTreat_num() {
        return treat_num;
    }

    public void setTreat_num(String treat_num) {
        this.treat_num = treat_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAge() {
        return UiUtils.getStringEmpty(age);
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNickname() {
        return UiUtils.getStringEmpty(nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The accessor pair is named Avatar but reads and writes the field avator, so code binding by
     * field name sees avator while code binding by property name sees avatar.
     */
    public String getAvatar() {
        return UiUtils.getStringEmpty(avator);
    }

    public void setAvatar(String avator) {
        this.avator = avator;
    }

    /**
     * age is a String, not a number, and is returned through UiUtils.getStringEmpty in getAge.
     */
    private String age;
    private String avator;
    private String nickname;

}
