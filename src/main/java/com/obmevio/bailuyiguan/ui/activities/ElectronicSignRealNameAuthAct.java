/*
 * Screen for electronic-signature real-name authentication: getViewBinding supplies the inflated
 * layout and getActTitle a fixed title to the base activity, while initialData attaches a click
 * listener to the start-authentication button.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;

import com.obmevio.bailuyiguan.databinding.ActivityElectronicSignRealNameAuthBinding;
import com.obmevio.bailuyiguan.ui.BaseActivity2;

public class ElectronicSignRealNameAuthAct extends BaseActivity2<ActivityElectronicSignRealNameAuthBinding> {

    @Override
    protected void initialData(Intent intent) {
        vb.tvStartRealNameAuth.setOnClickListener(v -> {
        });
    }

    @Override
    protected ActivityElectronicSignRealNameAuthBinding getViewBinding() {
        return ActivityElectronicSignRealNameAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "电子签实名认证";
    }

}
