/*
 * Test screen with the same three buttons as NetworkTest1Act, each requesting a presenter through
 * Req.get; here the third button requests FuYangPresenter instead of opening another screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_p.FuYangPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ScanLoginPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.SelectQuestionPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NetworkTest2Act extends BaseActivity {
    @Override
    protected void initialData(Intent savedInstanceState) {
    }

    @Override
    protected int getLayout() {
        // Reuses the NetworkTest1Act layout, so the bt_1, bt_2 and bt_3 ids bound in
        // NetworkTest2Act_ViewBinding exist here.
        return R.layout.activity_network_test1;
    }

    /**
     * Any of the three button clicks lands here through the debouncing listeners set in
     * NetworkTest2Act_ViewBinding.
     */
    @OnClick({R.id.bt_1, R.id.bt_2, R.id.bt_3})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_1:
                Req.get(mActivity, SelectQuestionPresenter.class);
                break;
            case R.id.bt_2:
                Req.get(mActivity, ScanLoginPresenter.class);
                break;
            case R.id.bt_3:
                Req.get(mActivity, FuYangPresenter.class);
        }
        // Click tracking runs once per click, whichever button was hit.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected String getActTitle() {
        return null;
    }
}
