/*
 * Holds a doctor mobile string and a patient mobile string; both getters route the stored value
 * through UiUtils.getStringEmpty, while the setters store whatever they are given, null included.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

public class GetMobilesResp extends BaseResponse {

    private String doctor_mobile;
    private String patient_mobile;

    public String getDoctor_mobile() {
        return UiUtils.getStringEmpty(doctor_mobile);
    }

    public void setDoctor_mobile(String doctor_mobile) {
        this.doctor_mobile = doctor_mobile;
    }

    public String getPatient_mobile() {
        return UiUtils.getStringEmpty(patient_mobile);
    }

    public void setPatient_mobile(String patient_mobile) {
        this.patient_mobile = patient_mobile;
    }
}
