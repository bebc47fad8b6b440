/*
 * Routes toast messages unchanged to UiUtils.showToast, which does the actual display.
 */
package com.obmevio.bailuyiguan.utils;

import android.widget.Toast;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.lang.ref.WeakReference;

/**
 * Toast统一管理类
 */
public class ToastUtil {


    private static WeakReference<Toast> sToast;


    public static void showToast(String message) {
        UiUtils.showToast(message);
    }
}
