/*
 * Carries applyWithdrawal2's result as a single read-only desc string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of applyWithdrawal2.
 */
public class ApplyWithdrawalResp extends BaseResponse {
    private String desc;

    public String getDesc() {
        return desc;
    }
}
