/*
 * Carries a single image_url string from a response; it is null until populated.
 */
package com.obmevio.bailuyiguan.bean.MyCard;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getDailyFortuneImage.
 */
public class DoctorDailyFortuneImageResp extends BaseResponse {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
