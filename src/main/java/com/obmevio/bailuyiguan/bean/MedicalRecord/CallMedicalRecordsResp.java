/*
 * Response bean extending BaseResponse that carries one IntelligentMedicalRecordsResp under the
 * field call, read and written through its getter and setter.
 */
package com.obmevio.bailuyiguan.bean.MedicalRecord;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class CallMedicalRecordsResp extends BaseResponse {
    private IntelligentMedicalRecordsResp call;

    public IntelligentMedicalRecordsResp getCall() {
        return call;
    }

    public void setCall(IntelligentMedicalRecordsResp call) {
        this.call = call;
    }
}
