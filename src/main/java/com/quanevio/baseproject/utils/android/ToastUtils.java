/*
 * Shows a short toast through the application context. It skips the toast silently when the
 * application hasn't been created yet or the message is null.
 */
package com.quanevio.baseproject.utils.android;

import android.widget.Toast;

import com.quanevio.baseproject.BaseApplication;

/**
 * Short toasts of the base module.
 */
public class ToastUtils {

    public static void showShort(String message) {
        BaseApplication application = BaseApplication.getBaseApplication();
        if (application != null && message != null) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
        }
    }
}
