/*
 * Carries a single gst_patient_id string, stored and returned unchanged by its setter and getter,
 * and null until set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class GstPatientIdResp extends BaseResponse {

    private String gst_patient_id;

    public String getGst_patient_id() {
        return gst_patient_id;
    }

    public void setGst_patient_id(String gst_patient_id) {
        this.gst_patient_id = gst_patient_id;
    }
}
