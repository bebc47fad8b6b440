/*
 * Lists pennant records. Each bean pairs a pennant name and image with a patient's name and
 * avatar, a thank text and a creation time, all read through getters.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getPatientPennantList.
 */
public class PatientPennantResp extends BaseResponse {
    private List<PennantsBean> pennants;

    public List<PennantsBean> getPennants() {
        return pennants;
    }

    public static class PennantsBean implements Serializable {
        /**
         * All six fields are strings, so the time keeps whatever format it arrived in and no
         * parsing happens here.
         */
        private String created_at;
        private String img;
        private String name;
        private String patient_avatar;
        private String patient_name;
        private String thank;

        public String getCreated_at() {
            return created_at;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getThank() {
            return thank;
        }
    }
}
