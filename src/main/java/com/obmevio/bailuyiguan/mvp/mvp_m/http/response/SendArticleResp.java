/*
 * Wraps one rich message made of content text, an image URL, a title and a link URL. Only getters
 * exist, so the values are read as given.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of sendArticle.
 */
public class SendArticleResp extends BaseResponse {
    /**
     * May be null; getRich_msg returns it with no default.
     */
    private RichMsgBean rich_msg;

    public RichMsgBean getRich_msg() {
        return rich_msg;
    }

    public static class RichMsgBean implements Serializable {
        private String content;
        private String imgUrl;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
