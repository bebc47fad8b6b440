/*
 * Holds the refund id from the response as an int. It reads as 0 until setRefund_id sets it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class ApplyRefundResp extends BaseResponse {

    private int refund_id;

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }
}
