/*
 * Carries a doctor's fee settings, a list of fee choices as id-value pairs, and an up_fee int.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFeeOptions.
 */
public class FeeOptionsResp extends BaseResponse {
    private DoctorFeeBean doctor_fee;
    private List<FeeOptionsResp.FeeListBean> fee_list;
    private int up_fee;

    public DoctorFeeBean getDoctor_fee() {
        return doctor_fee;
    }

    public List<FeeOptionsResp.FeeListBean> getFee_list() {
        return fee_list;
    }

    public int getUp_fee() {
        return up_fee;
    }

    public static class DoctorFeeBean implements Serializable {
        /**
         * fee_enabled, price_one_fee_enabled and fee are raw ints that this class does not
         * interpret; each is 0 until populated.
         */
        private int fee_enabled;
        private int price_one_fee_enabled;
        private int fee;
        private int id;

        public int getFee_enabled() {
            return fee_enabled;
        }

        public int getPrice_one_fee_enabled() {
            return price_one_fee_enabled;
        }

        public int getFee() {
            return fee;
        }

        public int getId() {
            return id;
        }
    }

    public static class FeeListBean implements Serializable {
        private int id;
        /**
         * value is text while DoctorFeeBean.fee is an int, so matching a list entry to the current
         * fee needs a conversion.
         */
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
