/*
 * Carries a list of ways to take medicine, each an id paired with display text, on top of
 * BaseResponse's common fields. getMedicine_methods returns null until the list is set, and it
 * hands out the stored list itself, so changes made through it show up in this object.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * 诊所服用方式
 *
 */
public class DoctorMedicineMethodResp  extends BaseResponse {

    private List<MedicineMethodsBean> medicine_methods;

    public List<MedicineMethodsBean> getMedicine_methods() {
        return medicine_methods;
    }

    public void setMedicine_methods(List<MedicineMethodsBean> medicine_methods) {
        this.medicine_methods = medicine_methods;
    }

    public static class MedicineMethodsBean {

        /**
         * This is the only constructor declared, so there is no implicit no-arg constructor and
         * callers must pass both an id and a text.
         */
        public MedicineMethodsBean(int id, String medicine_method) {
            this.id = id;
            this.medicine_method = medicine_method;
        }

        private int id;
        private String medicine_method;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMedicine_method() {
            return medicine_method;
        }

        public void setMedicine_method(String medicine_method) {
            this.medicine_method = medicine_method;
        }
    }
}
