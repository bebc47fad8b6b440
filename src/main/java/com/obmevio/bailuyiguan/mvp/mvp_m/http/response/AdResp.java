/*
 * Response holding one ad with an image, a link and an integer link type.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getAd.
 */
public class AdResp extends BaseResponse {
    private AdBean ad;

    public AdBean getAd() {
        return ad;
    }

    public static class AdBean implements Serializable {
        private String img;
        private String url;
        /**
         * A primitive int, so it reads 0 when the value was never set.
         */
        private int url_type;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public int getUrl_type() {
            return url_type;
        }
    }
}
