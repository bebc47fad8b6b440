/*
 * Returns a single pay_status value, held as a string rather than a number.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of queryOrderPayStatus.
 */
public class QueryOrderPayStatusResp extends BaseResponse {
    private String pay_status;

    public String getPay_status() {
        return pay_status;
    }
}
