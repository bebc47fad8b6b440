/*
 * Holds a list of scale beans, reusing the MedicalScalesBean type nested in
 * MedicalInquiryCategoriesResp.CategoriesBean; the getter returns the stored list, which is null
 * until set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class MedicalScalesResp extends BaseResponse {


    private List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> medical_scales;

    public List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> getMedical_scales() {
        return medical_scales;
    }

    public void setMedical_scales(List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> medical_scales) {
        this.medical_scales = medical_scales;
    }

}
