/*
 * Rong IM message content for an inquiry-form card, tagged RC:CustomImgTextMsg; the tag, not the
 * class name, is what ties a received message to this type.
 */
package com.obmevio.bailuyiguan.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 问诊单卡片: title, text, image, link; the extra holds the inquiry as JSON (QuickInquiryMessage).
 */
@MessageTag("RC:CustomImgTextMsg")
public class GstInquiryDetailMessage extends MessageContent {

    private String title;
    private String content;
    private String imgUrl;
    private String url;
    private String extra;

    /**
     * Sets the shown title, text, image address and link; extra stays null until setExtra is
     * called.
     */
    public static GstInquiryDetailMessage obtain(String title, String content, String imgUrl, String url) {
        GstInquiryDetailMessage message = new GstInquiryDetailMessage();
        message.title = title;
        message.content = content;
        message.imgUrl = imgUrl;
        message.url = url;
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Expected to hold the inquiry JSON, but stored as a plain string without any check.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }
}
