/*
 * Response bean extending BaseResponse whose single field inquiry holds an
 * IntelligentMedicalRecordsResp, the same record type that CallMedicalRecordsResp stores under
 * call.
 */
package com.obmevio.bailuyiguan.bean.MedicalRecord;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class MedicalRecordsResp extends BaseResponse{
    private IntelligentMedicalRecordsResp inquiry;

    public IntelligentMedicalRecordsResp getInquiry() {
        return inquiry;
    }

    public void setInquiry(IntelligentMedicalRecordsResp inquiry) {
        this.inquiry = inquiry;
    }
}
