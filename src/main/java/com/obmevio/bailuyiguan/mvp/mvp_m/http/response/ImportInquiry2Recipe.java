/*
 * Carries consultation data into the prescription-writing flow: the chief complaint, the history
 * of present illness, two groups of images, and the patient's name, sex and age. Every setter
 * returns this, so a caller can build an instance in one chained expression. The class implements
 * Serializable, so it can be passed as a serialized value.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;

import java.io.Serializable;
import java.util.List;

/**
 * 问诊导入开处方参数
 */
public class ImportInquiry2Recipe implements Serializable {
    /**
     * Text fields stay null unless they are set.
     */
    private String chiefComplaint;// 主诉
    private String historyOfPresentIllness;// 现病史
    /**
     * Serialization succeeds only if the list implementation and each DiseaseImgBean are
     * Serializable; otherwise writing throws NotSerializableException.
     */
    private List<PrescriptionBean.DiseaseImgBean> tongueCoatingAndFaceImages;// 舌苔和面色
    private List<PrescriptionBean.DiseaseImgBean> medicalRecordAndDiagnosticTestImages;// 病例和检测结果
    private String name;
    /**
     * An int that defaults to 0 when it is not set.
     */
    private int sex;
    /**
     * Kept as a String. It is read together with age_unit, which stores the unit separately.
     */
    private String age;
    private String age_unit;

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    /**
     * Each setter returns this, so calls can be chained.
     */
    public ImportInquiry2Recipe setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
        return this;
    }

    public String getHistoryOfPresentIllness() {
        return historyOfPresentIllness;
    }

    public ImportInquiry2Recipe setHistoryOfPresentIllness(String historyOfPresentIllness) {
        this.historyOfPresentIllness = historyOfPresentIllness;
        return this;
    }

    public List<PrescriptionBean.DiseaseImgBean> getTongueCoatingAndFaceImages() {
        return tongueCoatingAndFaceImages;
    }

    public ImportInquiry2Recipe setTongueCoatingAndFaceImages(List<PrescriptionBean.DiseaseImgBean> tongueCoatingAndFaceImages) {
        this.tongueCoatingAndFaceImages = tongueCoatingAndFaceImages;
        return this;
    }

    public List<PrescriptionBean.DiseaseImgBean> getMedicalRecordAndDiagnosticTestImages() {
        return medicalRecordAndDiagnosticTestImages;
    }

    public ImportInquiry2Recipe setMedicalRecordAndDiagnosticTestImages(List<PrescriptionBean.DiseaseImgBean> medicalRecordAndDiagnosticTestImages) {
        this.medicalRecordAndDiagnosticTestImages = medicalRecordAndDiagnosticTestImages;
        return this;
    }

    public String getName() {
        return name;
    }

    public ImportInquiry2Recipe setName(String name) {
        this.name = name;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public ImportInquiry2Recipe setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getAge() {
        return age;
    }

    public ImportInquiry2Recipe setAge(String age) {
        this.age = age;
        return this;
    }

    public String getAge_unit() {
        return age_unit;
    }

    public ImportInquiry2Recipe setAge_unit(String age_unit) {
        this.age_unit = age_unit;
        return this;
    }
}
