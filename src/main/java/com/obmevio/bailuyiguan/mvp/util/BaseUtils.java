package com.obmevio.bailuyiguan.mvp.util;

import android.content.Context;

import com.obmevio.bailuyiguan.global.CoreApp;

/**
 * Base of the static helper classes: gives them the application context.
 */
public class BaseUtils {

    public static Context getContext() {
        return CoreApp.getMainContext();
    }
}
