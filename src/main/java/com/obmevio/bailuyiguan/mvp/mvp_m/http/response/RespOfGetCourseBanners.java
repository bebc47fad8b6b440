/*
 * Wraps a list of banners, forming a read-only tree three levels deep. Each banner has an image, a
 * url and a nested configuration object whose only field is an action string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCourseBanners.
 */
public class RespOfGetCourseBanners extends BaseResponse {
    private List<RespOfGetCourseBanners.BannersBean> banners;

    public List<RespOfGetCourseBanners.BannersBean> getBanners() {
        return banners;
    }

    public static class BannersBean implements Serializable {
        /**
         * Nothing here assigns this field, so it can be null. A chained
         * getCard_banner_conf().getAction() call must check it first.
         */
        private CardBannerConfBean card_banner_conf;
        private String img;
        private String url;

        public CardBannerConfBean getCard_banner_conf() {
            return card_banner_conf;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public static class CardBannerConfBean implements Serializable {
            private String action;

            public String getAction() {
                return action;
            }
        }
    }
}
