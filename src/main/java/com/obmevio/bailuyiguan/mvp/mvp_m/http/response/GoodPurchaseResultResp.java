/*
 * Carries one order_sn string from an order call, null when the data omits it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of createOrder, saveOrder.
 */
public class GoodPurchaseResultResp extends BaseResponse {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
