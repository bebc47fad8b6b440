/*
 * Wraps getChatPatient data as one PatientBean whose only field is a String id.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getChatPatient.
 */
public class ChatPatientResp extends BaseResponse {
    private PatientBean patient;

    public PatientBean getPatient() {
        return patient;
    }

    public static class PatientBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
