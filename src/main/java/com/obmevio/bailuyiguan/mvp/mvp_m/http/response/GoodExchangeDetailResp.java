/*
 * Carries one exchange order: the good's name, image, description, count and integral text, the
 * payment time, an int good_type, and delivery fields for consignee, mobile, region, shipping name
 * and number, plus a recharge mobile. Every value except good_type is a string, read through
 * getters only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getOrder.
 */
public class GoodExchangeDetailResp extends BaseResponse {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean implements Serializable {
        /**
         * good_num is text, so counting with it needs parsing.
         */
        private String good_num;
        private String integral_str;
        private String paid_at;
        private String shipping_name;
        private String consignee;
        private String good_desc;
        private String good_img;
        private String good_name;
        /**
         * An int, 0 when absent; nothing here interprets its values, and the shipping and recharge
         * fields exist on the bean whatever it holds.
         */
        private int good_type;
        private String mobile;
        private String recharge_mobile;
        /**
         * region is a single string, not split into parts.
         */
        private String region;
        private String shipping_no;

        public String getGood_num() {
            return good_num;
        }

        public String getIntegral_str() {
            return integral_str;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getGood_desc() {
            return good_desc;
        }

        public String getGood_img() {
            return good_img;
        }

        public String getGood_name() {
            return good_name;
        }

        public int getGood_type() {
            return good_type;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRecharge_mobile() {
            return recharge_mobile;
        }

        public String getRegion() {
            return region;
        }

        public String getShipping_no() {
            return shipping_no;
        }
    }
}
