/*
 * Carries a single url string read through getUrl, null when the data omits it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getFuYangUrl.
 */
public class FuYangUrlResp extends BaseResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
