// Stand-in for EasyFloat's DisplayUtils (com.lzf.easyfloat, not served).
package com.lzf.easyfloat.utils;

import android.content.Context;
import android.content.res.Resources;

/** Screen sizes in pixels. */
public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    private DisplayUtils() {
    }

    public int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    /** The screen height without the navigation bar. */
    public int rejectedNavHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
