/*
 * Response model holding one int, cancel_status, on top of whatever BaseResponse carries; it reads
 * 0 until something sets it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class AccountCancelStatusResp extends BaseResponse {
    private int cancel_status;

    public int getCancel_status() {
        return cancel_status;
    }

    public void setCancel_status(int cancel_status) {
        this.cancel_status = cancel_status;
    }
}
