/*
 * Carries a single pharmacy count, read and written through a plain getter and setter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * 检查无缺药情况下是否有合作药店
 */
public class NoLackMedicinePharmacyResp extends BaseResponse {

    private int pharmacy_num;

    public int getPharmacy_num() {
        return pharmacy_num;
    }

    public void setPharmacy_num(int pharmacy_num) {
        this.pharmacy_num = pharmacy_num;
    }
}
