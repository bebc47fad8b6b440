/*
 * Holds the list of patients from a related-patients response and classifies each one by which of
 * its two ids are set. Each PatientsDTO checks patient_id against gst_patient_id, treating an
 * empty gst_patient_id and the string "0" alike, and getPatientSource turns the three checks into
 * a label.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class PatientsRelatedResp extends BaseResponse {
    private List<PatientsDTO> patients;

    public List<PatientsDTO> getPatients() {
        return patients;
    }

    public void setPatients(List<PatientsDTO> patients) {
        this.patients = patients;
    }

    /**
     * Patient row. Age is kept both as display text and as a number plus unit, and nothing here
     * keeps the three in step.
     */
    public static class PatientsDTO {
        private String patient_id;
        /**
         * Every classification method below treats this id as absent when it is empty or "0".
         */
        private String gst_patient_id;
        private String patient_name;
        private String patient_age;
        private int patient_age_num;
        private String patient_age_unit;
        private String patient_sex;
        private String patient_mobile;
        private int is_self;

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getGst_patient_id() {
            return gst_patient_id;
        }

        public void setGst_patient_id(String gst_patient_id) {
            this.gst_patient_id = gst_patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public int getPatient_age_num() {
            return patient_age_num;
        }

        public void setPatient_age_num(int patient_age_num) {
            this.patient_age_num = patient_age_num;
        }

        public String getPatient_age_unit() {
            return patient_age_unit;
        }

        public void setPatient_age_unit(String patient_age_unit) {
            this.patient_age_unit = patient_age_unit;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPatient_mobile() {
            return patient_mobile;
        }

        public void setPatient_mobile(String patient_mobile) {
            this.patient_mobile = patient_mobile;
        }

        public int getIs_self() {
            return is_self;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        // <editor-fold defaultstate="collapsed" desc=" 自用方法 ">

        /**
         * 是否为线上患者
         *
         * @return 是则返回true，否则返回false
         */
        public boolean isOnlinePatient() {
            // 存在线上患者ID，且门诊患者ID为空或为"0"为线上
            return !TextUtils.isEmpty(patient_id) && (TextUtils.isEmpty(gst_patient_id) || TextUtils.equals("0", gst_patient_id));
        }

        /**
         * 是否为门诊患者
         *
         * @return 是则返回true，否则返回false
         */
        public boolean isOfflinePatient() {
            // 线上患者ID为空，且存在非"0"的门诊患者ID为门诊
            return TextUtils.isEmpty(patient_id) && !TextUtils.isEmpty(gst_patient_id) && !TextUtils.equals("0", gst_patient_id);
        }

        /**
         * 是否为OMO患者
         *
         * @return 是则返回true，否则返回false
         */
        public boolean isOmoPatient() {
            // With P as patient_id and G as gst_patient_id: online needs G empty or "0", while
            // offline and OMO need G non-empty and not "0". Offline also needs P empty and OMO
            // needs P non-empty, so at most one of the three checks is true. Example: P "15" with
            // G "7" is OMO, and P "15" with G "0" is online.
            return !TextUtils.isEmpty(patient_id) && !TextUtils.isEmpty(gst_patient_id) && !TextUtils.equals("0", gst_patient_id);
        }

        /**
         * 获取患者来源
         *
         * @return 如果为线上，返回【线上】；<br>
         * 如果为门诊，返回【门诊】；<br>
         * 如果为OMO，返回【OMO】；<br>
         * 否则，返回【】。
         * @see #isOnlinePatient() (boolean) 是否为线上患者方法
         * @see #isOfflinePatient() (boolean) 是否为门诊患者方法
         * @see #isOmoPatient() (boolean) 是否为OMO患者方法
         */
        public String getPatientSource() {
            // Because at most one check can be true, the order of the checks here does not change
            // the result. Both ids empty, or P empty with G "0", match none of them and yield "".
            return isOnlinePatient() ? "线上" : isOfflinePatient() ? "门诊" : isOmoPatient() ? "OMO" : "";
        }

        // </editor-fold>
    }
}
