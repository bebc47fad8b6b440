/*
 * Carries one share block two levels down: share_goods holds a ShareBean with content, img, title
 * and url strings. Callers reach the fields through getShare_goods().getShare(), and either step
 * can be null when the data omits it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getGoodsRichTextMsg.
 */
public class GoodsRichTextMsgResp extends BaseResponse {
    private ShareGoodsBean share_goods;

    public ShareGoodsBean getShare_goods() {
        return share_goods;
    }

    public static class ShareGoodsBean implements Serializable {
        /**
         * Declared before the field that uses it; declaration order inside a Java class does not
         * affect use.
         */
        public static class ShareBean implements Serializable {
            private String content;
            private String img;
            private String title;
            private String url;

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        private GoodsRichTextMsgResp.ShareGoodsBean.ShareBean share;

        public GoodsRichTextMsgResp.ShareGoodsBean.ShareBean getShare() {
            return share;
        }
    }
}
