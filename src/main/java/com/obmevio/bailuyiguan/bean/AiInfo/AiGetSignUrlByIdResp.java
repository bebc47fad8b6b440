/*
 * Response whose only own field, data, is one String returned as is; it stays null if never
 * filled.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of aiGetSignUrlById.
 */
public class AiGetSignUrlByIdResp extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
