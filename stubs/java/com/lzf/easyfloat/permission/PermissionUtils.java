// Stand-in for EasyFloat's PermissionUtils (com.lzf.easyfloat, not served).
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Context;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

/**
 * The stand-in EasyFloat draws its floats inside the activity's own window, which needs no
 * system overlay permission: the permission is therefore always there.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context) {
        return true;
    }

    public static void requestPermission(Activity activity, OnPermissionResult onPermissionResult) {
        onPermissionResult.permissionResult(checkPermission(activity));
    }
}
