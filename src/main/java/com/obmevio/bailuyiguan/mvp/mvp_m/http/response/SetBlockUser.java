/*
 * Response carrying a list of patient ids as strings; the list is null when the response leaves it
 * out.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class SetBlockUser  extends BaseResponse {

    private List<String> patient_ids;

    public List<String> getPatient_ids() {
        return patient_ids;
    }

    public void setPatient_ids(List<String> patient_ids) {
        this.patient_ids = patient_ids;
    }
}
