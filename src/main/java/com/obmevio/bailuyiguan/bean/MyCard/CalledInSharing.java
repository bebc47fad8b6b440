/*
 * Wraps a response carrying one share payload: text fields for content, image, title and url, plus
 * a ShareMpInfo block in mp.
 */
package com.obmevio.bailuyiguan.bean.MyCard;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getShareInfo.
 */
public class CalledInSharing extends BaseResponse {
    private ShareInfoBean share_info;

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public static class ShareInfoBean implements Serializable {
        private String content;
        private String img;
        /**
         * Null until populated; ShareMpInfo is Serializable, so it travels with this bean through
         * Java serialization.
         */
        private ShareMpInfo mp;
        private String title;
        private String url;

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public ShareMpInfo getMp() {
            return mp;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
