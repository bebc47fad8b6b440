/*
 * Carries the refunded_at value for an ended call as an unparsed String, which is null when never
 * set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class EndCallResp extends BaseResponse {
    private String refunded_at;

    public String getRefunded_at() {
        return refunded_at;
    }

    public void setRefunded_at(String refunded_at) {
        this.refunded_at = refunded_at;
    }
}
