/*
 * Response bean carrying the medicines of the most recent visit whose prescription succeeded, each
 * with dose, id, method and name, on top of the common BaseResponse fields. The list and each
 * ListBean are plain holders filled through their setters and read back unchanged.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * 获取最近一次诊（开药成功的）剂量
 */
public class GetLastOne extends BaseResponse {

    /**
     * Can be null until set; getList returns this same list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * medicine_dose : 3
         * medicine_id : 31994
         * medicine_method : 3
         * medicine_name : 氯化钾
         */

        private int medicine_dose;
        private int medicine_id;
        /**
         * Kept as a String although dose and id are ints.
         */
        private String medicine_method;
        private String medicine_name;

        public int getMedicine_dose() {
            return medicine_dose;
        }

        public void setMedicine_dose(int medicine_dose) {
            this.medicine_dose = medicine_dose;
        }

        public int getMedicine_id() {
            return medicine_id;
        }

        public void setMedicine_id(int medicine_id) {
            this.medicine_id = medicine_id;
        }

        public String getMedicine_method() {
            return medicine_method;
        }

        public void setMedicine_method(String medicine_method) {
            this.medicine_method = medicine_method;
        }

        public String getMedicine_name() {
            return medicine_name;
        }

        public void setMedicine_name(String medicine_name) {
            this.medicine_name = medicine_name;
        }
    }
}
