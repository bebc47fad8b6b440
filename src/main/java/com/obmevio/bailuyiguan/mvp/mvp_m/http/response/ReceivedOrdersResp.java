/*
 * Models a list of received orders. Each OrdersBean holds an order serial string, a default-agree
 * flag, a recipe id, a status label already formatted as text, a title, a pharmacy name and two
 * date strings. Every field is stored as delivered; no getter derives or formats a value.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class ReceivedOrdersResp extends BaseResponse {
    /**
     * Null until set; the getter hands back this list itself, so edits made through it change the
     * response.
     */
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public static class OrdersBean {
        private String order_sn;
        /**
         * Nothing here enforces the 1 or 0 range that the inline note describes; any other int
         * passes through unchanged.
         */
        private int is_agreed;//是否默认同意 1是 0 否
        private int recipe_id;
        /**
         * The status text comes preformatted; this bean has no numeric status field to derive it
         * from.
         */
        private String order_status_str;
        private String title;
        private String pharmacy_name;//药店名称
        /**
         * Both recipe_created_at and received_at are kept as raw strings, so sorting or comparing
         * them by date requires the caller to parse them first.
         */
        private String recipe_created_at;
        private String received_at;//接单日期

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getIs_agreed() {
            return is_agreed;
        }

        public void setIs_agreed(int is_agreed) {
            this.is_agreed = is_agreed;
        }

        public int getRecipe_id() {
            return recipe_id;
        }

        public void setRecipe_id(int recipe_id) {
            this.recipe_id = recipe_id;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public void setOrder_status_str(String order_status_str) {
            this.order_status_str = order_status_str;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPharmacy_name() {
            return pharmacy_name;
        }

        public void setPharmacy_name(String pharmacy_name) {
            this.pharmacy_name = pharmacy_name;
        }

        public String getRecipe_created_at() {
            return recipe_created_at;
        }

        public void setRecipe_created_at(String recipe_created_at) {
            this.recipe_created_at = recipe_created_at;
        }

        public String getReceived_at() {
            return received_at;
        }

        public void setReceived_at(String received_at) {
            this.received_at = received_at;
        }
    }
}
