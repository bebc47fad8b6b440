/*
 * Settings screen for agreement prescriptions with a single checkbox. Toggling it is only reported
 * to the analytics tracker; nothing is saved or sent from here. It supplies both a view binding
 * and a layout id to BaseActivity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityAgreementRecipeSettingBinding;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 协定处方设置
 */
public class AgreementRecipeSettingAct extends BaseActivity<ActivityAgreementRecipeSettingBinding> {

    @Override
    protected ActivityAgreementRecipeSettingBinding getViewBinding() {
        return ActivityAgreementRecipeSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // The checked state is never read; the listener only records the click for analytics.
        vb.cbRecipeSettings.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_agreement_recipe_settings);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement_recipe_setting;
    }
}
