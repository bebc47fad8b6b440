/*
 * Reacts to a broadcast by showing a dialog on the top activity that cannot be cancelled and says
 * the login on this device is no longer valid. Confirming it calls AppQuit.CloseApp and then opens
 * OneKeyLoginActivity. The isForceQuitShow flag stops repeated broadcasts from stacking dialogs
 * while one is showing, and it is cleared on confirm or dismiss. No dialog is shown when there is
 * no usable top activity or when that activity is the splash or a login screen. Exceptions are
 * wrapped in a CustomException and reported through CrashReport.
 */
package com.obmevio.bailuyiguan.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.SplashActivity;
import com.obmevio.bailuyiguan.ui.activities.UserLoginAct;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.obmevio.bailuyiguan.utils.CustomException;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.bugly.crashreport.CrashReport;

public class ForceQuitReceiver extends BroadcastReceiver {

    /**
     * Instance field, so it only suppresses duplicates that reach this same receiver object.
     */
    private boolean isForceQuitShow = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        try {
            if (isForceQuitShow) {
                return;
            }
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                Log.e("ForceQuitReceiver", "activity == null");
                return;
            }
            // A dialog attached to a finishing or destroyed activity would fail to show, so the
            // broadcast is dropped.
            if (activity.isFinishing() || activity.isDestroyed()) {
                Log.e("ForceQuitReceiver", "activity.isFinishing || activity.isDestroyed");
                return;
            }
            // Splash and one-key login screens are skipped; the logged text ties this to a
            // leaked-window error.
            if (activity instanceof SplashActivity || activity instanceof OneKeyLoginActivity) {
                Log.e("ForceQuitReceiver", "WindowManager: android.view.WindowLeaked");
                return;
            }
            if (activity instanceof UserLoginAct) {
                Log.e("ForceQuitReceiver", "activity == UserLoginAct");
                return;
            }
            isForceQuitShow = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("当前设备登录失效，请重新登录").setTitle("退出提示");
            builder.setCancelable(false);
            builder.setPositiveButton("好的", (dialog, which) -> {
                isForceQuitShow = false;
                dialog.dismiss();
                // 关闭当前App
                AppQuit.CloseApp();
                // 跳转回登陆页面
                UiUtils.startNewAct(activity, OneKeyLoginActivity.class);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            // Runs on every dismissal, including the dismiss() in the button handler, so the flag
            // cannot stay stuck at true.
            builder.setOnDismissListener(dialog -> isForceQuitShow = false);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Throwing and catching at once hands CrashReport an exception whose message carries
            // the original one.
            try {
                throw new CustomException(String.format("登录失效弹窗错误：exception=%s", e.getMessage()));
            } catch (Exception mE) {
                CrashReport.postCatchedException(mE);
            }
        }
    }

}
