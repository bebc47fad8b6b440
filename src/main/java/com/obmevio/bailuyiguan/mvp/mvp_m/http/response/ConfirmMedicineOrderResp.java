/*
 * Carries three values: order_sn and patient_id as strings and collection_id as an int, each
 * behind a plain getter and setter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class ConfirmMedicineOrderResp extends BaseResponse {

    private String order_sn;
    private String patient_id;
    /**
     * Unlike the other two fields this is a primitive, so an unset value reads as 0 rather than
     * null.
     */
    private int collection_id;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(int collection_id) {
        this.collection_id = collection_id;
    }
}
