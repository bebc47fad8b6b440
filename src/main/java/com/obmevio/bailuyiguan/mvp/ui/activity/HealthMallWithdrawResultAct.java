/*
 * Shows a fixed success title and a description passed in as the "desc" extra; when the activity
 * has no extras, the description view keeps whatever text its layout gives it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class HealthMallWithdrawResultAct extends BaseActivity {
    @BindView(R.id.tv_result_desc)
    TextView tvResultDesc;

    @Override
    protected String getActTitle() {
        return "提现成功";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_health_mall_withdraw_result;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            String desc = mExtras.getString("desc");
            tvResultDesc.setText(desc);
        }
    }
}
