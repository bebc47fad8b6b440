/*
 * Response whose outer class declares no fields of its own, so at runtime it exposes only what
 * BaseResponse provides. Its nested types describe banner sharing data.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getBanners.
 */
public class ActivityBannerResp extends BaseResponse {
    /**
     * Declares no fields and only groups the nested share type.
     */
    public static class BannersBean implements Serializable {
        /**
         * Four strings describing how a banner is shared: text, title, image and link.
         */
        public static class ShareInfoBean implements Serializable {
            private String content;
            private String title;
            private String img;
            private String url;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
