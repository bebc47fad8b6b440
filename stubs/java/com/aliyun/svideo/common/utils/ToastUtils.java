// Stand-in for the Aliyun short-video demo's AlivcCommon ToastUtils (com.aliyun.svideo.common, not served).
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
