/*
 * Permission helpers. One set opens the app's own settings page, falling back to the general
 * system settings, so a user can grant permissions by hand. The other set shows an explanation
 * dialog on the current top activity and reports the user's choice through an
 * OnCompleteCallback<Boolean>.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;

public class PermissionUtil {

    /**
     * 打开权限详细设置
     */
    public static void toPermissionSetting(Activity activity) {
        // On API 22 and below, the general settings screen is opened instead of the app details
        // page.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1){
            toSystemConfig(activity);
        } else {
            try {
                toApplicationInfo(activity);
            } catch (Exception e) {
                e.printStackTrace();
                // If the app details page cannot be started, the general settings screen is tried
                // next.
                toSystemConfig(activity);
            }
        }
    }

    /**
     * 进入应用设置界面
     */
    public static void toApplicationInfo(Activity activity){
        Intent appIntent = new Intent();
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI tells the settings app whose details to show.
        appIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(appIntent);
    }

    /**
     * 进入设置系统界面
     */
    public static void toSystemConfig(Activity activity){
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param explain 描述
     * @param callback 结果
     */

    public static void explainPermission(String explain, OnCompleteCallback<Boolean> callback) {
        // Only the positive button calls the callback, with true. No listener is passed for the
        // negative button.
        SimpleAlert.with().setTitle("权限申请")
                .setMsg(explain)
                .setPositive("同意授权",v -> callback.onComplete(true))
                .setNegative("取消")
                .show(ActivityUtils.getTopActivity());

    }

    public static void showPermissionDesc(Context context, String explain, OnCompleteCallback<Boolean> callback, String... permissions) {
        // The dialog is shown for the first permission not yet granted, and the method then
        // returns. The callback gets true directly only when the last permission is reached with
        // all granted. An empty permissions array invokes no callback.
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED){
                SimpleAlert.with().setTitle("权限申请")
                        .setMsg(explain)
                        .setCancelable(false)
                        .setPositive("同意授权",v -> callback.onComplete(true))
                        .setNegative("暂不授权", v -> callback.onComplete(false))
                        .show(ActivityUtils.getTopActivity());
                return;
            }else if (i == permissions.length-1){
                callback.onComplete(true);
            }
        }
    }

}
