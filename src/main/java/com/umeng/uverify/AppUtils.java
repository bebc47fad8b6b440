/*
 * Reads the display density and size from the context's resources. The conversions round to
 * nearest by adding 0.5 before truncating, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
 */
package com.umeng.uverify;

import android.content.Context;

/**
 * Screen sizes and dp/px conversion for the one-key login pages.
 */
public class AppUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getPhoneWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
