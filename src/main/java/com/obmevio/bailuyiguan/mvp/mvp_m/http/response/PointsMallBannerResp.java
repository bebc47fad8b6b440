package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getHomeBanners.
 */
public class PointsMallBannerResp extends BaseResponse {
    private BannersBean banners;

    public BannersBean getBanners() {
        return banners;
    }

    public static class BannersBean implements Serializable {
        private UrlBean url;
        private String img;

        public UrlBean getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public static class UrlBean implements Serializable {
        }
    }
}
