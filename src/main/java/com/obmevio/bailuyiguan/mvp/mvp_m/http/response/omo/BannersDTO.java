/*
 * Describes one banner: an image, a url and a CardBannerResp whose action string sits one level
 * down.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;

/**
 * BannersDTO data.
 */
public class BannersDTO implements Serializable {
    private CardBannerResp card_banner_conf;
    private String img;
    private String url;

    public CardBannerResp getCard_banner_conf() {
        return card_banner_conf;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
