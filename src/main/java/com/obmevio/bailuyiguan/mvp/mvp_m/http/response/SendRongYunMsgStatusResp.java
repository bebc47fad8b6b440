package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getSendRongYunMsgStatus: how many group messages were sent today.
 */
public class SendRongYunMsgStatusResp extends BaseResponse {
    private int notice_num;

    public int getNotice_num() {
        return notice_num;
    }
}
