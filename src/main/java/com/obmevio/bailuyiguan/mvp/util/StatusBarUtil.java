/*
 * Sets how an activity's status bar looks: a solid or darkened colour, or a transparent or
 * translucent bar with content laid out beneath it, plus light or dark icons. Both
 * setTranslucentForImageView overloads first call setTransparentWithoutRootViewSetting, then make
 * room for the bar themselves, either by adding getStatusBarHeight to view margins or by growing a
 * given bar view by that height.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：颜色、透明（内容延伸到状态栏下）和图标深浅。
 */
public class StatusBarUtil {
    /**
     * Key of the view tag that marks a view as already pushed down, so calling again does not add
     * the height twice.
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    /**
     * Colours the status bar; alpha (0–255) darkens the colour, 0 keeps it as given.
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // Drawing system bar backgrounds must be on and translucent status off, or
        // setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(calculateStatusColor(color, alpha));
    }

    /**
     * 浅色状态栏图标（深色背景用）
     */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clears only the light-status-bar bit and keeps every other flag already set on the decor
        // view.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 深色状态栏图标（浅色背景用）
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Content goes under a translucent status bar; each given view is moved down by the status
     * bar's height (once).
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View... needOffsetViews) {
        setTransparentWithoutRootViewSetting(activity);
        activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (needOffsetViews == null) {
            return;
        }
        for (View view : needOffsetViews) {
            if (view == null || Boolean.TRUE.equals(view.getTag(TAG_KEY_HAVE_SET_OFFSET))) {
                continue;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Only views whose layout params carry margins are moved; others are still tagged
            // below and so are never retried.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.topMargin += getStatusBarHeight(activity);
                view.setLayoutParams(margins);
            }
            view.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
        }
    }

    /**
     * Content goes under a transparent status bar, and the given bar of the given height grows by
     * the status bar's height with the drawable as background behind both.
     */
    public static void setTranslucentForImageView(Activity activity, Drawable background, int height, View bar) {
        setTransparentWithoutRootViewSetting(activity);
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        // The bar keeps its given content height below the status bar: with height 48 px and a 24
        // px status bar it becomes 72 px, and the 24 px top padding keeps its children below the
        // icons.
        params.height = height + statusBarHeight;
        bar.setLayoutParams(params);
        bar.setPadding(bar.getPaddingLeft(), statusBarHeight, bar.getPaddingRight(), bar.getPaddingBottom());
        bar.setBackground(background);
    }

    /**
     * 透明状态栏，不改根布局的 fitsSystemWindows
     */
    public static void setTransparentWithoutRootViewSetting(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content start at the very top, under the status bar;
        // LAYOUT_STABLE keeps the insets steady when system bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform's status_bar_height dimension; gives 0 when that resource is not
        // found.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 − alpha/255 and rounded: with alpha 51, a is 0.8, so red 200
        // gives 160.5, cut to 160; the result is always fully opaque.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }
}
