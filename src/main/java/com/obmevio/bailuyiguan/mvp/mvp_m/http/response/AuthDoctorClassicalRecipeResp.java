/*
 * Holds a page URL and a numeric auth status, both stored without checks. auth_status reads 0 and
 * page_url reads null until their setters run.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class AuthDoctorClassicalRecipeResp extends BaseResponse {

    private String page_url;
    private int auth_status;

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }
}
