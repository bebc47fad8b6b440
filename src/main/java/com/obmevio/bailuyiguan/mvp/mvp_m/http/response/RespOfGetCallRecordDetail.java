/*
 * Models the detail of one recorded call: an outer response holds a single CallBean with the
 * recording link, start time, patient details, transcript entries, a medical record result and its
 * feedback fields. CallBean implements BaseRespOfAudioRecord and Serializable, so one object can
 * be handled through that interface and also serialized whole. Every value is stored and returned
 * as given, with no parsing or checks.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RespOfGetCallRecordDetail extends BaseResponse {

    /**
     * Null until set, so callers reading call details must handle a missing call.
     */
    private CallBean call;

    public CallBean getCall() {
        return call;
    }

    public void setCall(CallBean call) {
        this.call = call;
    }

    /**
     * Java serialization of this bean succeeds only if the RecordTextBean elements and the
     * IntelligentMedicalRecordsResp it holds are serializable too; otherwise writing it throws
     * NotSerializableException at run time.
     */
    public static class CallBean implements BaseRespOfAudioRecord,Serializable {

        private String record_url;
        /**
         * The start time stays a raw String; nothing here parses or checks its format.
         */
        private String started_at;
        private String patient_name;
        private String patient_sex;
        /**
         * Age and sex are Strings, so a value carrying units or text is kept as received.
         */
        private String patient_age;
        private List<RecordTextBean> record_text;
        /**
         * The medical record result reuses the IntelligentMedicalRecordsResp bean type instead of
         * a type of its own.
         */
        private IntelligentMedicalRecordsResp medical_record_result;
        /**
         * An int flag that reads 0 when never set; this class gives its nonzero values no meaning.
         */
        private int medical_record_enable;
        /**
         * Accuracy is kept as a String, so any numeric use needs parsing by the caller.
         */
        private String medical_record_accuracy;
        private String medical_record_feedback;
        /**
         * Unlike the int doctor ids elsewhere, this call id is a String and is compared as text.
         */
        private String call_id;

        public String getRecord_url() {
            return record_url;
        }

        public void setRecord_url(String record_url) {
            this.record_url = record_url;
        }

        public String getStarted_at() {
            return started_at;
        }

        public void setStarted_at(String started_at) {
            this.started_at = started_at;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public List<RecordTextBean> getRecord_text() {
            return record_text;
        }

        public void setRecord_text(List<RecordTextBean> record_text) {
            this.record_text = record_text;
        }

        public IntelligentMedicalRecordsResp getMedical_record_result() {
            return medical_record_result;
        }

        public void setMedical_record_result(IntelligentMedicalRecordsResp medical_record_result) {
            this.medical_record_result = medical_record_result;
        }

        public int getMedical_record_enable() {
            return medical_record_enable;
        }

        public void setMedical_record_enable(int medical_record_enable) {
            this.medical_record_enable = medical_record_enable;
        }

        public String getMedical_record_accuracy() {
            return medical_record_accuracy;
        }

        public void setMedical_record_accuracy(String medical_record_accuracy) {
            this.medical_record_accuracy = medical_record_accuracy;
        }

        public String getMedical_record_feedback() {
            return medical_record_feedback;
        }

        public void setMedical_record_feedback(String medical_record_feedback) {
            this.medical_record_feedback = medical_record_feedback;
        }

        public String getCall_id() {
            return call_id;
        }

        public void setCall_id(String call_id) {
            this.call_id = call_id;
        }
    }
}
