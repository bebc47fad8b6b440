/*
 * Response bean holding the server's pharmacy list, with an extra getter that builds the list
 * shown once a pharmacy is chosen.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NoLackMedicinePharmacyListResp extends BaseResponse {
    private List<CalculatePricesResult.PharmacyListBean.DataBean> pharmacy_list ;
    //选定当前药房后再做一轮数据处理。
    public List<CalculatePricesResult.PharmacyListBean.DataBean> getPharmacy_list(CalculatePricesResult.PharmacyListBean.DataBean selectedPharmacy) {
        List<CalculatePricesResult.PharmacyListBean.DataBean>pharmacies=new ArrayList<>();
        // Marks the passed pharmacy as checked in place; a null argument throws here.
        selectedPharmacy.setChecked(true);
        pharmacies.add(0, new CalculatePricesResult.PharmacyListBean.DataBean(true, "AvailablePharmacy") );
        // Both inserts go to index 0, so the selected pharmacy ends up before the header entry;
        // with server pharmacies A and B the result is [selected, header, A, B], and with a null
        // list it is just the first two.
        pharmacies.add(0, selectedPharmacy);
        if (pharmacy_list != null) {
            pharmacies.addAll(pharmacy_list);
        }
        return pharmacies;
    }

    public List<CalculatePricesResult.PharmacyListBean.DataBean> getPharmacy_list() {
        return pharmacy_list;
    }

    public void setPharmacy_list(List<CalculatePricesResult.PharmacyListBean.DataBean> pharmacy_list) {
        this.pharmacy_list = pharmacy_list;
    }

}
