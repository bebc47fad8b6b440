/*
 * Holds one patient count on top of BaseResponse; the count stays 0 until setPatient_num assigns
 * it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class VideoRoomPatientNumResp extends BaseResponse {
    private int patient_num;

    public int getPatient_num() {
        return patient_num;
    }

    public void setPatient_num(int patient_num) {
        this.patient_num = patient_num;
    }
}
