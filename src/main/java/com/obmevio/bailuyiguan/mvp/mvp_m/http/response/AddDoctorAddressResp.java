/*
 * Response that returns only the id of the added address, as a string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of addDoctorAddress.
 */
public class AddDoctorAddressResp extends BaseResponse {
    private String id;

    public String getId() {
        return id;
    }
}
