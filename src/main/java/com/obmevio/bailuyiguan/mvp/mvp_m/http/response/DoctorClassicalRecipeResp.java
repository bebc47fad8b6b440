/*
 * Wraps one data object with a description, a doctor count, a doctor status code and a list of
 * image strings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorClassicalRecipe.
 */
public class DoctorClassicalRecipeResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String desc;
        /**
         * The count is a String while the status is an int code, and a missing status reads 0.
         */
        private String doctor_num;
        private int doctor_status;
        private List<String> img;

        public String getDesc() {
            return desc;
        }

        public String getDoctor_num() {
            return doctor_num;
        }

        public int getDoctor_status() {
            return doctor_status;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
