/*
 * Response holding a list of order rows. Each row pairs display strings for date, status, amount
 * and title with an order number and a numeric recipe id.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAgreementRecipeOrders.
 */
public class AgreementRecipeOrdersResp extends BaseResponse {
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean implements Serializable {
        private String order_sn;
        /**
         * A preformatted date string; no time value is kept.
         */
        private String created_at_str;
        private String order_status_str;
        /**
         * The amount is a string, so it is shown as given and not calculated on.
         */
        private String pay_money;
        /**
         * A primitive int that reads 0 when absent; this is the only numeric key in the row.
         */
        private int recipe_id;
        private String title;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCreated_at_str() {
            return created_at_str;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public String getPay_money() {
            return pay_money;
        }

        public int getRecipe_id() {
            return recipe_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
