/*
 * Switches one screen between two panels. llDeleting holds the request and dismiss buttons;
 * llDeleted holds a sign-out button and is shown only from the cancellation callback. The request
 * is sent only from the positive button of the confirmation dialog, with the session id from
 * UserConfig naming the account.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.obmevio.bailuyiguan.databinding.ActivityDeleteAccountBinding;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 注销账号: explains the deletion, sends the request after a confirmation, then offers to sign
 * out. While the request is reviewed, login refuses the account (cancel_status 2).
 */
public class DeleteAccountAct extends BaseActivity2<ActivityDeleteAccountBinding> {

    @Override
    protected ActivityDeleteAccountBinding getViewBinding() {
        return ActivityDeleteAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        return "注销账号";
    }

    @Override
    protected void initialData(Intent actIntent) {
        // Starts on the request panel each time the screen opens, since nothing here remembers an
        // earlier request.
        vb.llDeleting.setVisibility(View.VISIBLE);
        vb.llDeleted.setVisibility(View.GONE);
        vb.tvNotNow.setOnClickListener(v -> {
            // Leaves the screen without sending any request.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvRequestDelete.setOnClickListener(v -> {
            SimpleAlert.with().setTitle("注销确认").setMsg("注销后账号将无法登录，确认申请注销吗？")
                    .setPositive("申请注销", s -> userPresenter.cancelAccount(UserConfig.getUserSessionId(), resp -> {
                        // 申请已提交, 只能退出登录
                        vb.llDeleting.setVisibility(View.GONE);
                        // The panel swap happens only inside the cancelAccount callback, not when
                        // the dialog closes.
                        vb.llDeleted.setVisibility(View.VISIBLE);
                    })).setNegative("取消").show(mActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvLogOut.setOnClickListener(v -> {
            // 与设置页退出登录相同: 关闭其它页面后回到登录页
            AppQuit.CloseApp();
            // Opened after CloseApp so that the login page is the screen left in place.
            startNewAct(OneKeyLoginActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
