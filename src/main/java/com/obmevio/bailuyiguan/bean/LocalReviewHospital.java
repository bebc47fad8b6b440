/*
 * Holds one doctor profile (avatar, hospital, department, level, intro, feature, price and
 * diseases) as a serializable value, and reuses the disease entry class from DoctorOfficeResp.
 */
package com.obmevio.bailuyiguan.bean;

import com.obmevio.bailuyiguan.bean.MyHosptl.DoctorOfficeResp;

import java.io.Serializable;
import java.util.List;

/**
 * LocalReviewHospital data.
 */
public class LocalReviewHospital implements Serializable {
    private DoctorBean doctor;

    public DoctorBean getDoctor() {
        return doctor;
    }

    /**
     * A static nested class, so serializing it does not pull in an outer instance. It has the same
     * shape as DoctorOfficeResp.DoctorBean, plus department_name and service_price.
     */
    public static class DoctorBean implements Serializable {
        private String avatar_url;
        private String department_name;
        private List<DoctorOfficeResp.DoctorBean.DiseasesBean> diseases;
        private String feature;
        private String hospital_name;
        private String intro;
        private String level_desc;
        private String name;
        /**
         * The price is kept as text, so any arithmetic on it needs parsing first.
         */
        private String service_price;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public List<DoctorOfficeResp.DoctorBean.DiseasesBean> getDiseases() {
            return diseases;
        }

        public String getFeature() {
            return feature;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getIntro() {
            return intro;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public String getName() {
            return name;
        }

        public String getService_price() {
            return service_price;
        }
    }
}
