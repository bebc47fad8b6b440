/*
 * Response carrying a list of PrescriptionBean entries; getData returns that list itself, not a
 * copy, and null if it was never filled.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * Answer of aiGetRecipeDetail.
 */
public class AiRecipeDetailResp extends BaseResponse {
    private List<PrescriptionBean> data;

    public List<PrescriptionBean> getData() {
        return data;
    }
}
