/*
 * Wraps a flat list of related medicines, reusing the nested MedicineBean type from
 * RelatedMedicinesResp as its element type.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RelatedMedicinesRespV3 extends BaseResponse {

    /**
     * related_medicine : [{"medicine_id":172,"medicine_name":"知母","char":"枳半贝益桔苓三萝伏首杰补鳖麦苏豆四滑者芍赤黑地玉石鸡自威木知"}]

     */

    private List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> related_medicine;

    /**
     * Returns the stored list itself, or null when the field was never set.
     */
    public List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> getRelated_medicine() {
        return related_medicine;
    }

    public void setRelated_medicine(List<RelatedMedicinesResp.RelatedMedicineBean.MedicineBean> related_medicine) {
        this.related_medicine = related_medicine;
    }
}
