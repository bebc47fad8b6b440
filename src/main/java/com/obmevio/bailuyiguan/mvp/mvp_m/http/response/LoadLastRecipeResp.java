/*
 * Wraps a list of MedicineSelectedUnit entries beside the BaseResponse fields; getMedicine returns
 * the stored list itself, which is null until set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * Function: 复诊重开
 */
public class LoadLastRecipeResp extends BaseResponse {
    private List<MedicineSelectedUnit> medicine;

    public List<MedicineSelectedUnit> getMedicine() {
        return medicine;
    }

    public void setMedicine(List<MedicineSelectedUnit> medicine) {
        this.medicine = medicine;
    }

}
