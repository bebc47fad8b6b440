/*
 * Shows a fixed success message after an internet hospital account is opened, with one phrase
 * colored through HTML markup. The action button, the title-bar back button and the system back
 * key all go through pageReturn. pageReturn finishes the activities held by ActivityCollector and
 * then starts the main screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.Html;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityApplyInternetHospitalResultBinding;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 开通 互联网医院 账号 后  APP 内跳转页
 */
public class ApplyInternetHospitalResultAct extends BaseActivity2<ActivityApplyInternetHospitalResultBinding> {

    @Override
    protected ActivityApplyInternetHospitalResultBinding getViewBinding() {
        return ActivityApplyInternetHospitalResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent intent) {
        // Html.fromHtml turns the <br/> tags into line breaks and the font tag into a colored
        // span.
        vb.tvResultDesc.setText(Html.fromHtml("您已成功开通互联网医院账号<br/>仍需进行<font color=\"#D65F4C\">多点执业备案</font>后方可开具处方<br/>请联系您的医务进行多点职业备案"));
        vb.tvAction.setOnClickListener(v -> {
            pageReturn();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_basic_apply_internet_hospital);
    }

    @Override
    public void appTitleReturnEvent() {
        pageReturn();
    }

    /**
     * Overridden without calling super, so back leads to the main screen instead of simply closing
     * this page.
     */
    @Override
    public void onBackPressed() {
        pageReturn();
    }

    private void pageReturn() {
        ActivityCollector.finishAllAct();
        UiUtils.startMainAct(this);
    }
}
