/*
 * Holds a patient list whose entries are all strings: name, avatar, service type text, patient id,
 * paid_at and remained_time. Nothing is parsed here, so any time arithmetic falls to the caller.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getUnreplyPatients.
 */
public class UnreplyPatientsResp extends BaseResponse {
    /**
     * Left null when unfilled; the getter returns it with no fallback to an empty list.
     */
    private List<PatientsBean> patients;

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public static class PatientsBean implements Serializable {
        private String name;
        private String service_type_str;
        private String avatar;
        private String paid_at;
        private String patient_id;
        private String remained_time;

        public String getName() {
            return name;
        }

        public String getService_type_str() {
            return service_type_str;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getRemained_time() {
            return remained_time;
        }
    }
}
