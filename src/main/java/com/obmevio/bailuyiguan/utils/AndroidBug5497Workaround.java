/*
 * Resizes an Activity's content view when the soft keyboard opens or closes under an immersive
 * status bar. assistActivity creates an instance that hooks a global layout listener onto the
 * first child of android.R.id.content. On each layout pass, if the visible height has changed, the
 * child's height becomes either the space above the keyboard plus the status bar, or the full root
 * height. The navigation bar helpers read the same Activity's window.
 */
package com.obmevio.bailuyiguan.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.obmevio.bailuyiguan.global.CoreApp;

//适配沉浸式状态栏，键盘挤压布局
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // The listener registered in the constructor keeps the instance alive, so no reference
        // needs to be stored.
        new AndroidBug5497Workaround(activity);
    }
     Activity activity;
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * Expects content to be a FrameLayout with at least one child, so call it after
     * setContentView; with no child, getChildAt(0) returns null and the listener registration
     * throws.
     */
    private AndroidBug5497Workaround(Activity activity) {

        this.activity = activity;

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });

        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always resizes; later passes
        // act only when the height changes.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // A drop of more than a quarter of the root height counts as the keyboard. With root 2000
        // and a visible frame of 1100, usable is 900 and the difference is 1100 > 500, so height =
        // 900 + status bar 60 = 960. With the frame at 1940, usable is 1740 and the difference is
        // 260, so the height returns to 2000.
        if (heightDifference > (usableHeightSansKeyboard / 4)) {
            //键盘升起
            //沉浸式状态下键盘不能将相对布局顶上去，这里需要加上状态栏的高度
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + getStatusBarHeight();
        } else {
            // 键盘收起
            frameLayoutParams.height = usableHeightSansKeyboard;
        }

        // setBottom applies the height to the current frame at once, before the requested layout
        // recomputes it from the params.
        mChildOfContent.setBottom(frameLayoutParams.height);

            mChildOfContent.requestLayout();

            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        //沉浸式键盘弹出高度问题
        return r.bottom - r.top - 200;//200是预留的键盘与输入框的高度
    }

    //获取状态栏高度
    public int getStatusBarHeight() {
        // Looks up the platform status_bar_height dimension and returns 0 when that resource is
        // not found.
        int result = 0;
        int resourceId = CoreApp.getMainContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = CoreApp.getMainContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 方法描述：getNavigationBarHeight方法, 获取虚拟按键的高度
     */
    public int getNavigationBarHeight() {
        int result=0;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        if (isNavigationBarExist()) {
            Resources resources = activity.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if(resourceId>0)result = resources.getDimensionPixelSize(resourceId);
        }
        //当存在导航栏时，6.0系统会出现resourceId稍大，但是getRealMetrics稍小， 两个值都不包含statusHeight，热修正;
        //华为 heightPixels 为屏幕高度  ScreenUtil.getScreenHeight 为导航栏以上高度(含状态栏)
        if (result > 0) {
            // Worked case: ScreenUtil height 2208, bar 132 and real height 2340 give hotfix 0,
            // plus a 60 status bar off Samsung makes 60, so 72 is returned; a hotfix that is not
            // positive leaves the value unchanged.
            int hotfix = ScreenUtil.getScreenHeight(CoreApp.getMainContext()) + result - heightPixels;
            if (!"SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER)) {
                hotfix += getStatusBarHeight();
            }
            if (hotfix > 0) {
                result -= hotfix;
            }
        }
        return result;
    }
    /**
     * 判断当前是否有虚拟导航栏显示
     */
    public boolean isNavigationBarExist() {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Returns true for the first direct decor child whose id resolves to the entry
                // name navigationBarBackground; children with id -1 are skipped.
                if (vp.getChildAt(i).getId() != -1 && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
