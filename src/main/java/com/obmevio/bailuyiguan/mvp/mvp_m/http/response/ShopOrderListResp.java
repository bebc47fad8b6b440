/*
 * Lists shop orders, each with a serial number, goods count, status text, pay amount and its goods
 * lines. Every field is read-only and each list is returned unchanged.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getOrders.
 */
public class ShopOrderListResp extends BaseResponse {
    /**
     * May be null; getOrders returns it without a default, so callers must check.
     */
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean implements Serializable {
        private String order_sn;
        /**
         * A string count, not computed from the size of goodses; the two can differ.
         */
        private String goods_num;
        private List<ShopOrderListResp.OrdersBean.GoodsesBean> goodses;
        private String order_status_desc;
        private String pay_amount;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public List<ShopOrderListResp.OrdersBean.GoodsesBean> getGoodses() {
            return goodses;
        }

        public String getOrder_status_desc() {
            return order_status_desc;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        /**
         * Matches ShopOrderDetailResp.OrderBean.GoodsesBean field for field but is a separate
         * class, so moving data between them means copying each value.
         */
        public static class GoodsesBean implements Serializable {
            private int goods_status;
            private int sale_num;
            /**
             * able_apply, goods_status and refund_id are ints that read 0 when unset; this class
             * does not interpret them, while goods_status_desc carries the text form.
             */
            private int able_apply;
            private String goods_name;
            private String goods_s_img;
            private String goods_status_desc;
            private int order_goods_id;
            private int refund_id;
            private String sale_price;
            private String spec_item_desc;

            public int getGoods_status() {
                return goods_status;
            }

            public int getSale_num() {
                return sale_num;
            }

            public int getAble_apply() {
                return able_apply;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_s_img() {
                return goods_s_img;
            }

            public String getGoods_status_desc() {
                return goods_status_desc;
            }

            public int getOrder_goods_id() {
                return order_goods_id;
            }

            public int getRefund_id() {
                return refund_id;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getSpec_item_desc() {
                return spec_item_desc;
            }
        }
    }
}
