// Stand-in for Tencent TUICore's ToastUtil: toasts on the TUI login context.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(String message, int duration) {
        if (TUILogin.getAppContext() == null) {
            return;
        }
        MAIN.post(() -> Toast.makeText(TUILogin.getAppContext(), message, duration).show());
    }
}
