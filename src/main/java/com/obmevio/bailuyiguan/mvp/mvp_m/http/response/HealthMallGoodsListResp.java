/*
 * Carries a list of health-mall goods, one GoodsListBean per product. Each bean holds an int id,
 * text fields, price amounts kept as Strings, and an int sale count. It also inherits whatever
 * SelectedBean carries. The class only stores and returns values and does no calculation.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class HealthMallGoodsListResp extends BaseResponse {

    /**
     * Returned as set. This may be null if it was never assigned.
     */
    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * Extends SelectedBean, so a goods entry can be used wherever a SelectedBean is expected.
     */
    public static class GoodsListBean extends SelectedBean {

        /**
         * Numeric id as an int, unlike the String ids in some other response types.
         */
        private int id;
        private String name;
        private String goods_desc;
        private String cover_img;
        /**
         * The market, shop, distributed and saved amounts are all Strings. Comparing or adding
         * them means parsing them first, because nothing here converts them.
         */
        private String market_amount;
        private String shop_amount;
        private String distributed_amount;
        /**
         * Sale count as an int. It stays 0 when it was never set.
         */
        private int sale_num;
        private String tag_str;
        /**
         * Stored independently, not derived from market_amount or shop_amount in this class.
         */
        private String saved_amount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getMarket_amount() {
            return market_amount;
        }

        public void setMarket_amount(String market_amount) {
            this.market_amount = market_amount;
        }

        public String getShop_amount() {
            return shop_amount;
        }

        public void setShop_amount(String shop_amount) {
            this.shop_amount = shop_amount;
        }

        public String getDistributed_amount() {
            return distributed_amount;
        }

        public void setDistributed_amount(String distributed_amount) {
            this.distributed_amount = distributed_amount;
        }

        public int getSale_num() {
            return sale_num;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public String getTag_str() {
            return tag_str;
        }

        public void setTag_str(String tag_str) {
            this.tag_str = tag_str;
        }

        public String getSaved_amount() {
            return saved_amount;
        }

        public void setSaved_amount(String saved_amount) {
            this.saved_amount = saved_amount;
        }
    }
}
