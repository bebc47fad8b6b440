/*
 * Carries a list of exchange orders, each with an order_sn plus the good's name, image,
 * description, count, integral text and payment time, all as strings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getOrders.
 */
public class GoodExchangeRecordResp extends BaseResponse {
    /**
     * Null when absent; check it before handing it to a list view.
     */
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean implements Serializable {
        /**
         * order_sn is a string key; GoodPurchaseResultResp carries a field with the same name.
         */
        private String order_sn;
        private String good_desc;
        private String good_img;
        private String good_name;
        private String good_num;
        private String integral_str;
        private String paid_at;

        public String getOrder_sn() {
            return order_sn;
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

        public String getGood_num() {
            return good_num;
        }

        public String getIntegral_str() {
            return integral_str;
        }

        public String getPaid_at() {
            return paid_at;
        }
    }
}
