/*
 * Models the order check result as one OrderBean with the payable amount, shipping address,
 * free-freight flag, freight amount, goods count and a list of goods. Amounts arrive as strings.
 * The only computation is GoodsesBean.getSale_price_sum, which converts through
 * ConvertUtils.getDouble and formats the result with two decimals. A caller passes the freight
 * text into that method, for instance from getDoubleFreight_amount.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Answer of checkOrder.
 */
public class CheckOrderResp extends BaseResponse {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean implements Serializable {
        private String pay_amount;
        private AddrBean addr;
        /**
         * This int flag is kept apart from freight_amount. Nothing in this class combines the two,
         * so taking it into account when totalling is up to the caller.
         */
        private int free_freight;
        private String freight_amount;
        private String goods_num;
        private List<CheckOrderResp.OrderBean.GoodsesBean> goodses;

        /**
         * 运费，用于计算商品合计
         */
        public String getDoubleFreight_amount() {
            // Returns the same field as getFreight_amount, unchanged. Despite the name, no
            // conversion to double happens.
            return freight_amount;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public AddrBean getAddr() {
            return addr;
        }

        public int getFree_freight() {
            return free_freight;
        }

        public String getFreight_amount() {
            return freight_amount;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public List<CheckOrderResp.OrderBean.GoodsesBean> getGoodses() {
            return goodses;
        }

        public static class AddrBean implements Serializable {
            private int addr_id;
            private String address;
            private String city;
            private String consignee;
            private String district;
            private int is_default;
            private String mobile;
            private String province;

            public int getAddr_id() {
                return addr_id;
            }

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getDistrict() {
                return district;
            }

            public int getIs_default() {
                return is_default;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }
        }

        public static class GoodsesBean implements Serializable {
            /**
             * store_num and sale_max_limit are ints stored beside the string prices. This class
             * never checks a quantity against either of them, including in getSale_price_sum.
             */
            private int store_num;
            private int sale_max_limit;
            private String goods_name;
            private String goods_num;
            private String sale_price;
            private String spec_img;
            private String spec_item_desc;

            /**
             * num 件商品的售价加上运费
             */
            public String getSale_price_sum(int num, String freight) {
                // Multiplies the parsed unit price by num and adds the freight once, not once per
                // item. For example, sale_price "12.5", num 3 and freight "6" give 37.5 + 6 =
                // 43.5.
                double sum = ConvertUtils.getDouble(sale_price) * num + ConvertUtils.getDouble(freight);
                // The 0.00 pattern always shows two decimals and rounds half-even by default, so
                // 43.5 becomes "43.50". The decimal separator follows the default locale.
                return new DecimalFormat("0.00").format(sum);
            }

            public int getStore_num() {
                return store_num;
            }

            public int getSale_max_limit() {
                return sale_max_limit;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getSpec_img() {
                return spec_img;
            }

            public String getSpec_item_desc() {
                return spec_item_desc;
            }
        }
    }
}
