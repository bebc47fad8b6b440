/*
 * Holds a single action string, read-only and null unless it is filled.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;

/**
 * CardBannerResp data.
 */
public class CardBannerResp implements Serializable {
    private String action;

    public String getAction() {
        return action;
    }
}
