/*
 * Result screen for electronic-signature real-name authentication: getViewBinding supplies the
 * inflated layout and getActTitle the same fixed title as the authentication screen, while
 * initialData attaches a click listener to the back-to-use button.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;

import com.obmevio.bailuyiguan.databinding.ActivityElectronicSignRealNameAuthResultBinding;
import com.obmevio.bailuyiguan.ui.BaseActivity2;

public class ElectronicSignRealNameAuthResultAct extends BaseActivity2<ActivityElectronicSignRealNameAuthResultBinding> {

    @Override
    protected void initialData(Intent intent) {
        vb.tvBackToUse.setOnClickListener(v -> {
        });
    }

    @Override
    protected ActivityElectronicSignRealNameAuthResultBinding getViewBinding() {
        return ActivityElectronicSignRealNameAuthResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "电子签实名认证";
    }

}
