/*
 * Response model that carries a single DoctorMedicineMethodResp.MedicineMethodsBean on top of
 * BaseResponse, so the added method has exactly that class's shape; method stays null until set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class AddDoctorMedicineMethodResp extends BaseResponse{
    private DoctorMedicineMethodResp.MedicineMethodsBean method;

    public DoctorMedicineMethodResp.MedicineMethodsBean getMethod() {
        return method;
    }

    public void setMethod(DoctorMedicineMethodResp.MedicineMethodsBean method) {
        this.method = method;
    }
}
