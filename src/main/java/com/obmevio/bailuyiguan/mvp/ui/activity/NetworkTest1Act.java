/*
 * Test screen with three buttons: the first two each request a presenter through Req.get, and the
 * third opens NetworkTest2Act.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_p.ScanLoginPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.SelectQuestionPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NetworkTest1Act extends BaseActivity {
    @Override
    protected void initialData(Intent savedInstanceState) {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_network_test1;
    }

    /**
     * Bound through NetworkTest1Act_ViewBinding, which routes clicks on bt_1, bt_2 and bt_3 here.
     */
    @OnClick({R.id.bt_1, R.id.bt_2, R.id.bt_3})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_1:
                // Only the presenter is requested; no method is called on it.
                Req.get(mActivity, SelectQuestionPresenter.class);
                break;
            case R.id.bt_2:
                Req.get(mActivity, ScanLoginPresenter.class);
                break;
            case R.id.bt_3:
                startNewAct(NetworkTest2Act.class);
                break;
        }
        // Tracking runs after the switch for every button, including bt_3 after startNewAct.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected String getActTitle() {
        return null;
    }
}
