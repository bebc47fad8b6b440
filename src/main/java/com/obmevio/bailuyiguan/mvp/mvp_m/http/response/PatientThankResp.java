/*
 * Lists thank entries. Each pairs a patient's name and avatar with a name, an image, a thank text
 * and a creation time. The list getter sits after the nested bean.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getPatientThankList.
 */
public class PatientThankResp extends BaseResponse {
    private List<ThanksBean> thanks;

    public static class ThanksBean implements Serializable {
        private String patient_avatar;
        private String patient_name;
        private String created_at;
        private String name;
        private String img;
        /**
         * Has the same fields as PatientPennantResp.PennantsBean, but it is a separate type, so
         * one cannot be passed where the other is expected.
         */
        private String thank;

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getThank() {
            return thank;
        }
    }

    public List<ThanksBean> getThanks() {
        return thanks;
    }
}
