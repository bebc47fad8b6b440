/*
 * Carries a price version number and a source channel id on top of the BaseResponse fields; both
 * are plain ints that stay 0 unless set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * @description 价格版本信息
 */
public class PriceVersionResp extends BaseResponse {

    private int price_version;

    private int from_channel_id;

    public int getPrice_version() {
        return price_version;
    }

    public void setPrice_version(int price_version) {
        this.price_version = price_version;
    }

    public int getFrom_channel_id() {
        return from_channel_id;
    }

    public void setFrom_channel_id(int from_channel_id) {
        this.from_channel_id = from_channel_id;
    }
}
