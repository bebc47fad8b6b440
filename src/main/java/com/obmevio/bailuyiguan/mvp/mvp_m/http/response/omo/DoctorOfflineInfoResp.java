/*
 * Holds one doctor's profile as a Serializable value object of getter and setter pairs. Each
 * String getter returns its field passed through UiUtils.getStringEmpty, and the label list getter
 * goes through CommonUtil.formatList, so those helpers decide what callers see for a field that
 * was never set. Only patient_count is returned exactly as stored. Setters store the given value
 * with no check or copy.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance needs the list held in lable to be a serializable List
 * implementation, since the field is typed only as the interface.
 */
public class DoctorOfflineInfoResp implements Serializable {

    private String doctor_name;
    private String avatar;
    private String qrcode;
    /**
     * A primitive, so a count that was never set reads as 0, the same as a real zero.
     */
    private int patient_count;
    private String level_name;
    private String hospital_name;
    private List<String> lable;
    private String depart_name;
    private String id_card;
    private String sex;
    private String province_name;
    private String city_name;
    private String intro;
    private String skill;

    public String getDoctor_name() {
        // Each String getter returns the helper's result, not the raw field, so a value read back
        // may differ from the one passed to the matching setter.
        return UiUtils.getStringEmpty(doctor_name);
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getAvatar() {
        return UiUtils.getStringEmpty(avatar);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getQrcode() {
        return UiUtils.getStringEmpty(qrcode);
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public int getPatient_count() {
        return patient_count;
    }

    public void setPatient_count(int patient_count) {
        this.patient_count = patient_count;
    }

    public String getLevel_name() {
        return UiUtils.getStringEmpty(level_name);
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getHospital_name() {
        return UiUtils.getStringEmpty(hospital_name);
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public List<String> getLable() {
        // Returns CommonUtil.formatList applied to lable rather than the field itself; whether
        // edits to the returned list reach this object depends on that helper.
        return CommonUtil.formatList(lable);
    }

    public void setLable(List<String> lable) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here.
        this.lable = lable;
    }

    public String getDepart_name() {
        return UiUtils.getStringEmpty(depart_name);
    }

    public void setDepart_name(String depart_name) {
        this.depart_name = depart_name;
    }

    public String getId_card() {
        return UiUtils.getStringEmpty(id_card);
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getSex() {
        return UiUtils.getStringEmpty(sex);
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince_name() {
        return UiUtils.getStringEmpty(province_name);
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return UiUtils.getStringEmpty(city_name);
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getIntro() {
        return UiUtils.getStringEmpty(intro);
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSkill() {
        return UiUtils.getStringEmpty(skill);
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }
}
