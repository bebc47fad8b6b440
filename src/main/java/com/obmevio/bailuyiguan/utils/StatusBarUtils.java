package com.obmevio.bailuyiguan.utils;

import android.app.Activity;

import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;

/**
 * Full-screen status bar for pages that hide their title bar; the work is done by
 * {@link StatusBarUtil}.
 */
public class StatusBarUtils {

    /**
     * @param translucent true keeps a dimmed status bar, false makes it fully transparent
     * @param darkIcons   true for dark status bar icons on a light page
     */
    public static void setStatusBar(Activity activity, boolean translucent, boolean darkIcons) {
        StatusBarUtil.setTranslucentForImageView(activity, translucent ? 112 : 0);
        if (darkIcons) {
            StatusBarUtil.setLightMode(activity);
        } else {
            StatusBarUtil.setDarkMode(activity);
        }
    }
}
