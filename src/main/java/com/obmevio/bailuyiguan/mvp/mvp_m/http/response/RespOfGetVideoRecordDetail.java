/*
 * Holds the detail of one video record: a base response wrapping a single VideoBean with call
 * type, recording address, start time, patient name, sex and age, a list of RecordTextBean
 * entries, duration and patient id. VideoBean implements BaseRespOfAudioRecord, so code written
 * against that interface can read a video record the same way it reads an audio one. Each
 * overriding getter returns its stored field unchanged, or null when the field was never set.
 * VideoBean is Serializable, so it can be passed anywhere Java serialization is used.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RespOfGetVideoRecordDetail extends BaseResponse {

    private VideoBean video;

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Serializing succeeds only if every element of record_text is serializable too; otherwise
     * Java throws NotSerializableException.
     */
    public static class VideoBean implements BaseRespOfAudioRecord, Serializable{

        private int call_type;

        private String record_url;

        private String started_at;

        private String patient_name;

        private String patient_sex;

        private String patient_age;

        private List<RecordTextBean> record_text;

        public int getCall_type() {
            return call_type;
        }

        public void setCall_type(int call_type) {
            this.call_type = call_type;
        }

        /**
         * Each override here fulfils BaseRespOfAudioRecord by returning the raw stored value, with
         * no defaulting or formatting.
         */
        @Override
        public String getRecord_url() {
            return record_url;
        }

        public void setRecord_url(String record_url) {
            this.record_url = record_url;
        }

        @Override
        public String getStarted_at() {
            return started_at;
        }

        public void setStarted_at(String started_at) {
            this.started_at = started_at;
        }

        @Override
        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        @Override
        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        @Override
        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        @Override
        public List<RecordTextBean> getRecord_text() {
            return record_text;
        }

        public void setRecord_text(List<RecordTextBean> record_text) {
            this.record_text = record_text;
        }

        /**
         * record_duration and patient_id have getters but no setters, so code can only read them;
         * they stay null unless filled by field-level means such as reflection.
         */
        private String record_duration;

        public String getRecord_duration() {
            return record_duration;
        }

        private String patient_id;

        public String getPatient_id() {
            return patient_id;
        }

    }
}
