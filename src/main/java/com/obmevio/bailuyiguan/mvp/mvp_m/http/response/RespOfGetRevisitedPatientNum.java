/*
 * Carries a single int count from a response; it reads 0 when never set, so 0 also stands for an
 * absent value.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RespOfGetRevisitedPatientNum extends BaseResponse
{

    private int patient_num;

    public int getPatient_num()
    {
        return patient_num;
    }

    public void setPatient_num(int patient_num)
    {
        this.patient_num = patient_num;
    }


}
