/*
 * Lists banners, each an image string paired with a url string, read through getBanners.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getHomeBanners.
 */
public class PointsMallBannerResp extends BaseResponse {
    private List<BannersBean> banners;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public static class BannersBean implements Serializable {
        /**
         * Both are plain strings; nothing here checks or transforms them.
         */
        private String url;
        private String img;

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }
    }
}
