/*
 * Lists clinics from getClinics. Each has an int clinic_id, a name, an address, a phone number as
 * tel and a list of tag strings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getClinics.
 */
public class ClinicOfCityResp extends BaseResponse {
    private List<ClinicsBean> clinics;

    public List<ClinicsBean> getClinics() {
        return clinics;
    }

    public static class ClinicsBean implements Serializable {
        private String address;
        private int clinic_id;
        private String name;
        /**
         * tags and tel are returned as given. No formatting or null replacement happens here, so
         * an unset tags field stays null.
         */
        private List<String> tags;
        private String tel;

        public String getAddress() {
            return address;
        }

        public int getClinic_id() {
            return clinic_id;
        }

        public String getName() {
            return name;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getTel() {
            return tel;
        }
    }
}
