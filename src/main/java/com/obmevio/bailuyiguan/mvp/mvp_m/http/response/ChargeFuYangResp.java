/*
 * Holds a single charge status as an int. It reads 0 until setCharge_status runs, and its value
 * range is never checked.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class ChargeFuYangResp extends BaseResponse {

    private int charge_status;

    public int getCharge_status() {
        return charge_status;
    }

    public void setCharge_status(int charge_status) {
        this.charge_status = charge_status;
    }
}
