/*
 * Wraps a doctor-profile response whose body is a single DoctorDTO holding numeric ids and text
 * fields, read and written only through plain getters and setters. getDoctor returns null until a
 * doctor is set, so callers check it before reading any field.
 */
package com.obmevio.bailuyiguan.bean.HomePage;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class DoctorBasicDataResp extends BaseResponse {
    /**
     * doctor : {"id":28,"name":"测试用户28","g_doctor_id":0,"med_level":"-3","level_desc":"本二","doc_label_desc":"","sub_account_id":139,"offline_doctor_id":21}
     */

    private DoctorDTO doctor;

    public DoctorDTO getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorDTO doctor) {
        this.doctor = doctor;
    }

    /**
     * Plain holder for one doctor. med_level is kept as a string even though the sample value -3
     * is numeric, so it is compared as text, e.g. "-3".equals(level), not with ==.
     */
    public static class DoctorDTO {
        /**
         * id : 28
         * name : 测试用户28
         * g_doctor_id : 0
         * med_level : -3
         * level_desc : 本二
         * doc_label_desc :
         * sub_account_id : 139
         * offline_doctor_id : 21
         */

        private int id;
        private String name;
        /**
         * The numeric ids are primitives, so an id that is never set reads as 0, the same value
         * g_doctor_id has in the sample.
         */
        private int g_doctor_id;
        private String med_level;
        private String level_desc;
        /**
         * Can be an empty string rather than null, as in the sample, so an emptiness check has to
         * cover both.
         */
        private String doc_label_desc;
        private int sub_account_id;
        private int offline_doctor_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getG_doctor_id() {
            return g_doctor_id;
        }

        public void setG_doctor_id(int g_doctor_id) {
            this.g_doctor_id = g_doctor_id;
        }

        public String getMed_level() {
            return med_level;
        }

        public void setMed_level(String med_level) {
            this.med_level = med_level;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public void setLevel_desc(String level_desc) {
            this.level_desc = level_desc;
        }

        public String getDoc_label_desc() {
            return doc_label_desc;
        }

        public void setDoc_label_desc(String doc_label_desc) {
            this.doc_label_desc = doc_label_desc;
        }

        public int getSub_account_id() {
            return sub_account_id;
        }

        public void setSub_account_id(int sub_account_id) {
            this.sub_account_id = sub_account_id;
        }

        public int getOffline_doctor_id() {
            return offline_doctor_id;
        }

        public void setOffline_doctor_id(int offline_doctor_id) {
            this.offline_doctor_id = offline_doctor_id;
        }
    }
}
