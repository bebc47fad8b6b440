/*
 * Lets the user choose between two withdrawal routes and opens the screen for the chosen one,
 * passing on the balance and agreement link that came in the launch extras. initialData copies the
 * extras into fields before it wires the two click handlers, and those handlers read the fields
 * only when tapped.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obmevio.bailuyiguan.databinding.ActivitySelectWithdrawalChannelBinding;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.BankWithdrawPersonalAccountAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SelectWithdrawalChannelAct extends BaseActivity2<ActivitySelectWithdrawalChannelBinding> {

    /**
     * All three stay null when the activity starts without extras: the balance then falls back to
     * a default on tap, and the other two are forwarded as null.
     */
    private String balanceMoney;
    private String certificateName;
    private String agreement_url;

    @Override
    protected ActivitySelectWithdrawalChannelBinding getViewBinding() {
        return ActivitySelectWithdrawalChannelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            balanceMoney = mExtras.getString("balanceMoney");
            certificateName = mExtras.getString("certificateName");
            agreement_url = mExtras.getString("agreement_url");
        }

        vb.llNormalTypeWithdraw.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // An empty or null balance is sent as "0.00", so the next screen gets a readable
            // amount under this key.
            bundle.putString("balanceMoney", TextUtils.isEmpty(balanceMoney) ? "0.00" : balanceMoney);
            bundle.putString("certificateName", certificateName);
            bundle.putString("agreement_url", agreement_url);
            startNewAct(SelectWithdrawalMethodsAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        vb.llPersonalTypeWithdraw.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("balanceMoney", TextUtils.isEmpty(balanceMoney) ? "0.00" : balanceMoney);
            // Unlike the normal route, this bundle carries no certificateName.
            bundle.putString("agreement_url", agreement_url);
            startNewAct(BankWithdrawPersonalAccountAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getActTitle() {
        return "请选择提现渠道";
    }
}
