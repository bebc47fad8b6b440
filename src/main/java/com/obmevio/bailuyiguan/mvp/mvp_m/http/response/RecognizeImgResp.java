/*
 * Exposes one text field, content, through a getter; nothing here sets it, so it reads null unless
 * it is filled from outside.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of recognizeImg.
 */
public class RecognizeImgResp extends BaseResponse {
    private String content;

    public String getContent() {
        return content;
    }
}
