/*
 * Describes a patient list whose PatientsBean mixes text fields, such as age, sex, remaining days
 * and dates, with two int status codes. Those ints read 0 when they are not filled, which looks
 * the same as a real 0. traced_status is the only field with a setter, so a screen can update a
 * row's tracing state in place, and later reads of getTraced_status return the new value.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getTracedPatients, getUnbuyPatients.
 */
public class UnbuyPatientsResp extends BaseResponse {
    private List<PatientsBean> patients;

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public static class PatientsBean implements Serializable {
        private String name;
        private String patient_id;
        private String age;
        private String avatar;
        private int notice_status;
        private String remark;
        private String sex;
        private int traced_status;
        private String remain_days;
        private String revisited_at;
        private String traced_at;

        public String getName() {
            return name;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getNotice_status() {
            return notice_status;
        }

        public String getRemark() {
            return remark;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Changes only this in-memory object; nothing here sends the new status anywhere.
         */
        public void setTraced_status(int traced_status) {
            this.traced_status = traced_status;
        }

        public String getRemain_days() {
            return remain_days;
        }

        public String getRevisited_at() {
            return revisited_at;
        }

        public String getTraced_at() {
            return traced_at;
        }

        public int getTraced_status() {
            return traced_status;
        }
    }
}
