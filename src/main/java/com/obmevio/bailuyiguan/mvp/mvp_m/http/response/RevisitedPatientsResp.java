/*
 * Wraps a list of patients. Each patient has name, id, age, avatar, remark and sex text, an int
 * remaining-day count, and an int status that, unlike every other field, has a setter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getRevisitedPatients.
 */
public class RevisitedPatientsResp extends BaseResponse {
    private List<PatientsBean> patients;

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public static class PatientsBean implements Serializable {
        /**
         * This int status code has no meanings defined here. Its setter lets callers change it in
         * place after loading, so the bean can differ from what was received.
         */
        private int revisited_status;
        private String name;
        private String patient_id;
        private String age;
        private String avatar;
        private String remark;
        private String sex;
        /**
         * This int count defaults to 0 when never assigned, so a real 0 and an absent value read
         * the same.
         */
        private int remain_days;

        public int getRevisited_status() {
            return revisited_status;
        }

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

        public String getRemark() {
            return remark;
        }

        public String getSex() {
            return sex;
        }

        public void setRevisited_status(int revisited_status) {
            this.revisited_status = revisited_status;
        }

        public int getRemain_days() {
            return remain_days;
        }
    }
}
