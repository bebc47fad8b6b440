/*
 * Returns a message's content, image, title and link as flat strings, with no nested bean and no
 * setters.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of sendInquiry, sendMedicalInquiry.
 */
public class SendInquiryResp extends BaseResponse {
    /**
     * Each of the four fields may be null; the getters return them unchanged.
     */
    private String content;
    private String img;
    private String msg_title;
    private String url;

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getUrl() {
        return url;
    }
}
