/*
 * Wraps one thank-you record: the patient's name and avatar, a creation time and the thank text,
 * reached through getThank.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getPatientGiftDetail.
 */
public class PatientGiftResp extends BaseResponse {
    private ThankBean thank;

    public ThankBean getThank() {
        return thank;
    }

    public static class ThankBean implements Serializable {
        private String patient_name;
        private String created_at;
        private String patient_avatar;
        /**
         * The bean's own thank field holds the text. getThank on the response returns the bean,
         * and getThank on the bean returns the string.
         */
        private String thank;

        public String getPatient_name() {
            return patient_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public String getThank() {
            return thank;
        }
    }
}
