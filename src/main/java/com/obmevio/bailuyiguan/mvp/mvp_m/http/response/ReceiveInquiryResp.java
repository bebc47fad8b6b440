/*
 * Holds one integer action code alongside the BaseResponse fields; this class does not interpret
 * it, and it stays 0 unless set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * @description 医生接收问诊
 */
public class ReceiveInquiryResp extends BaseResponse {

    private int action_code;

    public int getAction_code() {
        return action_code;
    }

    public void setAction_code(int action_code) {
        this.action_code = action_code;
    }

}
