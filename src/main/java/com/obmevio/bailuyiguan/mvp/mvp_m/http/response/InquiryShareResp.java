/*
 * Carries share content: a ShareBean with title, content, img, url, gh_app_id and path strings,
 * plus a separate oss_share_img string. A key an answer lacks leaves its field null, so callers
 * check before use.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of shareByWx, shareMedicalCase, shareMedicalScaleByWx.
 */
public class InquiryShareResp extends BaseResponse {
    private ShareBean share;
    private String oss_share_img;

    public ShareBean getShare() {
        return share;
    }

    public String getOss_share_img() {
        return oss_share_img;
    }

    /**
     * Implementing ShareUtil.BaseShare lets a ShareBean be passed directly wherever that type is
     * expected.
     */
    public static class ShareBean implements ShareUtil.BaseShare, Serializable {
        private String content;
        private String img;
        private String title;
        private String url;
        private String gh_app_id;
        private String path;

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

        public String getGh_app_id() {
            return gh_app_id;
        }

        public String getPath() {
            return path;
        }
    }
}
