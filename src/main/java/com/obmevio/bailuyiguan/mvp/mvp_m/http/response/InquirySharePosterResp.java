/*
 * Response model carrying a single string field, oss_share_img, through a plain getter and setter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class InquirySharePosterResp extends BaseResponse {

    private String oss_share_img;

    public String getOss_share_img() {
        return oss_share_img;
    }

    public void setOss_share_img(String oss_share_img) {
        this.oss_share_img = oss_share_img;
    }
}
