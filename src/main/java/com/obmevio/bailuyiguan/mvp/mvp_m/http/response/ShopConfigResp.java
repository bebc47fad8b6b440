/*
 * Wraps one shop config holding a uuid string and a shop_show int.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class ShopConfigResp extends BaseResponse {

    private ShopConfigBean shop_config;

    public ShopConfigBean getShop_config() {
        return shop_config;
    }

    public void setShop_config(ShopConfigBean shop_config) {
        this.shop_config = shop_config;
    }

    public static class ShopConfigBean {

        private String uuid;
        /**
         * shop_show is an int, not a boolean, and defaults to 0, so a missing value reads the same
         * as an explicit 0.
         */
        private int shop_show;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getShop_show() {
            return shop_show;
        }

        public void setShop_show(int shop_show) {
            this.shop_show = shop_show;
        }
    }
}
