/*
 * Abstract base for certificate detail screens; it reads a work record from the launching extras
 * and exposes whether that record is already recorded.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.ui.BaseActivity2;

public abstract class BasePageDetailAct<VB extends ViewBinding> extends BaseActivity2<VB> {

    protected boolean isRecord;
    protected DoctorProfileResp.WorkRecord2Bean workRecord2;

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Extras must exist and hold a "workRecord2" entry of this type, otherwise this line or
        // the next throws.
        workRecord2 = (DoctorProfileResp.WorkRecord2Bean) mExtras.getSerializable("workRecord2");
        // Only the value 1 counts as recorded; any other value leaves isRecord false.
        isRecord = workRecord2.getIs_record() == 1;
    }

    @Override
    protected String getActTitle() {
        return "我的证件";
    }
}
