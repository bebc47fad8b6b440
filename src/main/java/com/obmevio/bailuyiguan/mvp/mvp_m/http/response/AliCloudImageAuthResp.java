/*
 * Carries the result of createUploadImage: an UploadCredential from ImprvInfo together with the
 * image_url string, both exposed through getters only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.ImprvInfo.UploadCredential;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of createUploadImage.
 */
public class AliCloudImageAuthResp extends BaseResponse {
    private UploadCredential uploadCredential;
    private String image_url;

    public UploadCredential getUploadCredential() {
        return uploadCredential;
    }

    public String getImage_url() {
        return image_url;
    }
}
