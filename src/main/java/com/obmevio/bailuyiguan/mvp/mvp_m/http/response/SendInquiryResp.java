package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of sendInquiry, sendMedicalInquiry.
 */
public class SendInquiryResp extends BaseResponse {
    private MessageContent content;
    private String img;
    private RichContentMessage msg_title;
    private String url;

    public MessageContent getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public RichContentMessage getMsg_title() {
        return msg_title;
    }

    public String getUrl() {
        return url;
    }
}
