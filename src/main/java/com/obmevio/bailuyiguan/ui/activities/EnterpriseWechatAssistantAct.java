/*
 * Screen whose layout is inflated through view binding for BaseActivity2, which exposes the
 * binding as vb; initialData wires the apply button, whose click only reports the tap to Sensors
 * Data auto-tracking.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.view.View;

import com.obmevio.bailuyiguan.databinding.ActivityEnterpriseWechatAssistantBinding;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EnterpriseWechatAssistantAct extends BaseActivity2<ActivityEnterpriseWechatAssistantBinding> {
    @Override
    protected ActivityEnterpriseWechatAssistantBinding getViewBinding() {
        return ActivityEnterpriseWechatAssistantBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent mIntent) {
        // The tap is passed to trackViewOnClick so the Sensors Data SDK records it as a view
        // click.
        vb.tvApplyNow.setOnClickListener(view -> {

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected String getActTitle() {
        return null;
    }
}
