/*
 * Carries a doctor profile and a doctor_service block from one response. The profile nests a list
 * of disease entries whose class LocalReviewHospital also uses, so a change to DiseasesBean
 * affects both beans.
 */
package com.obmevio.bailuyiguan.bean.MyHosptl;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorOffice.
 */
public class DoctorOfficeResp extends BaseResponse {
    private DoctorBean doctor;
    private DoctorServiceBean doctor_service;

    public DoctorBean getDoctor() {
        return doctor;
    }

    public DoctorServiceBean getDoctor_service() {
        return doctor_service;
    }

    public static class DoctorBean implements Serializable {
        private String avatar_url;
        /**
         * Null until populated; the getter returns this same list rather than a copy.
         */
        private List<DiseasesBean> diseases;
        private String feature;
        private String hospital_name;
        private String intro;
        private String level_desc;
        private String name;

        public String getAvatar_url() {
            return avatar_url;
        }

        public List<DiseasesBean> getDiseases() {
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

        /**
         * Static nested two levels down. The no-arg constructor leaves name null and id 0.
         */
        public static class DiseasesBean implements Serializable {
            public DiseasesBean() {
            }

            /**
             * id is a boxed Integer stored into an int field, so passing null throws a
             * NullPointerException when it unboxes.
             */
            public DiseasesBean(Integer id, String name) {
                this.id = id;
                this.name = name;
            }

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }

    /**
     * Declares no members, so an instance carries no data; the only thing callers can check is
     * whether getDoctor_service returns null.
     */
    public static class DoctorServiceBean implements Serializable {
    }
}
