/*
 * Carries a list of medicines on top of BaseResponse, reusing the MedicineBySpellResp.ListBean
 * item type, so each entry has the same shape as the sample JSON in the doc comment.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Prescription.MedicineBySpellResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RespOfGetCommonMedicines extends BaseResponse {


    /**
     * medicines : [{"medicine_id":1,"medicine_name":"med_name","medicine_weight":"","medicine_dose":"","medicine_method":"","doctor_sign":"","limit_weight":0,"unit":"mg","price":"66.00","spec":"4g*2袋","desc":"速效晕元气倍增","is_lack":0,"n_convert_rate":null},{"medicine_id":2,"medicine_name":"med_name","medicine_weight":"","medicine_dose":"","medicine_method":"","doctor_sign":"","limit_weight":0,"unit":"mg","price":"66.00","spec":"4g*2袋","desc":"速效晕元气倍增","is_lack":0,"n_convert_rate":null}]
     */

    private List<MedicineBySpellResp.ListBean> medicines;

    /**
     * Returns the field as stored, so it is null when never set, unlike the null-guarded list
     * getter in RelatedMedicinesResp; guard before iterating.
     */
    public List<MedicineBySpellResp.ListBean> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<MedicineBySpellResp.ListBean> medicines) {
        this.medicines = medicines;
    }
}
