/*
 * Settings screen for an assistant account with two entries, default fee and blocked patients.
 * Each tap first checks the doctor's auth state, and opens the matching screen only when that
 * state equals 4.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.ui.activity.BlockPatientAct;
import com.obmevio.bailuyiguan.ui.BaseActivity;

/**
 * 助理账号设置
 */
@SuppressLint("NonConstantResourceId")
public class AssistantAccountSettingAct extends BaseActivity {

    @Override
    protected String getActTitle() {
        return "设置";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assistant_account_setting;
    }

    @Override
    public void initialData(Intent mIntent) {

    }

    @OnClick({R.id.rl_default_fee, R.id.rl_block_patient})
    public void onViewClicked(View view) {
        // The check finishes through a callback, so navigation happens after it returns; any state
        // other than 4 leaves the tap with no effect.
        CoreApp.checkAuthState(mActivity, doctorAuthState -> {
            if (doctorAuthState == 4) {
                // The clicked view's id, captured before the check, decides which screen opens
                // once it passes.
                switch (view.getId()) {
                    case R.id.rl_block_patient:
                        startNewAct(BlockPatientAct.class);
                        break;
                    case R.id.rl_default_fee:
                        startNewAct(DefaultFeeAct.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
