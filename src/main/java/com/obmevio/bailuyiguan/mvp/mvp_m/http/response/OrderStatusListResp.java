/*
 * Lists order status options, each a pair of an int status code and a display title, exposed
 * through getters only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getOrderStatusList.
 */
public class OrderStatusListResp extends BaseResponse {
    private List<OrderStatusListResp.OrderStatusListBean> order_status_list;

    public List<OrderStatusListResp.OrderStatusListBean> getOrder_status_list() {
        return order_status_list;
    }

    public static class OrderStatusListBean implements Serializable {
        /**
         * The code that pairs with title; entries keep the order in which the list was given.
         */
        private int order_status;
        private String title;

        public int getOrder_status() {
            return order_status;
        }

        public String getTitle() {
            return title;
        }
    }
}
