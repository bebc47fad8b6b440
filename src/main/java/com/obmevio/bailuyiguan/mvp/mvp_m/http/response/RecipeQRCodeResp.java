/*
 * Exposes one text field, qr_code, read-only through its getter; it stays null until it is
 * assigned from outside.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getRecipeQRCode.
 */
public class RecipeQRCodeResp extends BaseResponse {
    private String qr_code;

    public String getQr_code() {
        return qr_code;
    }
}
