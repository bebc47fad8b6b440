/*
 * Carries a list of MedicineAttrV2 entries; the getter passes the stored list through
 * CommonUtil.formatList instead of returning the field as it is.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class FinishedMedicineByCategoryResp extends BaseResponse {
    private List<MedicineAttrV2> medicines;

    public List<MedicineAttrV2> getMedicines() {
        return CommonUtil.formatList(medicines);
    }

    public void setMedicines(List<MedicineAttrV2> medicines) {
        this.medicines = medicines;
    }
}
