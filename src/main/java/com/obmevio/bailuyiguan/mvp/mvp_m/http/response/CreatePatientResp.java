/*
 * Returns the id of a newly created patient, held as a String.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of createPatient.
 */
public class CreatePatientResp extends BaseResponse {
    private String patient_id;

    public String getPatient_id() {
        return patient_id;
    }
}
