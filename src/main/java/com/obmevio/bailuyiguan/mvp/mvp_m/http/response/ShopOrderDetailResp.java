/*
 * Describes one shop order: pay amount, creation and payment times, order serial number, payment
 * method and status texts, a list of goods lines, a list of shipments and the delivery address.
 * Amounts and counts are strings, while ids and statuses are ints. Nothing here links the goods
 * lines to the shipments, and all fields are read-only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getOrderDetail.
 */
public class ShopOrderDetailResp extends BaseResponse {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean implements Serializable {
        /**
         * A preformatted string, not a number, so it is shown as received and not summed from the
         * goods prices.
         */
        private String pay_amount;
        private String created_at;
        /**
         * Per-item lines; may be null, and getGoodses returns it unchanged.
         */
        private List<ShopOrderDetailResp.OrderBean.GoodsesBean> goodses;
        /**
         * Shipment groups, each with its own express name, number and images; may be null and is
         * not derived from goodses.
         */
        private List<ShopOrderDetailResp.OrderBean.GoodsesAddrBean> goodses_addr;
        /**
         * Stored as text from the response, not computed from the size of goodses.
         */
        private String goodses_num;
        private OrderAddrBean order_addr;
        private String order_sn;
        private String paid_at;
        private String pay_code_desc;
        private String pay_status_desc;

        public String getPay_amount() {
            return pay_amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<ShopOrderDetailResp.OrderBean.GoodsesBean> getGoodses() {
            return goodses;
        }

        public List<ShopOrderDetailResp.OrderBean.GoodsesAddrBean> getGoodses_addr() {
            return goodses_addr;
        }

        public String getGoodses_num() {
            return goodses_num;
        }

        public OrderAddrBean getOrder_addr() {
            return order_addr;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public String getPay_code_desc() {
            return pay_code_desc;
        }

        public String getPay_status_desc() {
            return pay_status_desc;
        }

        /**
         * One shipment: express name and number, a list of goods image strings, a goods count as
         * text and an integer addr_id that reads 0 if unset.
         */
        public static class GoodsesAddrBean implements Serializable {
            private int addr_id;
            private String express_name;
            private String express_no;
            /**
             * A list of image strings, unlike the single goods_s_img string in GoodsesBean.
             */
            private List<String> goods_s_img;
            private String goodses_num;

            public int getAddr_id() {
                return addr_id;
            }

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_no() {
                return express_no;
            }

            public List<String> getGoods_s_img() {
                return goods_s_img;
            }

            public String getGoodses_num() {
                return goodses_num;
            }
        }

        /**
         * One ordered item: status as both an int and a text, sale count, a price string, spec
         * description, an order goods id and a refund id. It has the same fields as
         * ShopOrderListResp.OrdersBean.GoodsesBean but is a separate class, so the two are not
         * interchangeable.
         */
        public static class GoodsesBean implements Serializable {
            private int goods_status;
            private int sale_num;
            /**
             * able_apply and refund_id are ints that read 0 when unset; their values are not
             * interpreted in this class.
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

        /**
         * The delivery address as consignee, mobile and one full description string, instead of
         * the split regions and ids in ShopAddrDetailResp.
         */
        public static class OrderAddrBean implements Serializable {
            private String consignee;
            private String full_desc;
            private String mobile;

            public String getConsignee() {
                return consignee;
            }

            public String getFull_desc() {
                return full_desc;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
