/*
 * Carries a list of patients in a response that extends BaseResponse. Each PatientsBean holds only
 * strings, including ready-made status and service type text, and is read through getters alone,
 * so it cannot be changed once it is filled.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getUnRecipePatients.
 */
public class UnRecipePatientsResp extends BaseResponse {
    /**
     * Stays null unless something fills it, and the getter returns it as is, so callers should
     * check it before iterating.
     */
    private List<PatientsBean> patients;

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public static class PatientsBean implements Serializable {
        private String avatar;
        private String name;
        private String patient_id;
        private String remark;
        private String service_status_str;
        private String service_type_str;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getService_status_str() {
            return service_status_str;
        }

        public String getService_type_str() {
            return service_type_str;
        }
    }
}
