/*
 * Carries a single url string from a response; it is null until populated.
 */
package com.obmevio.bailuyiguan.bean.OutptntInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getVisitUrl.
 */
public class RespOfGetVisitUrl extends BaseResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
