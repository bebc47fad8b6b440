/*
 * Response carrying a queue count and a quick-inquiry flag, both plain ints added to the
 * BaseResponse fields.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class OnReceiveNumResp extends BaseResponse {

    private int inquiry_num; // 排队人数
    /**
     * Held as an int rather than a boolean, and it reads as 0 when never set.
     */
    private int quick_inquiry_enabled; // 免费问诊

    public int getInquiry_num() {
        return inquiry_num;
    }

    public void setInquiry_num(int inquiry_num) {
        this.inquiry_num = inquiry_num;
    }

    public int getQuick_inquiry_enabled() {
        return quick_inquiry_enabled;
    }

    public void setQuick_inquiry_enabled(int quick_inquiry_enabled) {
        this.quick_inquiry_enabled = quick_inquiry_enabled;
    }
}
