/*
 * Wraps one SettingBean holding two int settings, price_version and plus_money_enabled, both 0 in
 * the sample below.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class SubaccountSettingResp extends BaseResponse {


    /**
     * setting : {"price_version":0,"plus_money_enabled":0}
     */

    private SettingBean setting;

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public static class SettingBean {
        /**
         * price_version : 0
         * plus_money_enabled : 0
         */

        private int price_version;
        /**
         * plus_money_enabled is an int flag rather than a boolean; a missing value also reads as
         * 0, so callers cannot tell an absent setting from one set to 0.
         */
        private int plus_money_enabled;

        public int getPrice_version() {
            return price_version;
        }

        public void setPrice_version(int price_version) {
            this.price_version = price_version;
        }

        public int getPlus_money_enabled() {
            return plus_money_enabled;
        }

        public void setPlus_money_enabled(int plus_money_enabled) {
            this.plus_money_enabled = plus_money_enabled;
        }
    }
}
