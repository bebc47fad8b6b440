/*
 * Carries a list of priced medicine lines and a total price, with every figure kept as a string.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMedicineDetails.
 */
public class MedicineDetailsResp extends BaseResponse {
    private List<MedicineBean> medicine;
    /**
     * A string as received; this class does no arithmetic, so it is not summed from the medicine
     * lines here.
     */
    private String total_price;

    public List<MedicineBean> getMedicine() {
        return medicine;
    }

    public String getTotal_price() {
        return total_price;
    }

    public static class MedicineBean implements Serializable {
        /**
         * Dose, price, line total and count are strings, so any sum or comparison must parse them
         * first.
         */
        private String medicine_dose;
        private String medicine_name;
        private String medicine_price;
        private String medicine_total_price;
        private String medicine_num;
        private String producer;
        private String spec_str;

        public String getMedicine_dose() {
            return medicine_dose;
        }

        public String getMedicine_name() {
            return medicine_name;
        }

        public String getMedicine_price() {
            return medicine_price;
        }

        public String getMedicine_total_price() {
            return medicine_total_price;
        }

        public String getMedicine_num() {
            return medicine_num;
        }

        public String getProducer() {
            return producer;
        }

        public String getSpec_str() {
            return spec_str;
        }
    }
}
