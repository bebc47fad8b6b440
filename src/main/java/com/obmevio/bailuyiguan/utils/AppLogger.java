/*
 * Wraps android.util.Log: debug lines are dropped unless BuildConfig.DEBUG, errors are always
 * written, a null or empty tag becomes the default tag, and String.valueOf turns a null message
 * into "null".
 */
package com.obmevio.bailuyiguan.utils;

import android.util.Log;

import com.obmevio.bailuyiguan.BuildConfig;

/**
 * App log: debug lines only in debug builds, errors always.
 */
public class AppLogger {
    private static final String DEFAULT_TAG = "AppLogger";

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
