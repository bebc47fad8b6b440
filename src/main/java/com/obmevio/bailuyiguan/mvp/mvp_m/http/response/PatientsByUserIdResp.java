/*
 * Lists patients, each with an id, name, sex, age, avatar, city name and medicine_num, all held as
 * strings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getPatientsByUserId.
 */
public class PatientsByUserIdResp extends BaseResponse {
    private List<PatientsBean> patients;

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public static class PatientsBean implements Serializable {
        private String city_name;
        /**
         * Age, id and medicine_num are strings even where they look numeric, so sorting or
         * arithmetic needs parsing first. An unset value stays null, not 0.
         */
        private String age;
        private String avatar;
        private String id;
        private String medicine_num;
        private String name;
        private String sex;

        public String getCity_name() {
            return city_name;
        }

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getMedicine_num() {
            return medicine_num;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }
    }
}
