// Stand-in for apkfuns LogUtils (com.apkfuns.logutils, not served): debug logging to android.util.Log.
package com.apkfuns.logutils;

import android.util.Log;

import java.util.Arrays;

/** Logs objects at debug level under the caller's class name. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... objects) {
        Log.d(tag(), format(objects));
    }

    public static void e(Object... objects) {
        Log.e(tag(), format(objects));
    }

    public static void i(Object... objects) {
        Log.i(tag(), format(objects));
    }

    private static String format(Object... objects) {
        if (objects == null) return "null";
        if (objects.length == 1) {
            Object o = objects[0];
            return o instanceof Object[] ? Arrays.deepToString((Object[]) o) : String.valueOf(o);
        }
        return Arrays.deepToString(objects);
    }

    private static String tag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String name = trace.length > 2 ? trace[2].getClassName() : "LogUtils";
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
