package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class SendTraceMsgResp extends BaseResponse {

    /**
     * The expiry arrives as an int, not a date string, so convert it before showing it.
     */
    private int traced_expired_at;

    public int getTraced_expired_at() {
        return traced_expired_at;
    }

    public void setTraced_expired_at(int traced_expired_at) {
        this.traced_expired_at = traced_expired_at;
    }
}
