/*
 * Wraps a list of goods entries. Each entry carries only text fields (tag, cover image,
 * description, name, id and two amounts) and exposes them through getters, with no setters or
 * logic.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getRecommendedGoodsList.
 */
public class RecommendGoodsResp extends BaseResponse {
    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean implements Serializable {
        private String tag_str;
        private String cover_img;
        /**
         * Both amounts are kept as text, so a caller that computes with them must parse the
         * strings first. This class does no number conversion.
         */
        private String distributed_amount;
        private String goods_desc;
        /**
         * This id is a String, unlike the int ids in several other response beans here.
         * Comparisons must therefore use equals rather than ==.
         */
        private String id;
        private String name;
        private String shop_amount;

        public String getTag_str() {
            return tag_str;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getDistributed_amount() {
            return distributed_amount;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShop_amount() {
            return shop_amount;
        }
    }
}
