/*
 * Lists goods, each with an int id, a name, an image string and a description, reached through
 * getGoods.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getHomeGoods.
 */
public class PointsMallGoodsResp extends BaseResponse {
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean implements Serializable {
        private String good_desc;
        /**
         * The only numeric field; it defaults to 0 when unset, while the string fields stay null.
         */
        private int id;
        private String img;
        private String name;

        public String getGood_desc() {
            return good_desc;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }
}
