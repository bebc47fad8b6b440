/*
 * Carries a prescription's medicine list together with its take time, take method, notes and
 * pharmacy remark, as returned by the server.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class RecipeMedicineResp extends BaseResponse {

    private List<MedicineSelectedUnit> medicine;
    private String take_time;
    private String take_method;
    private String notes;
    private String pharmacy_remark;
    /**
     * Returns the result of CommonUtil.formatList on the field rather than the field itself, while
     * setMedicine stores its argument unchanged. The other getters return their strings as is,
     * null included.
     */
    public List<MedicineSelectedUnit> getMedicine() {
        return CommonUtil.formatList(medicine);
    }

    public void setMedicine(List<MedicineSelectedUnit> medicine) {
        this.medicine = medicine;
    }

    public String getTake_time() {
        return take_time;
    }

    public void setTake_time(String take_time) {
        this.take_time = take_time;
    }

    public String getTake_method() {
        return take_method;
    }

    public void setTake_method(String take_method) {
        this.take_method = take_method;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPharmacy_remark() {
        return pharmacy_remark;
    }

    public void setPharmacy_remark(String pharmacy_remark) {
        this.pharmacy_remark = pharmacy_remark;
    }
}
