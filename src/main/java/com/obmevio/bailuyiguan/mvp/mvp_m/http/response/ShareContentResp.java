/*
 * Wraps one share payload whose bean implements ShareUtil.BaseShare, so it can be passed to share
 * code that takes that interface. Besides content, image, title and URL, the bean carries a path
 * and a gh_app_id string, all read-only here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;

import java.io.Serializable;

/**
 * Answer of shareMultiRecipes, shareRecipe, shareVisit.
 */
public class ShareContentResp extends BaseResponse {
    private ShareBean share;

    public ShareBean getShare() {
        return share;
    }

    /**
     * Implements both ShareUtil.BaseShare and Serializable; each getter returns its stored string
     * unchanged, null if unset.
     */
    public static class ShareBean implements ShareUtil.BaseShare, Serializable {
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

        private String path;

        public String getPath() {
            return path;
        }

        private String gh_app_id;

        public String getGh_app_id() {
            return gh_app_id;
        }
    }
}
