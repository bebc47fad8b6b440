/*
 * Carries a list of payment options, each with an int key, a desc text and an img string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getPayments.
 */
public class GoodsPaymentsResp extends BaseResponse {
    private List<PaymentsBean> payments;

    public List<PaymentsBean> getPayments() {
        return payments;
    }

    public static class PaymentsBean implements Serializable {
        /**
         * The int key is 0 when absent; nothing here interprets its values.
         */
        private int key;
        private String desc;
        private String img;

        public int getKey() {
            return key;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }
    }
}
