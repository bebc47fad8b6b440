/*
 * Holds one service description string from the response. It stays null until setService_desc runs
 * and is returned unchanged.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class ApplyFuYangResp extends BaseResponse {

    private String service_desc;

    public String getService_desc() {
        return service_desc;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }
}
