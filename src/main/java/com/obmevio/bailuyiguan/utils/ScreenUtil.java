/*
 * Converts between dp, sp and pixel values using the display metrics of a context, and reports the
 * full physical screen width and height in pixels. The four conversion methods fall back to the
 * application's main context from CoreApp when passed null, while the two screen-size methods use
 * the given context directly and need it to be non-null.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.obmevio.bailuyiguan.global.CoreApp;

public class ScreenUtil {
    // 根据手机的分辨率将dip 的单位转成 px(像素)
    public static int dip2px(Context context, float dpValue) {
        // A null context is replaced by the app-wide main context, so callers without a view or
        // activity can still convert.
        Context c = (context == null) ? CoreApp.getMainContext() : context;
        final float scale = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    // 根据手机的分辨率将px(像素) 的单位转成dip
    public static int px2dip(Context context, float pxValue) {
        Context c = (context == null) ? CoreApp.getMainContext() : context;
        final float scale = c.getResources().getDisplayMetrics().density;
        // Same rounding in reverse, e.g. 100px at density 3.0 gives 33.33 + 0.5, truncated to
        // 33dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        Context c = (context == null) ? CoreApp.getMainContext() : context;
        // scaledDensity also includes the user's font-size setting, so sp results change with that
        // preference while dp results do not.
        final float fontScale = c.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    // 根据手机的分辨率将px(像素) 的单位转成sp
    public static int px2sp(Context context, float PX) {
        Context c = (context == null) ? CoreApp.getMainContext() : context;
        final float fontScale = c.getResources().getDisplayMetrics().scaledDensity;
        return (int) (PX / fontScale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     *
     * @return 单位/px（像素）
     */
    public static int getScreenWidth(Context context) {
        int result = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //对应大多数设备可用显示区域的维度
        if (wm == null) {
            // Without a window manager, the resource display metrics are the only size source.
            result = context.getResources().getDisplayMetrics().widthPixels;
        } else {
            Point point = new Point();
            // getRealSize reports the whole display without subtracting system decorations.
            wm.getDefaultDisplay().getRealSize(point);
            result = point.x;
        }
        return result;
    }

    /**
     * 返回屏幕高度
     *
     * @return 单位/px（像素）
     */
    public static int getScreenHeight(Context context) {
        int result = 0;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            result = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            Point point = new Point();
            wm.getDefaultDisplay().getRealSize(point);
            result = point.y;
        }
        return result;
    }
}
