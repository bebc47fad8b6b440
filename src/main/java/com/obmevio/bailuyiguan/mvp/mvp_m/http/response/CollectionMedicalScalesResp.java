/*
 * Holds one list of medical scale entries, reusing
 * MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean so both classes share one bean
 * type. The list is null until set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class CollectionMedicalScalesResp extends BaseResponse {

    private List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> medical_scales;

    public List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> getMedical_scales() {
        return medical_scales;
    }

    public void setMedical_scales(List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> medical_scales) {
        this.medical_scales = medical_scales;
    }

}
