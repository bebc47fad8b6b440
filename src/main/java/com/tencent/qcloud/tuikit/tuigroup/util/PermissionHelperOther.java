/*
 * Requests a runtime permission chosen by an int constant and reports the result through a small
 * callback interface. requestPermission fills in a permission group, a dialog title, a reason
 * text, an icon and a denied message, and builds them from the app's label. It then hands
 * everything to PermissionRequester and forwards its result.
 */
package com.tencent.qcloud.tuikit.tuigroup.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.tencent.qcloud.tuicore.util.PermissionRequester;
import com.tencent.qcloud.tuikit.tuigroup.R;

public class PermissionHelperOther {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;
    public static final int PERMISSION_STORAGE = 3;

    @IntDef({PERMISSION_MICROPHONE, PERMISSION_CAMERA, PERMISSION_STORAGE})

    public @interface PermissionType {

    }


    /**
     * Gets exactly one of the two calls when a request is actually made.
     */
    public interface PermissionCallback {

        void onGranted();

        void onDenied();
    }

    public static void requestPermission(Application application, @PermissionType int permissionType, final PermissionCallback callback) {
        ApplicationInfo applicationInfo = application.getApplicationInfo();
        // Reads the app label through its resource id and inserts it into the title and the denied
        // message.
        String appName = application.getResources().getString(applicationInfo.labelRes);
        String permission = null, reasonTitle = null, deniedAlert = null, reason = null;
        int reasonIcon = 0;
        switch (permissionType) {
            case PERMISSION_MICROPHONE:
                break;
            case PERMISSION_CAMERA:
                break;
            case PERMISSION_STORAGE:
                permission = "android.permission-group.STORAGE";
                reasonTitle = appName + "申请获取存储权限";
                deniedAlert = "在设置-应用" + "-" + appName + "-权限中开启存储权限，以正常使用保存照片和视频功能";
                reason = "为方便您保存照片和视频到设备，请允许我们写入照片和视频到设备。";
                reasonIcon = R.drawable.chat_permission_icon_file;
                break;
        }
        // Wraps the caller's callback and accepts a null one, so a caller can ignore the outcome.
        PermissionRequester.SimpleCallback listener = new PermissionRequester.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                if (callback != null) {
                    callback.onDenied();
                }
            }
        };
        // A request is made only when a case assigned a permission. Otherwise neither callback
        // method runs.
        if (!TextUtils.isEmpty(permission)) {
            PermissionRequester.permission(permission)
                    .reason(reason)
                    .reasonTitle(reasonTitle)
                    .reasonIcon(reasonIcon)
                    .deniedAlert(deniedAlert)
                    .callback(listener)
                    .request();
        }
    }

}
