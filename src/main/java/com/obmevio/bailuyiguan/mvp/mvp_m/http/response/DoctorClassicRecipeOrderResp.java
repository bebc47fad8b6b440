/*
 * Wraps one order's details: title, description, status text, payment time, amount and payment
 * method text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getDoctorClassicRecipeOrder.
 */
public class DoctorClassicRecipeOrderResp extends BaseResponse {
    /**
     * Null if the response has no order object, so callers check it before reading fields.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean implements Serializable {
        private String order_desc;
        private String order_status_str;
        private String paid_at;
        /**
         * This amount and every other field are Strings, so they arrive ready for display and need
         * parsing before any arithmetic.
         */
        private String pay_amount;
        private String pay_code_str;
        private String title;

        public String getOrder_desc() {
            return order_desc;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getPay_code_str() {
            return pay_code_str;
        }

        public String getTitle() {
            return title;
        }
    }
}
