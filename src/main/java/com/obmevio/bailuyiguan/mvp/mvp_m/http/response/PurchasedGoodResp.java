/*
 * Wraps one purchased-goods order inside a BaseResponse. The outer class holds a single OrderBean.
 * The nested bean carries the good's name and count, an integral amount stored both as an int and
 * as a separate string, and a paid-at time kept as text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * @description 已购买的商品
 */
public class PurchasedGoodResp extends BaseResponse {

    /**
     * Null until set, so callers of getOrder must handle a response that has no order.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean {

        private String good_name;
        private int good_num;
        /**
         * The numeric integral value; integral_str is a separate field and is not derived from it
         * here, so the two can differ.
         */
        private int integral;
        private String integral_str;
        /**
         * Kept as a raw string; this class does no parsing or format check on it.
         */
        private String paid_at;

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public void setPaid_at(String paid_at) {
            this.paid_at = paid_at;
        }

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getIntegral_str() {
            return integral_str;
        }

        public void setIntegral_str(String integral_str) {
            this.integral_str = integral_str;
        }
    }
}
