/*
 * Flat, Serializable holder for a doctor's profile, with ids next to their display strings. It has
 * two ways in. The static converter copies a DoctorInfoResp doctor record into it. The public
 * setters fill or change single values. Values are copied as they come; the only adjustment is
 * that getDocName turns a null name into "".
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorInfoResp;

import java.io.Serializable;

public class DocProfileBean implements Serializable {

    private int sex;
    private int level;
    private String avatar_url;

    /**
     * Builds a profile from a server doctor record. Name, province, city and hospital ids go
     * through the four-argument constructor, and the rest through setters. Each *_desc or *_name
     * value lands in the matching *_str field; for example, getDepartment_name feeds
     * department_str. Diseases, avatar and work_time are not copied, so they keep their defaults
     * of null or 0. A null docInfo throws NullPointerException on the first getter call.
     */
    public static DocProfileBean convertDoctorProfile(DoctorInfoResp.DataBean.DoctorBean docInfo) {
        DocProfileBean docProfileBean = new DocProfileBean(docInfo.getName(), docInfo.getProvince_id(), docInfo.getCity_id(), docInfo.getHospital_id());
        docProfileBean.setSex(docInfo.getSex());
        docProfileBean.setSex_str(docInfo.getSex_desc());
        docProfileBean.setLevel(docInfo.getLevel());
        docProfileBean.setLevel_str(docInfo.getLevel_desc());
        // Only avatar_url is filled from the record; the separate avatar field stays null here.
        docProfileBean.setAvatar_url(docInfo.getAvatar_url());
        docProfileBean.setDepartment_id(docInfo.getDepartment_id());
        docProfileBean.setDepartment_str(docInfo.getDepartment_name());
        docProfileBean.setId_card(docInfo.getId_card());
        docProfileBean.setId_card_type(docInfo.getId_card_type());
        docProfileBean.setId_card_type_str(docInfo.getId_card_type_str());
        docProfileBean.setDoctor_phone(docInfo.getDoctor_phone());
        docProfileBean.setPapers_img1_url(docInfo.getPapers_img1_url());
        docProfileBean.setPapers_img2_url(docInfo.getPapers_img2_url());
        docProfileBean.setProvince_str(docInfo.getProvince_name());
        docProfileBean.setCity_str(docInfo.getCity_name());
        docProfileBean.setHospital_str(docInfo.getHospital_name());
        return docProfileBean;
    }

    private int department_id;
    private String id_card;
    private int id_card_type;
    private String id_card_type_str;
    private String doctor_phone;
    private String papers_img1_url;
    private String papers_img2_url;

    /**
     * Name and location ids use camelCase, and only the four-argument constructor and their own
     * setters assign them.
     */
    private String docName;
    private int docProvinceId;
    private int docCityId;
    private int docHospitalId;
    /**
     * Not set by convertDoctorProfile; callers must fill these three through setters.
     */
    private String diseases;
    private String avatar;

    private String province_str;
    private String city_str;
    private String hospital_str;
    private String level_str;
    private String department_str;
    private String sex_str;

    private int work_time;

    /**
     * No-arg constructor, which leaves every field at its default: null, or 0 for the ints.
     */
    public DocProfileBean() {

    }

    public DocProfileBean(String docName, int docProvinceId, int docCityId, int docHospitalId) {
        this.docName = docName;
        this.docProvinceId = docProvinceId;
        this.docCityId = docCityId;
        this.docHospitalId = docHospitalId;
    }

    /**
     * The only getter that replaces null, returning "" instead; every other getter returns the
     * stored value unchanged.
     */
    public String getDocName() {
        return docName == null ? "" : docName;
    }

    public int getDocProvinceId() {
        return docProvinceId;
    }

    public int getDocCityId() {
        return docCityId;
    }

    public int getDocHospitalId() {
        return docHospitalId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocProvinceId(int docProvinceId) {
        this.docProvinceId = docProvinceId;
    }

    public void setDocCityId(int docCityId) {
        this.docCityId = docCityId;
    }

    public void setDocHospitalId(int docHospitalId) {
        this.docHospitalId = docHospitalId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public int getId_card_type() {
        return id_card_type;
    }

    public void setId_card_type(int id_card_type) {
        this.id_card_type = id_card_type;
    }

    public String getId_card_type_str() {
        return id_card_type_str;
    }

    public void setId_card_type_str(String id_card_type_str) {
        this.id_card_type_str = id_card_type_str;
    }

    public String getDoctor_phone() {
        return doctor_phone;
    }

    public void setDoctor_phone(String doctor_phone) {
        this.doctor_phone = doctor_phone;
    }

    public String getPapers_img1_url() {
        return papers_img1_url;
    }

    public void setPapers_img1_url(String papers_img1_url) {
        this.papers_img1_url = papers_img1_url;
    }

    public String getPapers_img2_url() {
        return papers_img2_url;
    }

    public void setPapers_img2_url(String papers_img2_url) {
        this.papers_img2_url = papers_img2_url;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getProvince_str() {
        return province_str;
    }

    public void setProvince_str(String province_str) {
        this.province_str = province_str;
    }

    public String getCity_str() {
        return city_str;
    }

    public void setCity_str(String city_str) {
        this.city_str = city_str;
    }

    public String getHospital_str() {
        return hospital_str;
    }

    public void setHospital_str(String hospital_str) {
        this.hospital_str = hospital_str;
    }

    public String getLevel_str() {
        return level_str;
    }

    public void setLevel_str(String level_str) {
        this.level_str = level_str;
    }

    public String getDepartment_str() {
        return department_str;
    }

    public void setDepartment_str(String department_str) {
        this.department_str = department_str;
    }

    public String getSex_str() {
        return sex_str;
    }

    public void setSex_str(String sex_str) {
        this.sex_str = sex_str;
    }

    public int getWork_time() {
        return work_time;
    }

    public void setWork_time(int work_time) {
        this.work_time = work_time;
    }

    public String getDiseases() {
        return diseases;
    }

    public void setDiseases(String diseases) {
        this.diseases = diseases;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
