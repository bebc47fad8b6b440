// Stand-in for Tencent TUICore's PermissionRequester.
package com.tencent.qcloud.tuicore.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reports whether the permissions (or permission groups) are granted. It shows no reason or
 * settings dialog.
 */
public class PermissionRequester {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private final List<String> permissions = new ArrayList<>();
    private SimpleCallback callback;

    private PermissionRequester(String... permissions) {
        for (String permission : permissions) {
            this.permissions.addAll(expand(permission));
        }
    }

    public static PermissionRequester permission(String... permissions) {
        return new PermissionRequester(permissions);
    }

    public PermissionRequester reason(String reason) {
        return this;
    }

    public PermissionRequester reasonTitle(String reasonTitle) {
        return this;
    }

    public PermissionRequester reasonIcon(int reasonIcon) {
        return this;
    }

    public PermissionRequester deniedAlert(String deniedAlert) {
        return this;
    }

    public PermissionRequester callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Never asks the system for any permission; it only checks the current grants. With no app
     * context, which only TUILogin.login sets, it reports onDenied, even for an empty list.
     */
    public void request() {
        Context context = TUILogin.getAppContext();
        boolean granted = context != null;
        for (String permission : permissions) {
            if (context != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (callback != null) {
            if (granted) callback.onGranted();
            else callback.onDenied();
        }
    }

    private static List<String> expand(String permission) {
        if ("android.permission-group.STORAGE".equals(permission)) {
            return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Arrays.asList(permission);
    }
}
