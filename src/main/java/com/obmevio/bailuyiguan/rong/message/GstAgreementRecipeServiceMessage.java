/*
 * Rong IM message content for an agreed-recipe service card, tagged RC:CustomSpecialTextMsg; that
 * tag value is what ties a received message of this type to this class.
 */
package com.obmevio.bailuyiguan.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 协定方服务卡片: title, text, image, link; the extra holds its code and extra_id as JSON.
 */
@MessageTag("RC:CustomSpecialTextMsg")
public class GstAgreementRecipeServiceMessage extends MessageContent {

    private String title;
    private String content;
    private String imgUrl;
    private String url;
    private String extra;

    /**
     * Builds a card from its four display fields; extra is left null until setExtra is called.
     */
    public static GstAgreementRecipeServiceMessage obtain(String title, String content, String imgUrl, String url) {
        GstAgreementRecipeServiceMessage message = new GstAgreementRecipeServiceMessage();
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
     * Takes the JSON string as given; nothing here parses or checks it.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }
}
