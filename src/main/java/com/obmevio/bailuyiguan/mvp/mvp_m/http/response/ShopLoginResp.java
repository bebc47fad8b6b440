/*
 * Returns the token string exactly as received; it is null if unset.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of omoRefreshToken, shopLogin.
 */
public class ShopLoginResp extends BaseResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
