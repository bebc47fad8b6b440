package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of shareMultiRecipes, shareRecipe, shareVisit.
 */
public class ShareContentResp extends BaseResponse {
    private ShareBean share;

    public ShareBean getShare() {
        return share;
    }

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
}
