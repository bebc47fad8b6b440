/*
 * Models the reply of a guest doctor lookup as one data object that holds a doctor record and a
 * state string. Every nested class is Serializable, so each can be passed on its own, for example
 * in an Intent. All members are getters, with no setters.
 */
package com.obmevio.bailuyiguan.bean.PrsnlCntr;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getGstDoctorInfo.
 */
public class DoctorInfoResp extends BaseResponse {
    /**
     * Null when unfilled, so a chain such as getData().getDoctor() needs a null check at each
     * step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DoctorBean doctor;
        /**
         * Kept as raw text, with no parsing in this class.
         */
        private String state;

        public DoctorBean getDoctor() {
            return doctor;
        }

        public String getState() {
            return state;
        }

        /**
         * Stores most attributes twice, once as a numeric code and once as display text: city_id
         * with city_name, id_card_type with id_card_type_str, level with level_desc, sex with
         * sex_desc and so on. Nothing here ties each pair together.
         */
        public static class DoctorBean implements Serializable {
            private String avatar_url;
            /**
             * The int fields read 0 when never filled, so a code of 0 cannot be told apart from a
             * missing one.
             */
            private int city_id;
            private String city_name;
            private int department_id;
            private String department_name;
            private String doctor_phone;
            private int hospital_id;
            private String hospital_name;
            /**
             * The identity-card number and phone are held as plain strings, with no masking in
             * this class.
             */
            private String id_card;
            private int id_card_type;
            private String id_card_type_str;
            private int level;
            private String level_desc;
            private String name;
            private String papers_img1_url;
            private String papers_img2_url;
            private int province_id;
            private String province_name;
            private int sex;
            private String sex_desc;

            public String getAvatar_url() {
                return avatar_url;
            }

            public int getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public int getDepartment_id() {
                return department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getDoctor_phone() {
                return doctor_phone;
            }

            public int getHospital_id() {
                return hospital_id;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public String getId_card() {
                return id_card;
            }

            public int getId_card_type() {
                return id_card_type;
            }

            public String getId_card_type_str() {
                return id_card_type_str;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_desc() {
                return level_desc;
            }

            public String getName() {
                return name;
            }

            public String getPapers_img1_url() {
                return papers_img1_url;
            }

            public String getPapers_img2_url() {
                return papers_img2_url;
            }

            public int getProvince_id() {
                return province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public int getSex() {
                return sex;
            }

            public String getSex_desc() {
                return sex_desc;
            }
        }
    }
}
