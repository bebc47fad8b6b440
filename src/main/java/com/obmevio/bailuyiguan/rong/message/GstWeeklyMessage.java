/*
 * Rong IM message content for a weekly report card under the tag RC:ImgTextMsgV2, holding only a
 * title, text, image address and target page; unlike the other cards it has no extra field.
 */
package com.obmevio.bailuyiguan.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 周报卡片: title, text, image and the page it opens.
 */
@MessageTag("RC:ImgTextMsgV2")
public class GstWeeklyMessage extends MessageContent {

    private String title;
    private String content;
    private String imgUrl;
    private String url;

    /**
     * The four fields are set only here; the class has no setters.
     */
    public static GstWeeklyMessage obtain(String title, String content, String imgUrl, String url) {
        GstWeeklyMessage message = new GstWeeklyMessage();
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
}
