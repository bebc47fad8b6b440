/*
 * Holds a response with a single count that is stored as a String, not a number; no parsing
 * happens here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class DoctorArticleMsgNumResp extends BaseResponse {

    private String msg_num;

    public String getMsg_num() {
        return msg_num;
    }

    public void setMsg_num(String msg_num) {
        this.msg_num = msg_num;
    }
}
