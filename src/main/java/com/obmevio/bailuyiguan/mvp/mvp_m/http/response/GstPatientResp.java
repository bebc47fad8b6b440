/*
 * Carries one patient record: city, name, user name and mobile, sex, age, height, weight, a
 * bmiLocal value and an is_medical_insurance flag. Every value except the insurance flag is a
 * string, so numeric use of age, height or weight needs parsing first.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * GstPatientResp data.
 */
public class GstPatientResp extends BaseResponse {
    private PatientDTO patient;

    public PatientDTO getPatient() {
        return patient;
    }

    public static class PatientDTO implements Serializable {
        private String city_name;
        private String user_mobile;
        private String age;
        /**
         * bmiLocal is camelCase, unlike its siblings, so its data key must use exactly that
         * spelling.
         */
        private String bmiLocal;
        private String height;
        /**
         * An int flag, 0 when absent; compare it as a number.
         */
        private int is_medical_insurance;
        private String name;
        private String sex;
        private String user_name;
        private String weight;

        public String getCity_name() {
            return city_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getAge() {
            return age;
        }

        public String getBmiLocal() {
            return bmiLocal;
        }

        public String getHeight() {
            return height;
        }

        public int getIs_medical_insurance() {
            return is_medical_insurance;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getWeight() {
            return weight;
        }
    }
}
