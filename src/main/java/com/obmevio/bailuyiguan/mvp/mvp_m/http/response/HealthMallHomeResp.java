/*
 * Carries the mall home page: a banner list and a navigation list, each entry holding a name, an
 * image, a url and an int url_type. BannersBean and NavigationsBean have the same four fields but
 * are separate types, so one cannot be passed where the other is expected. A third nested type,
 * UserBean, holds distribution fields, a head image and a url.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getHomeData.
 */
public class HealthMallHomeResp extends BaseResponse {
    private List<BannersBean> banners;
    private List<NavigationsBean> navigations;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<NavigationsBean> getNavigations() {
        return navigations;
    }

    public static class BannersBean implements Serializable {
        private String img;
        private String name;
        private String url;
        /**
         * url_type is an int kept beside url; it is 0 when absent.
         */
        private int url_type;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getUrl_type() {
            return url_type;
        }
    }

    public static class NavigationsBean implements Serializable {
        private String name;
        private String img;
        private String url;
        private int url_type;

        public String getName() {
            return name;
        }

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

    /**
     * A different type from HealthMallUserProfileResp.UserBean, which holds other fields; imports
     * must name the right outer class.
     */
    public static class UserBean implements Serializable {
        /**
         * is_distributed is an int flag paired with the text distributed_level_str.
         */
        private int is_distributed;
        private String distributed_level_str;
        private String head_img;
        private String url;

        public int getIs_distributed() {
            return is_distributed;
        }

        public String getDistributed_level_str() {
            return distributed_level_str;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUrl() {
            return url;
        }
    }
}
