/*
 * Static UI helpers for the app: toasts, resource and unit lookups, main-thread posting, activity
 * and fragment switching, popups, FlexboxLayout chip selectors, WebView setup, image and signature
 * saving, and attachment-list parsing. Resources come from the getContext() it inherits. The
 * EasyFloat section also drives the floating video and audio call windows. Those share call state
 * through RtcManager's static fields and named timers in CountDownTimerUtil. Timeouts and remote
 * hang-ups go through onStatusChanged or onAudioStatusChanged, which post a bus event and then
 * call endCall or endAudioCall to destroy the room, dismiss floats, cancel timers and stop audio.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.king.signature.util.BitmapUtil;
import android.king.signature.view.PaintView;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obmevio.bailuyiguan.MainActivity;
import com.obmevio.bailuyiguan.MainSimpleActivity;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.LayoutFloatAiAssistantBinding;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.AndroidToJs;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.SaveSignResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiClient;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoConsultingRoomAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCAudioActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCLauncher;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RtcManager;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.public_lib.BasePubLibResponse;
import com.example.public_lib.ImageUtils;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.RxPubLibBus;
import com.example.public_lib.permissions.RxPermissions;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.utils.DisplayUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.rtc.ExtendTimeOptions;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class UiUtils extends BaseUtils {

    private static BaseQuickAdapter adapter;
    private static ImageWatcherHelper iwHelper;
    private static Toast mToast;

    /**
     * Shows a short bottom toast. Empty text shows nothing. So does any text containing
     * "Canceled", so a message such as "Request Canceled" is dropped silently. Exceptions from the
     * toast library are printed and swallowed, so this never throws.
     */
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (!TextUtils.isEmpty(msg) && msg.contains("Canceled")) {
            return;
        }
        try {
            // This restyles the library's shared default maker (white text on a 0x99-alpha black
            // background), so every later showShort call uses this style too.
            ToastUtils.getDefaultMaker().setTextColor(Color.WHITE).setBgColor(Color.parseColor("#99000000"));
            ToastUtils.showShort(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showCenterToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (!TextUtils.isEmpty(msg) && msg.contains("Canceled")) {
            return;
        }
        try {
            // Builds a fresh maker rather than the default one, so the centre gravity and long
            // duration stay on this toast and do not leak into showToast.
            ToastUtils.make()
                    .setTextColor(Color.WHITE)
                    .setBgColor(Color.parseColor("#99000000"))
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setDurationIsLong(true)
                    .show(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All resource getters below go through this, so they use whatever context getContext()
     * returns and its current configuration.
     */
    private static Resources getResource() {
        return getContext().getResources();
    }

    public static Drawable getDrawable(@DrawableRes int resid) {
        return ContextCompat.getDrawable(getContext(), resid);
    }

    /**
     * Returns the dimension as a pixel size, rounded by the framework, ready for LayoutParams and
     * padding.
     */
    public static int getDimens(int resid) {
        return getResource().getDimensionPixelSize(resid);
    }

    public static String getString(int resid) {
        return getResource().getString(resid);
    }

    /**
     * formatArgs are applied with String.format rules, so a resource such as "%s items" with one
     * argument gives "3 items".
     */
    public static String getString(@StringRes int resid, Object... formatArgs) {
        return getResource().getString(resid, formatArgs);
    }

    public static String[] getStringArr(int resid) {
        return getResource().getStringArray(resid);
    }

    public static int getColor(@ColorRes int resid) {
        return getResource().getColor(resid);
    }

    public static ColorStateList getColorStateList(@ColorRes int id) {
        return ContextCompat.getColorStateList(getContext(), id);
    }

    public static int getAttr(int resid) {
        TypedValue typedValue = new TypedValue();
        UiUtils.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        int color = getResource().getColor(resid);
        return color;
    }

    /**
     * 在主线程执行runnable
     */
    public static void postTaskSafely(Runnable runnable) {
        // Compares the calling thread's kernel thread id with the main thread id that CoreApp
        // keeps. On the main thread the runnable runs at once, inside this call. From any other
        // thread it is queued on the main handler, so it runs later, after this method has
        // returned.
        int curThreadId = android.os.Process.myTid();
        // 如果当前线程是主线程
        if (curThreadId == CoreApp.getMainThreadId()) {
            runnable.run();
        } else {
            //如果当前线程不是UI线程(主线程)
            CoreApp.getMainHandler().post(runnable);
        }
    }

    /**
     * The delay is in milliseconds and always goes through the main handler, even when called from
     * the main thread, so the runnable never runs synchronously here.
     */
    public static void postTaskDelay(Runnable runnable, int delayMillis) {
        CoreApp.getMainHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only pending posts of this exact Runnable instance, so callers must keep the
     * reference they passed to postTaskDelay.
     */
    public static void removeTask(Runnable runnable) {
        CoreApp.getMainHandler().removeCallbacks(runnable);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * plus 0.5 is 28.0, giving 28 rather than 27.
     */
    public static int dp2Px(double dp) {
        final float scale = getResource().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    /**
     * Same rounding in reverse: 100 px at density 2.75 is 36.36, plus 0.5 is 36.86, truncated to
     * 36.
     */
    public static int px2dp(int px) {
        final float scale = getResource().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * applyDimension with COMPLEX_UNIT_SP scales by the user's font size setting as well as
     * density, then the result is rounded to the nearest pixel.
     */
    public static int sp2px(int sp) {
        DisplayMetrics displayMetrics = getResource().getDisplayMetrics();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics) + 0.5f);
    }

    public static void startMainAct(Activity act) {
        // Chooses the simplified main screen when UserConfig reports an offline-only doctor, and
        // the full main screen otherwise.
        act.startActivity(new Intent(act, UserConfig.isOnlyOfflineDoctor() ? MainSimpleActivity.class : MainActivity.class));
    }

    //  act 启动另一个Act
    public static void startNewAct(Activity act, Class<?> cls) {
        act.startActivity(new Intent(act, cls));
    }

    //  act 启动另一个Act带参
    public static void startNewAct(Activity act, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(act, cls);
        // putExtras copies the bundle's entries into the intent, so a null bundle would fail here.
        intent.putExtras(bundle);
        act.startActivity(intent);
    }

    //  启动另一个Act
    public static <D> void launch(Context context, @NonNull Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }

    //  启动另一个Act携带参数
    public static <D> void launch(Context context, @NonNull Class<?> activity, D data) {
        Intent intent = new Intent(context, activity);
        // The payload always goes under the extra key "data". The receiving screen must read that
        // key, and data must really be Serializable or this cast throws ClassCastException.
        intent.putExtra("data", (Serializable) data);
        context.startActivity(intent);
    }

    //act 启动另一个Act 带返回值
    public static void startNewAct4Result(Activity act, Class<?> cls, int requestcode) {
        act.startActivityForResult(new Intent(act, cls), requestcode);
    }

    //act 启动另一个Act 带参 并带返回值
    public static void startNewAct4Result(Activity act, Class<?> cls, Bundle bundle, int requestcode) {
        Intent intent = new Intent(act, cls);
        intent.putExtras(bundle);
        act.startActivityForResult(intent, requestcode);
    }

    /**
     * Shows a wrap-content popup listing day options next to anchor. When the list is empty
     * nothing is shown at all. Tapping a row reports the item to processor and closes the popup.
     */
    public static void showPop(FragmentActivity act, View anchor, List<RecipeOptionsResp.IngredientsBean.ChildBean> list, DailyDaysProcessor processor) {
        //引入window窗口布局
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(act).inflate(R.layout.pop_daily_days, null);
        RecyclerView rv_dailydays_list = view.findViewById(R.id.rv_dailydays_list);
        rv_dailydays_list.setLayoutManager(new LinearLayoutManager(act));

        // setOutsideTouchable lets a touch outside the popup close it. INPUT_METHOD_NEEDED with
        // ADJUST_PAN lets the popup sit alongside the soft keyboard rather than being pushed
        // behind it.
        PopupWindow mPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.setOutsideTouchable(true);
        mPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (CollectionUtils.isNotEmpty(list)) {
            // The keyboard is hidden before measuring and placing the popup.
            KeyboardUtils.hideSoftInput(act);

            rv_dailydays_list.setAdapter(new BaseQuickAdapter<RecipeOptionsResp.IngredientsBean.ChildBean, BaseViewHolder>(R.layout.item_daily_days, list) {
                @Override
                protected void convert(BaseViewHolder holder, RecipeOptionsResp.IngredientsBean.ChildBean item) {
                    // Each row shows the option name with the "日" suffix. A tap hides the
                    // keyboard, hands the item to the processor, dismisses the popup, then records
                    // the click for analytics.
                    holder.setText(R.id.tv_daily_days_name, item.getName() + "日")
                            .itemView.setOnClickListener(v -> {
                        KeyboardUtils.hideSoftInput(act);
                        processor.onItemClick(item);
                        mPop.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
            // The popup was just created, so this is normally true; it guards against showing the
            // same window twice.
            if (!mPop.isShowing()) {
                View contentView = mPop.getContentView();
                // Width and height are WRAP_CONTENT (-2), so makeDropDownMeasureSpec turns both
                // into UNSPECIFIED specs. The measured height is then the content's natural
                // height, which is needed to decide above or below.
                contentView.measure(makeDropDownMeasureSpec(mPop.getWidth()), makeDropDownMeasureSpec(mPop.getHeight()));
                int popupHeight = contentView.getMeasuredHeight();
                int[] location = new int[2];
                // getLocationInWindow fills location with the anchor's top-left, and only the y
                // coordinate (index 1) is used.
                anchor.getLocationInWindow(location);
                int anchorY = location[1];

                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // 下方空间足够时向下弹出，否则显示在锚点上方
                boolean isShowDown = anchorY < metrics.heightPixels - popupHeight - UiUtils.getNavigationBarHeight();

                // The popup is shifted left by dp_15. When it opens upwards, the y offset -(anchor
                // height + popup height) moves it from just below the anchor to just above it:
                // anchor 100 and popup 600 give -700.
                mPop.showAsDropDown(anchor, -getDimens(R.dimen.dp_15), (isShowDown ? 0 : -(anchor.getHeight() + popupHeight)), Gravity.START);
            }
        }
    }

    /**
     * Receives the option the user tapped in showPop, on the main thread, just before the popup is
     * dismissed.
     */
    public interface DailyDaysProcessor {
        void onItemClick(RecipeOptionsResp.IngredientsBean.ChildBean childBean);
    }

    public static View inflateView(Context context, @LayoutRes int res, ViewGroup parent) {
        // attachToRoot is false, so parent only provides layout params and the caller must add the
        // returned view itself.
        return LayoutInflater.from(context).inflate(res, parent, false);
    }

    /**
     * Reads the platform's status_bar_height dimen by name, in pixels, and logs it. If the
     * identifier lookup returns 0, getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight() {
        int resourceId = getResource().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = getResource().getDimensionPixelSize(resourceId);
        AppLogger.d("StatusBarHeight", String.valueOf(statusHeight));
        return statusHeight;
    }

    /**
     * Same lookup for navigation_bar_height. showPop and isKeyboardShowing subtract this value, so
     * it affects both popup placement and keyboard detection.
     */
    public static int getNavigationBarHeight() {
        int resourceId = getResource().getIdentifier("navigation_bar_height", "dimen", "android");
        int statusHeight = getResource().getDimensionPixelSize(resourceId);
        AppLogger.d("NavigationBarHeight", String.valueOf(statusHeight));
        return statusHeight;
    }

    // 通过反射获取状态栏高度
    public static int calcStatusBarHeight(Context ctx) {
        // -1 is returned whenever any reflective step below throws, so callers can tell failure
        // apart from a real height.
        int statusHeight = -1;
        try {
            // Loads the platform's internal dimen class by name and reads the static
            // status_bar_height id from it. That id is then resolved to pixels against ctx's
            // resources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = ctx.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * Null views are ignored, and setVisibility is only called when the value actually changes.
     */
    public static void setVisibility(View view, int visible) {
        if (view == null) return;
        if (view.getVisibility() != visible) {
            view.setVisibility(visible);
        }
    }

    /**
     * The argument is a layout dimension such as WRAP_CONTENT or a pixel size, not a finished
     * spec. WRAP_CONTENT becomes UNSPECIFIED, where the size bits are ignored. Anything else
     * becomes EXACTLY with that size.
     */
    public static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    public static void resetImg(WebView mWebView) {
        // The injected script walks every img element and caps it at the container width, with
        // height auto, so large images shrink while keeping their aspect ratio.
        String source = "javascript:" +
                "(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()";
        // A null WebView makes this a no-op.
        if (mWebView != null) {
            JSHookAop.loadUrl(mWebView, source);
            mWebView.loadUrl(source);
        }
    }

    /**
     * The activity layout must contain rl_act_titlebar_menu_container. Each call adds one more
     * button and never replaces an earlier one. The callback receives the clicked view's id.
     */
    public static void addTitlebarMenuButton(AppCompatActivity act, String str, AppClickCallback callback) {
        RelativeLayout rl_act_titlebar_menu_container = act.findViewById(R.id.rl_act_titlebar_menu_container);
        TextView tv_titlebar_menu = new TitlebarMenuContent(act, str, true).getButton();
        tv_titlebar_menu.setOnClickListener(v -> {
            callback.onClick(v.getId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rl_act_titlebar_menu_container.addView(tv_titlebar_menu);
    }

    /**
     * Same as addTitlebarMenuButton, but it adds the whole view from TitlebarMenuContent instead
     * of only its button, so taps anywhere on that view fire the callback.
     */
    public static void addTitlebarMenu(AppCompatActivity act, String str, AppClickCallback callback) {
        RelativeLayout rl_act_titlebar_menu_container = act.findViewById(R.id.rl_act_titlebar_menu_container);
        View view = new TitlebarMenuContent(act, str, true).getView();
        view.setOnClickListener(v -> {
            callback.onClick(v.getId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rl_act_titlebar_menu_container.addView(view);
    }

    /**
     * Variant that also passes drawableId to TitlebarMenuContent; the click handling is the same.
     */
    public static void addTitlebarMenu(AppCompatActivity act, String str, int drawableId, AppClickCallback callback) {
        RelativeLayout rl_act_titlebar_menu_container = act.findViewById(R.id.rl_act_titlebar_menu_container);
        View view = new TitlebarMenuContent(act, str, true, drawableId).getView();
        view.setOnClickListener(v -> {
            callback.onClick(v.getId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rl_act_titlebar_menu_container.addView(view);
    }

    /**
     * Removes every menu view added by the methods above, so a screen can rebuild its title bar
     * menu from scratch.
     */
    public static void clearTitleBarMenu(AppCompatActivity act) {
        RelativeLayout rl_act_titlebar_menu_container = act.findViewById(R.id.rl_act_titlebar_menu_container);
        rl_act_titlebar_menu_container.removeAllViews();
    }

    public static boolean isKeyboardShowing(Activity activity) {
        // A null activity falls back to the top activity, and false is returned when there is
        // none.
        activity = activity == null ? ActivityUtils.getTopActivity() : activity;
        if (activity == null) return false;
        int screenHeight = 0;
        int keyHeight = 0;
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        //获得键盘高度
        keyHeight = screenHeight - r.bottom - UiUtils.getNavigationBarHeight();
        return keyHeight > 0;
    }

    /**
     * Selects default_item_index on the pager. The private mCurItem is written first, so the pager
     * already treats that index as current when the adapter change is processed. If reflection
     * fails, the error is only printed and setCurrentItem still runs.
     */
    public static void setViewPagerDefaultItem(ViewPager viewPager, PagerAdapter adapter, int default_item_index) {
        Class<?> clz;
        Field field;
        try {
            clz = Class.forName("androidx.viewpager.widget.ViewPager");
            field = clz.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, default_item_index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(default_item_index);
    }

    /**
     * 转化后在显示
     */
    public static <T, Y> void showOptionsView(Context context, List<T> listT_all, List<Y> listY_select,
                                              ConvertUtils.ConversionDelegator<T, String> tranToString1,
                                              ConvertUtils.Comparator<T, Y> comparator1, ConvertUtils.Comparator<Y, T> comparator2,
                                              ConvertUtils.Comparator<T, Y> comparator3, ConvertUtils.ConvertType<Y, T> comparator4,
                                              FlexboxLayout content_layout) {
        /**
         * 已选项不在全部选项中时，从已选列表中移除
         */
        if (listY_select != null && listY_select.size() > 0) {
            // Drops every selected entry that has no counterpart in listT_all, checked with
            // comparator1. listY_select is edited in place, so it must be a mutable list.
            for (Iterator<Y> itrY = listY_select.iterator(); itrY.hasNext(); ) {
                Y y_new = itrY.next();
                if (ConvertUtils.contains(listT_all, y_new, comparator1) == -1) {
                    itrY.remove();
                }
            }
        }
        // A single params object is shared by every chip, so they all get the same right margin
        // (dp_7) and bottom margin (dp_17).
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, UiUtils.getDimens(R.dimen.dp_7), UiUtils.getDimens(R.dimen.dp_17));
        content_layout.removeAllViews();
        for (T t_new : listT_all) {
            CheckBox chk_entity = new CheckBox(context);
            chk_entity.setSingleLine();
            chk_entity.setEllipsize(TextUtils.TruncateAt.END);
            chk_entity.setText(tranToString1.getProperty(t_new));
            chk_entity.setGravity(Gravity.CENTER_VERTICAL);
            chk_entity.setHeight(UiUtils.getResource().getDimensionPixelSize(R.dimen.dp_30));
            chk_entity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Removing the button drawable leaves only text and background, so each checkbox is
            // drawn as a rounded chip.
            chk_entity.setButtonDrawable(null);
            int mRightMargin = UiUtils.getResource().getDimensionPixelSize(R.dimen.dp_20);
            chk_entity.setPadding(mRightMargin, 0, mRightMargin, 0);
            // The unchecked state is set before the listener is attached, so this call and the
            // initial checks below never touch listY_select.
            setChecked(chk_entity, false);


            // comparator3 decides the initial state, so a chip starts checked if it matches any
            // selected entry. The cost is options times selections.
            if (listY_select != null && listY_select.size() > 0) {
                for (Y y_select : listY_select) {
                    if (comparator3.onCompare(t_new, y_select)) {
                        setChecked(chk_entity, true);
                    }
                }
            }

            // Keeps listY_select in step with the chip. Checking adds comparator4's conversion of
            // the option only if comparator2 finds no match, which prevents duplicates. Unchecking
            // removes the match found. setChecked inside here does not fire the listener again,
            // because the state is already that value.
            chk_entity.setOnCheckedChangeListener((checkBox, isChecked) -> {
                if (listY_select != null) {
                    int indexOfY = ConvertUtils.contains(listY_select, t_new, comparator2);
                    if (isChecked) {
                        setChecked(chk_entity, true);
                        if (indexOfY == -1) {
                            listY_select.add(comparator4.convert(t_new));
                        }
                    } else {
                        setChecked(chk_entity, false);
                        if (indexOfY != -1) {
                            // indexOfY is an int, so this is remove-by-index, not
                            // remove-by-object.
                            listY_select.remove(indexOfY);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(checkBox);
            });
            content_layout.addView(chk_entity, params);
        }
    }

    /**
     * 转化后在显示
     * @param context
     * @param listT
     * @param tranToString2
     * @param content_layout
     * @param <T>
     */
    public static <T> void showOptionsView(Context context, List<T> listT,
                                           ConvertUtils.ConversionDelegator<T, String> tranToString2,
                                           FlexboxLayout content_layout) {
        // Display-only variant: the chips are plain TextViews in white on a red rounded
        // background, with no selection state and no listeners.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, UiUtils.getDimens(R.dimen.dp_6), UiUtils.getDimens(R.dimen.dp_6));
        content_layout.removeAllViews();
        for (T t_new : listT) {
            TextView chk_entity = new TextView(context);
            chk_entity.setText(tranToString2.getProperty(t_new));
            chk_entity.setGravity(Gravity.CENTER_VERTICAL);
            chk_entity.setTextColor(UiUtils.getColor(R.color.app_color_white));
            chk_entity.setHeight(UiUtils.getDimens(R.dimen.dp_30));
            chk_entity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            chk_entity.setBackground(UiUtils.getDrawable(R.drawable.shape_bg_red_radius_4));

            int mRightMargin = UiUtils.getResource().getDimensionPixelSize(R.dimen.dp_10);
            chk_entity.setPadding(mRightMargin, 0, mRightMargin, 0);
            content_layout.addView(chk_entity, params);
        }
    }

    /**
     * Keeps the checked flag, background and text colour together, so a chip's look always matches
     * its state. Checked is white on red; unchecked is grey on light grey.
     */
    private static void setChecked(CheckBox chk_entity, boolean isChecked) {
        chk_entity.setChecked(isChecked);
        chk_entity.setBackground(UiUtils.getDrawable(isChecked ? R.drawable.bg_shape_red_radius_dp16 : R.drawable.bg_shape_f3f3f3_radius_dp16));
        chk_entity.setTextColor(isChecked ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#666666"));
    }

    public static View getView(View view, int id) {
        return getView(View.class, view, id);
    }

    /**
     * viewType only fixes the generic return type and is not checked at runtime. A mismatch
     * surfaces as a ClassCastException where the caller assigns the result.
     */
    public static <T extends View> T getView(Class<T> viewType, View view, int id) {
        return view.findViewById(id);
    }

    public static View getView(Dialog view, int id) {
        return getView(View.class, view, id);
    }

    /**
     * Same lookup for a Dialog; findViewById on a dialog searches its window's content.
     */
    public static <T extends View> T getView(Class<T> viewType, Dialog view, int id) {
        return view.findViewById(id);
    }

    /**
     * 刷新分类选项，点击已选中项取消选中
     *
     * @param content_layout
     * @param chronics
     * @param cArr
     */
    public static void refreshCategoriesView(Context context, List<ClassicRecipeCategoryResp.CategoriesBean> chronics,
                                             ClassicRecipeCategoryResp.CategoriesBean[] cArr,
                                             FlexboxLayout content_layout) {
        // Builds single-select category chips. cArr is a one-element holder that shares the
        // selection with the caller, so cArr must have at least one slot. Each tap updates cArr[0]
        // and rebuilds all chips.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_30));
        params.rightMargin = UiUtils.getDimens(R.dimen.dp_7);
        params.bottomMargin = UiUtils.getDimens(R.dimen.dp_17);
        content_layout.removeAllViews();

        ClassicRecipeCategoryResp.CategoriesBean c = cArr[0];
        // Matching is by id, not identity, so a fresh bean with the same id still counts as
        // present. A selection whose id is no longer in chronics is cleared in the holder.
        int indexOf = ConvertUtils.contains(chronics, c, (t, y) -> {
            return y == null ? false : t.getId() == y.getId();
        });
        if (indexOf == -1) {
            cArr[0] = null;
        }
        for (ClassicRecipeCategoryResp.CategoriesBean chronic_item : chronics) {
            // This uses the local c, which may still hold a stale selection. No chip id matches
            // it, though, so nothing renders as selected in that case.
            boolean isSelect = c == null ? false : c.getId() == chronic_item.getId();
            TextView chk_chronic = new TextView(context);
            chk_chronic.setText(chronic_item.getName());
            chk_chronic.setGravity(Gravity.CENTER_VERTICAL);
            chk_chronic.setTextColor(Color.parseColor(isSelect ? "#FFFFFF" : "#666666"));
            chk_chronic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            chk_chronic.setBackground(UiUtils.getDrawable(isSelect ? R.drawable.bg_shape_red_radius_dp16 : R.drawable.bg_shape_f3f3f3_radius_dp16));
            int mRightMargin = UiUtils.getResource().getDimensionPixelSize(R.dimen.dp_20);
            chk_chronic.setPadding(mRightMargin, 0, mRightMargin, 0);
            chk_chronic.setOnClickListener(v -> {
                ClassicRecipeCategoryResp.CategoriesBean current = cArr[0];
                // Tap rules: nothing selected selects this item; tapping the selected id clears
                // it; tapping another item switches to it. Example: id 5 selected, tap 5 gives
                // null, tap 7 gives 7.
                cArr[0] = current == null ? chronic_item : (current.getId() == chronic_item.getId() ? null : chronic_item);
                // Re-entering the method rebuilds the layout from cArr. This happens once per tap,
                // not in a loop, because the rebuild only attaches new listeners.
                refreshCategoriesView(context, chronics, cArr, content_layout);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            content_layout.addView(chk_chronic, params);
        }
    }

    /**
     * 刷新视频时长选项，点击已选中项取消选中
     *
     * @param content_layout
     * @param chronics
     * @param cArr
     */
    public static void setVideoTimeView(Context context, List<ExtendTimeOptions> chronics,
                                        ExtendTimeOptions[] cArr,
                                        FlexboxLayout content_layout) {
        // Same single-select holder pattern as refreshCategoriesView, for extended call-time
        // options. The chips are taller (dp_40) with dp_8 corners, and a null option list just
        // leaves the layout empty after the stale check.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_40));
        params.rightMargin = UiUtils.getDimens(R.dimen.dp_11);
        params.bottomMargin = UiUtils.getDimens(R.dimen.dp_11);
        content_layout.removeAllViews();

        ExtendTimeOptions c = cArr[0];
        int indexOf = ConvertUtils.contains(chronics, c, (t, y) -> {
            return y == null ? false : t.getId() == y.getId();
        });
        if (indexOf == -1) {
            cArr[0] = null;
        }
        if (chronics != null) {
            for (ExtendTimeOptions chronic_item : chronics) {
                boolean isSelect = c == null ? false : c.getId() == chronic_item.getId();
                TextView chk_chronic = new TextView(context);
                chk_chronic.setText(chronic_item.getName());
                chk_chronic.setGravity(Gravity.CENTER_VERTICAL);
                chk_chronic.setTextColor(Color.parseColor(isSelect ? "#FFFFFF" : "#666666"));
                chk_chronic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                chk_chronic.setBackground(UiUtils.getDrawable(isSelect ? R.drawable.bg_shape_red_rad_dp8 : R.drawable.bg_shape_979797_radius_dp8));
                int mRightMargin = UiUtils.getResource().getDimensionPixelSize(R.dimen.dp_15);
                chk_chronic.setPadding(mRightMargin, 0, mRightMargin, 0);
                chk_chronic.setOnClickListener(v -> {
                    ExtendTimeOptions current = cArr[0];
                    // Same toggle rule as the category chips: select, clear on a second tap of the
                    // same id, or switch.
                    cArr[0] = current == null ? chronic_item : (current.getId() == chronic_item.getId() ? null : chronic_item);
                    setVideoTimeView(context, chronics, cArr, content_layout);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                content_layout.addView(chk_chronic, params);
            }
        }
    }

    //悬浮窗---------------------------------------------------------------------
    public static void showEasyFloat(Activity activity, View floatView, String tag, int rightMargin, int topMargin) {
        // An already-visible float with this tag is left as it is, so the new floatView is ignored
        // in that case.
        if (EasyFloat.isShow(tag)) return;
        try {
            // A view can have only one parent, so it is detached first. Otherwise adding it to the
            // float would throw IllegalStateException. Failures here and in showing are logged,
            // never thrown.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
        } catch (Exception e) {
            Log.e("tag", "removeView:" + (TextUtils.isEmpty(e.getMessage()) ? "removeView出错" : e.getMessage()));
        }
        try {
            showHomeFloat(activity, floatView, tag, rightMargin, topMargin);
        } catch (Exception e) {
            Log.e("tag", "showHomeFloat:" + (TextUtils.isEmpty(e.getMessage()) ? "showHomeFloat出错" : e.getMessage()));
        }
    }

    /**
     * Same as the overload above, but the caller chooses the show pattern instead of getting the
     * current-activity-only pattern.
     */
    public static void showEasyFloat(Activity activity, View floatView, String tag, int rightMargin, int topMargin, ShowPattern pattern) {
        if (EasyFloat.isShow(tag)) return;
        try {
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
        } catch (Exception e) {
            Log.e("tag", "removeView:" + (TextUtils.isEmpty(e.getMessage()) ? "removeView出错" : e.getMessage()));
        }
        try {
            showFloat(activity, floatView, tag, rightMargin, topMargin, pattern);
        } catch (Exception e) {
            Log.e("tag", "showFloat:" + (TextUtils.isEmpty(e.getMessage()) ? "showFloat出错" : e.getMessage()));
        }
    }

    //  当前界面显示悬浮窗
    public static void showHomeFloat(Context context, View floatView, String tag, int rightMargin, int topMargin) {
        // CURRENT_ACTIVITY keeps the float attached to this activity only, unlike the ALL_TIME
        // floats used for calls.
        showFloat(context, floatView, tag, rightMargin, topMargin, ShowPattern.CURRENT_ACTIVITY);
    }

    public static void showFloat(Context context, View floatView, String tag, int rightMargin, int topMargin, ShowPattern pattern) {
        // RESULT_HORIZONTAL snaps the float to the nearer side edge after a drag. A null animator
        // shows and hides it without animation.
        EasyFloat.with(context)
                .setLayout(floatView)
                .setShowPattern(pattern)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setTag(tag)
                .setLocation(ScreenUtil.getScreenWidth(context) - rightMargin,
                        (DisplayUtils.INSTANCE.rejectedNavHeight(context) - DisplayUtils.INSTANCE.getStatusBarHeight(context)) / 2 + topMargin)
                .setNeedDecreaseWidth(true)
                .setAnimator(null)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void createdResult(boolean b, @Nullable String s, @Nullable View view) {
                        Log.e("tag", "");
                    }

                    @Override
                    public void show(@NotNull View view) {
                    }

                    @Override
                    public void hide(@NotNull View view) {
                    }

                    @Override
                    public void dismiss() {
                    }

                    @Override
                    public void touchEvent(@NotNull View view, @NotNull MotionEvent motionEvent) {
                    }

                    @Override
                    public void drag(@NotNull View view, @NotNull MotionEvent motionEvent) {
                    }

                    @Override
                    public void dragEnd(@NotNull View view) {
                    }
                })
                .show();
    }

    //  关闭悬浮窗口
    public static void dismissEasyFloat(String tag, boolean immediately) {
        try {
            // Before dismissing, the float view and its FrameLayout parent are emptied so child
            // views are detached from the float window. Errors are logged and dismissal is still
            // attempted.
            View floatView = EasyFloat.getFloatView(tag);
            if (floatView != null) {
                if (floatView instanceof FrameLayout) {
                    ((FrameLayout) floatView).removeAllViews();
                }
                ViewGroup parent = (ViewGroup) floatView.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeAllViews();
                }
            }
        } catch (Exception e) {
            Log.e("tag", "dismissEasyFloat:" + (TextUtils.isEmpty(e.getMessage()) ? "dismissEasyFloat出错" : e.getMessage()));
        }
        try {
            // Failures while dismissing are swallowed, so a tag that was never shown can be
            // dismissed without error.
            EasyFloat.dismiss(tag, immediately);
        } catch (Exception e) {
        }
    }

    //  初始化视频悬浮窗口
    public static void showRtcVideoFloat(final Activity activity, String remoteuserid, boolean isFront) {
        // Shows the small video call window in every activity (ALL_TIME) under the tag
        // "videoChatFloat". The window is on screen while leaving the full call screen, and
        // endCall dismisses it by that tag. A non-empty remoteuserid means the other side is
        // already in the call.
        EasyFloat.with(activity)
                .setLayout(R.layout.layout_video_chat_float)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setTag("videoChatFloat")
                .setGravity(Gravity.END, 0, 0)
                .registerCallbacks(new RtcManager.OnVideoFloatCallbacks() {
                    @Override
                    public void createdResult(boolean b, @Nullable String s, @Nullable View view) {
                        if (view == null) return;
                        try {
                            Activity topActivity = ActivityUtils.getTopActivity();
                            // The full-screen call activity releases its video views first, so the
                            // TRTC renders can move into the float.
                            if (topActivity instanceof RTCActivity)
                                ((RTCActivity) ActivityUtils.getTopActivity()).releaseView();
                        } catch (Exception e) {
                        }

                        // One-element arrays let the click lambda below null these references,
                        // since lambdas can only capture effectively final locals.
                        final TXCloudVideoView[] tcvFloatLocal = {view.findViewById(R.id.tcv_float_local)};
                        final TXCloudVideoView[] tcvFloat = {view.findViewById(R.id.tcv_float)};
                        // Rounds the corners of both video views with clipping, using dp_6.
                        UiUtils.setClipViewCornerRadius(tcvFloatLocal[0], UiUtils.getDimens(R.dimen.dp_6));
                        UiUtils.setClipViewCornerRadius(tcvFloat[0], UiUtils.getDimens(R.dimen.dp_6));
                        tcvFloat[0].setOnClickListener(v -> {
                            //  释放
                            tcvFloatLocal[0] = null;
                            tcvFloat[0] = null;
                            // The listener is detached before relaunching, so availability events
                            // stop reaching this float. The float and all three call timers are
                            // then cleared, and RTCActivity is started with the current RtcManager
                            // state so the full screen resumes where the float left off.
                            RtcManager.mTRTCCloud.setListener(null);

                            UiUtils.dismissEasyFloat("videoChatFloat", true);
                            CountDownTimerUtil.cancel("cancelTimeCountdown");
                            CountDownTimerUtil.cancel("waitTimeCountdown");
                            CountDownTimerUtil.cancel("videoTimeCountdown");


                            RTCLauncher.start(RTCActivity.class, RtcManager.videoId, RtcManager.userId, RtcManager.userSig, RtcManager.roomId, RtcManager.waitTime, RtcManager.videoTime, RtcManager.remindTime, (Serializable) RtcManager.extendTimeOptions, RtcManager.videoInitiator, RtcManager.pageRemark, RtcManager.avatar, RtcManager.name, RtcManager.cancelTime, RtcManager.sex, RtcManager.age, RtcManager.appointedTimeSlot, RtcManager.patientId, RtcManager.patientNum, RtcManager.fromVideoRoom, true, false, false);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        // Any running preview or remote render is stopped so it can be restarted
                        // into the float's views.
                        RtcManager.mTRTCCloud.stopLocalPreview();
                        RtcManager.mTRTCCloud.stopAllRemoteView();

                        if (!TextUtils.isEmpty(remoteuserid)) {
                            //  接收端开启
                            // 开启本地预览，传入 view
                            RtcManager.mTRTCCloud.startLocalPreview(isFront, tcvFloatLocal[0]);
                            // 开始显示远端 userId 的视频画面
                            RtcManager.mTRTCCloud.startRemoteView(remoteuserid, 0, tcvFloat[0]);
                        } else {
                            //  发起端开启
                            // 开启本地预览，传入 view
                            RtcManager.mTRTCCloud.startLocalPreview(isFront, tcvFloat[0]);
                        }

                        // Reacts to remote video appearing or disappearing. mRemoteUidList makes
                        // repeated events for the same user a no-op.
                        RtcManager.mTRTCCloud.setListener(new TRTCCloudListener() {
                            @Override
                            public void onUserVideoAvailable(String userId, boolean available) {
                                // On connect, the call is announced (status 6), audio stops, the
                                // cancel and wait timers give way to the call-duration timer, and
                                // rendering is rebuilt with the remote video large and the local
                                // preview small.
                                int indexOf = RtcManager.mRemoteUidList.indexOf(userId);
                                if (available) {
                                    //  已经进入
                                    if (indexOf != -1) return;
                                    //  未建立连接
                                    RtcManager.mRemoteUidList.add(userId);
                                    //  成功进入
                                    UiUtils.onStatusChanged(6);
                                    //  关闭/停止音频
                                    AudioUtil.getInstance().stop();
                                    //  取消计时
                                    CountDownTimerUtil.cancel("cancelTimeCountdown");
                                    CountDownTimerUtil.cancel("waitTimeCountdown");
                                    //  启动视频超时
                                    setVideoTimeCountDown();

                                    RtcManager.mTRTCCloud.stopLocalPreview();
                                    RtcManager.mTRTCCloud.stopAllRemoteView();

                                    // 开启本地预览，传入 view
                                    RtcManager.mTRTCCloud.startLocalPreview(isFront, tcvFloatLocal[0]);
                                    RtcManager.mTRTCCloud.startRemoteView(userId, 0, tcvFloat[0]);
                                } else {
                                    // On disconnect, status 8 shows the hang-up toast and runs
                                    // endCall, and the room is then destroyed and the float
                                    // dismissed here as well.
                                    if (indexOf == -1) return;
                                    RtcManager.mRemoteUidList.remove(indexOf);
                                    //  远端离开
                                    UiUtils.onStatusChanged(8);
                                    //  释放销毁资源
                                    RtcManager.destroyVideoRoom();
                                    UiUtils.dismissEasyFloat("videoChatFloat", true);
                                }
                            }
                        });

                        // The receiver is already connected, so only the duration timer runs. The
                        // caller is still waiting, so the cancel and wait timers start and any old
                        // duration timer is cancelled.
                        if (!TextUtils.isEmpty(remoteuserid)) {
                            //   接收端
                            CountDownTimerUtil.cancel("cancelTimeCountdown");
                            CountDownTimerUtil.cancel("waitTimeCountdown");
                            //  启动视频超时
                            setVideoTimeCountDown();
                        } else {
                            //   发起端
                            //  开始取消倒计时
                            setCancelTimeCountdown();
                            //  启动等待时间
                            setWaitTimeCountdown();
                            //  关闭视频会话超时
                            CountDownTimerUtil.cancel("videoTimeCountdown");
                        }
                    }
                })
                .show();
    }

    /**
     * RtcManager.videoTime is the remaining call time in milliseconds. Each tick writes it back,
     * so a relaunch of the full screen resumes from the remaining time. The timer only starts when
     * time is left.
     */
    private static void setVideoTimeCountDown() {
        if (RtcManager.videoTime > 0)
            CountDownTimerUtil.start("videoTimeCountdown", new CountDownTimer(RtcManager.videoTime, 1000) {
                @Override
                public void onTick(long l) {
                    RtcManager.videoTime = l;
                    // The reminder toast appears once per call, guarded by isReminded. Example:
                    // videoTime 900000 and remindTime 120000 give the toast at the first tick at
                    // or below 120000.
                    if (l <= RtcManager.remindTime && !RtcManager.isReminded) {
                        RtcManager.isReminded = true;
                        UiUtils.showCenterToast("视频看诊还剩2分钟，请注意时间进行高效沟通，避免无效内容。");
                    }
                }

                @Override
                public void onFinish() {
                    //  视频时长结束
                    UiUtils.onStatusChanged(7);
                }
            });
    }

    private static void setCancelTimeCountdown() {
        // Only tracks the remaining cancel window in RtcManager.cancelTime for later relaunches.
        // Nothing happens when it runs out.
        if (RtcManager.cancelTime > 0)
            CountDownTimerUtil.start("cancelTimeCountdown", new CountDownTimer(RtcManager.cancelTime, 1000) {
                @Override
                public void onTick(long l) {
                    RtcManager.cancelTime = l;
                }

                @Override
                public void onFinish() {
                }
            });
    }

    private static void setWaitTimeCountdown() {
        // The remaining wait is kept in RtcManager.waitTime. If the other side never joins before
        // it runs out, status 3 ends the call as a timeout.
        if (RtcManager.waitTime > 0)
            CountDownTimerUtil.start("waitTimeCountdown", new CountDownTimer(RtcManager.waitTime, 1000) {
                @Override
                public void onTick(long l) {
                    RtcManager.waitTime = l;
                }

                @Override
                public void onFinish() {
                    //  等待超时
                    UiUtils.onStatusChanged(3);
                }
            });
    }

    //  视频状态通讯(2,3,4,6,7,8)
    public static void onStatusChanged(int status) {
        // Every status is first posted on the bus with the status as a string and the current
        // videoId, so open screens can react. Statuses outside the listed cases only post this
        // event.
        RxPubLibBus.get().post(new BasePubLibResponse("statusChangedFromVideoCallNotificationMain", String.valueOf(status), RtcManager.videoId));
        switch (status) {
            case 2://加入中...
                showToast("加入视频会话中...");
                break;
            case 3://加入超时
                showToast("加入视频会话超时");
                endCall();
                break;
            case 4://取消
                showToast("您已取消加入视频会话");
                endCall();
                break;
            case 6://接通
                showToast("视频会话已接通");
                break;
            case 7:
                // When the call was started from the video consulting room, that screen is
                // finished and started fresh from the top activity.
                if (RtcManager.fromVideoRoom) {
                    ActivityCollector.finishActivityByClass(VideoConsultingRoomAct.class);
                    UiUtils.startNewAct(ActivityUtils.getTopActivity(), VideoConsultingRoomAct.class);
                }
                //  本方结束
                showToast("您已结束视频会话");
                endCall();
                break;
            case 8:
                //  对方挂断视频会话
                showToast("对方已结束视频会话");
                endCall();
                break;
        }
    }

    /**
     * Dismisses the notification float, destroys the TRTC room, dismisses the call float, cancels
     * all three named countdowns and stops audio. It is run on timeout, cancel, and either side
     * hanging up.
     */
    public static void endCall() {
        //--------------------------挂断视频结束--------------------------
        UiUtils.dismissEasyFloat("videoChatNotification", true);
        //  释放销毁资源
        RtcManager.destroyVideoRoom();
        UiUtils.dismissEasyFloat("videoChatFloat", true);
        //  取消计时
        CountDownTimerUtil.cancel("cancelTimeCountdown");
        CountDownTimerUtil.cancel("waitTimeCountdown");
        CountDownTimerUtil.cancel("videoTimeCountdown");
        //  关闭/停止音频
        AudioUtil.getInstance().stop();
    }

    //  初始化语音悬浮窗口
    public static void showRtcAudioFloat(final Activity activity, String remoteuserid) {
        // Audio counterpart of showRtcVideoFloat, under the tag "audioChatFloat". The float
        // switches between a waiting panel and a calling panel, and uses room enter and leave
        // events instead of video availability.
        EasyFloat.with(activity)
                .setLayout(R.layout.layout_audio_chat_float)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setTag("audioChatFloat")
                .setGravity(Gravity.END, 0, 0)
                .registerCallbacks(new RtcManager.OnVideoFloatCallbacks() {
                    @Override
                    public void createdResult(boolean b, @Nullable String s, @Nullable View view) {
                        if (view == null) return;
                        // The previous screen's TRTC listener is cleared before this float
                        // installs its own.
                        RtcManager.mTRTCCloud.setListener(null);

                        //  关闭语音通话界面
                        try {
                            Activity topActivity = ActivityUtils.getTopActivity();
                            if (topActivity instanceof RTCAudioActivity)
                                ((RTCAudioActivity) ActivityUtils.getTopActivity()).finish();
                        } catch (Exception e) {
                        }

                        TextView tv_audio_calling_timer = view.findViewById(R.id.tv_audio_calling_timer);
                        // A tap on the float returns to the full audio screen. The microphone and
                        // speaker states are passed along, after the listener, the float, the wait
                        // timer and the elapsed-time timer are cleared.
                        view.findViewById(R.id.ll_audio_calling_float).setOnClickListener(v -> {
                            RtcManager.mTRTCCloud.setListener(null);
                            UiUtils.dismissEasyFloat("audioChatFloat", true);
                            CountDownTimerUtil.cancel("waitTimeCountdown");
                            CountDownTimerUtil.getTimer("audioCallingTimer").cancel();

                            RTCLauncher.start(RTCAudioActivity.class, RtcManager.videoId, RtcManager.userId, RtcManager.userSig, RtcManager.roomId, RtcManager.waitTime, RtcManager.videoTime, RtcManager.remindTime, (Serializable) RtcManager.extendTimeOptions, RtcManager.videoInitiator, RtcManager.pageRemark, RtcManager.avatar, RtcManager.name, RtcManager.cancelTime, RtcManager.sex, RtcManager.age, RtcManager.appointedTimeSlot, RtcManager.patientId, RtcManager.patientNum, RtcManager.fromVideoRoom, true, RtcManager.turnOffMicrophone, RtcManager.turnOffSpeaker);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        RtcManager.mTRTCCloud.setListener(new TRTCCloudListener() {
                            @Override
                            public void onRemoteUserEnterRoom(String userId) {
                                // Duplicate enter events are ignored through mRemoteUidList. The
                                // first one announces the call (status 6), stops audio, ends
                                // waiting, starts the elapsed timer and swaps the waiting panel
                                // for the calling panel.
                                int indexOf = RtcManager.mRemoteUidList.indexOf(userId);
                                if (indexOf != -1) return;
                                //  未建立连接
                                RtcManager.mRemoteUidList.add(userId);
                                //  成功进入
                                UiUtils.onAudioStatusChanged(6);
                                //  语音接通
                                AudioUtil.getInstance().stop();
                                //  取消计时
                                CountDownTimerUtil.cancel("waitTimeCountdown");
                                setAudioFloatCallingTimer(tv_audio_calling_timer);
                                view.findViewById(R.id.ll_waiting).setVisibility(View.GONE);
                                view.findViewById(R.id.ll_calling).setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onRemoteUserLeaveRoom(String userId, int reason) {
                                // Only a user recorded on enter is handled on leave. Status 8 runs
                                // endAudioCall, and the room is then destroyed and the float
                                // dismissed here too.
                                int indexOf = RtcManager.mRemoteUidList.indexOf(userId);
                                if (indexOf == -1) return;
                                RtcManager.mRemoteUidList.remove(indexOf);
                                //  远端离开
                                UiUtils.onAudioStatusChanged(8);
                                //  释放销毁资源
                                RtcManager.destroyVideoRoom();
                                UiUtils.dismissEasyFloat("audioChatFloat", true);
                            }
                        });

                        // The receiver shows the calling panel and the caller the waiting panel;
                        // the other panel is hidden.
                        view.findViewById(TextUtils.isEmpty(remoteuserid) ? R.id.ll_waiting : R.id.ll_calling).setVisibility(View.VISIBLE);
                        view.findViewById(TextUtils.isEmpty(remoteuserid) ? R.id.ll_calling : R.id.ll_waiting).setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(remoteuserid)) {
                            //   接收端
                            CountDownTimerUtil.cancel("waitTimeCountdown");
                            //  启动通话计时
                            setAudioFloatCallingTimer(tv_audio_calling_timer);
                        } else {
                            //   发起端
                            //  启动等待时间
                            setWaitTimeCountdown();
                            //  取消通话计时
                            CountDownTimerUtil.getTimer("audioCallingTimer").cancel();
                        }
                    }

                    // Here RtcManager.videoTime counts elapsed seconds, incremented once per run.
                    // The first run is delayed by the current videoTime value in milliseconds,
                    // then it repeats every 1000 ms. The text update is posted to the top
                    // activity's UI thread because TimerTask runs on the timer thread.
                    private void setAudioFloatCallingTimer(TextView tv_audio_calling_timer) {
                        //  通话计时
                        CountDownTimerUtil.getTimer("audioCallingTimer").scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                RtcManager.videoTime = RtcManager.videoTime + 1;
                                ActivityUtils.getTopActivity().runOnUiThread(() -> {
                                    tv_audio_calling_timer.setText(CommonUtil.secToMS(RtcManager.videoTime));
                                });
                            }
                        }, RtcManager.videoTime, 1000);
                    }
                })
                .show();
    }

    //  语音状态通讯(2,3,4,6,7,8)
    public static void onAudioStatusChanged(int status) {
        // Same bus event key as onStatusChanged; only the toast text and the end routine differ.
        RxPubLibBus.get().post(new BasePubLibResponse("statusChangedFromVideoCallNotificationMain", String.valueOf(status), RtcManager.videoId));
        switch (status) {
            case 2://加入中...
                showToast("加入语音通话中...");
                break;
            case 3://加入超时
                showToast("加入语音通话超时");
                endAudioCall();
                break;
            case 4://取消
                showToast("您已取消加入语音通话");
                endAudioCall();
                break;
            case 6://接通
                showToast("语音通话已接通");
                break;
            case 7:
                // As with video, a call started from the consulting room finishes and reopens that
                // screen.
                if (RtcManager.fromVideoRoom) {
                    ActivityCollector.finishActivityByClass(VideoConsultingRoomAct.class);
                    UiUtils.startNewAct(ActivityUtils.getTopActivity(), VideoConsultingRoomAct.class);
                }
                //  本方结束
                showToast("您已结束语音通话");
                endAudioCall();
                break;
            case 8:
                //  对方挂断语音通话
                showToast("对方已结束语音通话");
                endAudioCall();
                break;
        }
    }

    /**
     * Audio version of endCall. It cancels only the wait countdown and the elapsed-time timer,
     * because the audio float starts no cancel or duration countdown.
     */
    public static void endAudioCall() {
        //--------------------------挂断语音结束--------------------------
        UiUtils.dismissEasyFloat("audioChatNotification", true);
        //  释放销毁资源
        RtcManager.destroyVideoRoom();
        UiUtils.dismissEasyFloat("audioChatFloat", true);
        //  取消计时
        CountDownTimerUtil.cancel("waitTimeCountdown");
        CountDownTimerUtil.getTimer("audioCallingTimer").cancel();
        //  语音停止
        AudioUtil.getInstance().stop();
    }

    //------------------------AI副驾驶-----------------------------
    public static void showTestToast(String msg) {
    }

    public static void showAiEasyFloat(Activity context, boolean isOpen) {
        // Defaults judgeOfficeUrl to true, so the stored setting is consulted as well.
        showAiEasyFloat(context, isOpen, true);
    }

    /**
     * Shows or hides the AI assistant button floating on the page; a tap opens the AI chat.
     * judgeOfficeUrl also asks the doctor's stored setting (set from the server's config).
     */
    public static void showAiEasyFloat(Activity context, boolean isOpen, boolean judgeOfficeUrl) {
        if (context == null) {
            return;
        }
        // The float is removed when the caller closes it, or when judgeOfficeUrl is set and
        // UserConfig says not to show it.
        if (!isOpen || (judgeOfficeUrl && !UserConfig.showAiAssistantFloat())) {
            dismissEasyFloat("aiEasyFloat", true);
            return;
        }
        // A new view is inflated on every call. If "aiEasyFloat" is already showing, showEasyFloat
        // returns early and this view is simply dropped.
        View view = LayoutFloatAiAssistantBinding.inflate(LayoutInflater.from(context)).getRoot();
        view.setOnClickListener(v -> {
            openAiChat(context, v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        showAiFloat(context, view, "aiEasyFloat");
    }

    private static void showAiFloat(Activity context, View view, String aiEasyFloat) {
        // The float is placed at the right edge (rightMargin 0), 500 px below the vertical middle,
        // on the current activity only.
        showEasyFloat(context, view, aiEasyFloat, 0, 500, ShowPattern.CURRENT_ACTIVITY);
    }

    private static void openAiChat(Activity context, View view) {
        // The doctor's name and avatar are URL-encoded before being put in the query. The
        // statusBarHeight value is integer arithmetic: width 1080 gives 33000/1080 = 30, plus 10
        // is 40.
        new AppBrowser().open(context, String.format("https://aichat.app.example/iHosp/chat?gDoctorId=%s&doctorName=%s&doctorAvatar=%s&blDoctorId=%s&gstDoctorId=%s&statusBarHeight=%s",
                UserConfig.getGDoctorId(),
                Uri.encode(UserConfig.getUserName()),
                Uri.encode(UserConfig.getUserAvatar()),
                UserConfig.getBlDoctorId(),
                UserConfig.getGstDoctorId(),
                33000 / ScreenUtil.getScreenWidth(context) + 10
        ), null, "", true, true);
        // Each open is recorded as a tracked event with no properties.
        SensorsDataAPIs.track("ys_aicopilot_click", new HashMap<>());
    }

    public static void setClipViewCornerRadius(View view, int radius) {
        if (view == null) {
            return;
        }
        // Null views and non-positive radii are ignored, so no clipping is installed.
        if (radius <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int leftMargin = 0;
                int topMargin = 0;
                // The outline is computed from the view's current size each time it is requested,
                // so the rounded clip follows later size changes.
                Rect selfRect = new Rect(leftMargin, topMargin, view.getWidth(), view.getHeight());
                outline.setRoundRect(selfRect, radius);
            }
        });
        view.setClipToOutline(true);
    }

    public static void batchSetClickEvent(View.OnClickListener listener, View... views) {
        // A null array is ignored, but a null element inside it would throw NullPointerException.
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /* 设置rv_medical_history_imgs的高度 */
    public static void setRvMedicalHistoryImgsHeight(RecyclerView rv, boolean isHasImg) {
        ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
        // With images the list becomes square, height equal to its measured width. That width is 0
        // if the view has not been measured yet.
        layoutParams.height = isHasImg ? rv.getMeasuredWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        rv.setLayoutParams(layoutParams);
    }

    public static void setItemSize(View parent, @Nullable View child, int jg, int count) {
        setItemSize(parent, child, null, jg, count);
    }

    public static void setItemSize(View parent, @Nullable View child, @Nullable View ctn_param, int jg, int count) {
        // Posting waits until parent has been laid out, so getMeasuredWidth returns its real
        // width. Example: width 1000, jg 30, count 3 gives 323 px per side.
        parent.post(() -> {
            int itemParams = (parent.getMeasuredWidth() - jg) / count;
            if (child != null) {
                // ctn_param, when given, receives the size instead of child. A null child skips
                // sizing entirely.
                View oneParam = ctn_param != null ? ctn_param : child;
                ViewGroup.LayoutParams params = oneParam.getLayoutParams() != null ? oneParam.getLayoutParams() : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = itemParams;
                params.height = itemParams;
                oneParam.setLayoutParams(params);
            }
        });
    }

    public static void copyText(Context context, String label, String copyStr) {
        // Empty text is never copied; the default confirmation toast is used otherwise.
        if (TextUtils.isEmpty(copyStr)) return;
        copyText(context, label, copyStr, "已复制到剪贴板");
    }

    /**
     * This overload copies even empty text and shows hint through showToast, which drops an empty
     * hint.
     */
    public static void copyText(Context context, String label, String copyStr, String hint) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // 将文本内容放到系统剪贴板里。
            ClipData cliptData = ClipData.newPlainText(label, copyStr);
            cm.setPrimaryClip(cliptData);
            showToast(hint);
        }
    }

    public static void setEditTextValueRange(EditText et, int min, int max) {
        TextContentListener.addChangeListener(et, (editText, s) -> {
            // The minimum is only enforced once the input is as long as min's digits, so typing
            // toward it is not cut short. Example: min 10, max 99: "5" is left, "05" becomes 10,
            // "150" becomes 99.
            if (s.length() >= String.valueOf(min).length() && ConvertUtils.getInt(s) < min) {
                // setText re-triggers this listener, but the value is then in range, so no further
                // change follows.
                editText.setText(String.valueOf(min));
                UiUtils.showToast(String.format("最小值为%s", min));
            }
            if (ConvertUtils.getInt(s) > max) {
                editText.setText(String.valueOf(max));
                UiUtils.showToast(String.format("最大值为%s", max));
            }
        });
    }

    /**
     * Null arrays are skipped. Each box gets the same listener, which tells them apart by its
     * CompoundButton argument.
     */
    public static void batchSetCheckEvent(CompoundButton.OnCheckedChangeListener listener, CheckBox... checkBoxes) {
        if (checkBoxes == null) {
            return;
        }
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setOnCheckedChangeListener(listener);
        }
    }

    //  添加显示
    public static void showFrag(FragmentManager mManager, int containerId, Fragment mFragment) {
        showFrag(mManager, containerId, mFragment, null);
    }

    //  添加显示
    public static void showFrag(FragmentManager mManager, int containerId, Fragment mFragment, UiUtils.OnFragListener listener) {
        FragmentTransaction fragmentTransaction = mManager.beginTransaction();
        // An already-added fragment is only shown and the listener is told; otherwise it is added
        // to containerId. commit is asynchronous, so the change applies later on the main thread.
        if (mFragment.isAdded()) {
            if (listener != null) {
                listener.onFragAdded();
            }
        } else {
            fragmentTransaction.add(containerId, mFragment);
        }
        fragmentTransaction.show(mFragment);
        fragmentTransaction.commit();
    }

    //  隐藏
    public static void hideFrag(FragmentManager mfragmentManager, Fragment mFragment) {
        FragmentTransaction fragmentTransaction = mfragmentManager.beginTransaction();
        fragmentTransaction.hide(mFragment);
        fragmentTransaction.commit();
    }

    //切换显示添加
    public static void changeFragment(FragmentManager mfragmentManager, List<Fragment> to_hide_list, Fragment mFragment, int containerId) {
        // Nothing happens unless the target is in to_hide_list. Everything in the list is hidden,
        // the target included, then the target is shown in the same transaction, so it ends up
        // visible.
        if (to_hide_list.contains(mFragment)) {
            FragmentTransaction fragmentTransaction = mfragmentManager.beginTransaction();
            for (Fragment mFragment_hide : to_hide_list) {
                fragmentTransaction.hide(mFragment_hide);
            }

            if (mFragment.isAdded()) {
                fragmentTransaction.show(mFragment).commit();
            } else {
                fragmentTransaction.add(containerId, mFragment).show(mFragment).commit();
            }
        }
    }

    //  替换显示隐藏
    public static void switchContent(AppCompatActivity act, int containerId, Fragment to) {
        // Shows one fragment and hides all others in the activity's manager. Any errors are
        // printed and swallowed.
        try {
            //开启事务
            FragmentTransaction beginTransaction = act.getSupportFragmentManager().beginTransaction();
            //定义一个标记，判断此时要添加或显示的fragment是不是存在
            boolean isContained = false;
            List<Fragment> all_fraglist = act.getSupportFragmentManager().getFragments();
            if (all_fraglist != null) {
                for (Fragment fragment : act.getSupportFragmentManager().getFragments()) {
                    // An existing fragment of the same class as to, or a subclass, is reused and
                    // shown instead of adding to again. Every other fragment is hidden and marked
                    // not visible to the user.
                    if (to.getClass().isAssignableFrom(fragment.getClass())) {
                        isContained = true;
                        if (!fragment.isAdded()) {
                            beginTransaction.add(containerId, fragment, fragment.getClass().getName());
                        } else {
                            beginTransaction.show(fragment);
                        }
                    } else {
                        beginTransaction.hide(fragment);
                        fragment.setUserVisibleHint(false);
                    }
                }
            }
            if (!isContained) {
                //如果标记为假，判断当前fragment是否被添加，没添加则add否则show
                if (!to.isAdded()) {
                    // The fragment is tagged with its class name so it can be found by tag below.
                    // commitNow applies the transaction synchronously, which that lookup depends
                    // on.
                    beginTransaction.add(containerId, to, to.getClass().getName()).commitNow();
                } else {
                    beginTransaction.show(to).commitNow();
                }
            } else {
                beginTransaction.commitNow();
            }
            // The fragment found under to's class-name tag is marked visible to the user.
            if (act.getSupportFragmentManager().findFragmentByTag(to.getClass().getName()) != null) {
                act.getSupportFragmentManager().findFragmentByTag(to.getClass().getName()).setUserVisibleHint(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void inputContent(int... keyCodes) {
        // Instrumentation.sendKeyDownUpSync cannot be called on the main thread, so the keys are
        // sent in order from a new thread. A key that fails is skipped and the rest still go out.
        new Thread(() -> {
            for (int keyCode : keyCodes) {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Turns on DOM storage, file access and JavaScript, and fits the page to the screen width with
     * a single-column layout and zoom. It allows mixed HTTP and HTTPS content, exposes AndroidToJs
     * to pages as the "nativeApp" object, then installs the given clients.
     */
    public static WebSettings setupWebview(WebView mWebView, UiUtils.AppWebViewClient mWebViewClient, WebChromeClient mWebChromeClient) {
        WebSettings webSettings = mWebView.getSettings();
        /**
         * 支持https和http共存
         */
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        mWebView.addJavascriptInterface(new AndroidToJs(), "nativeApp");
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        return webSettings;
    }

    public static void setCookie(String url) {
        // Existing session and persistent cookies are removed before the Authorization cookie with
        // the current token is set. flush writes the new state to storage.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);
        cookieManager.setCookie(".app.example", "Authorization=" + UserConfig.getOmoInterfaceToken() + "; Path=/; Domain=.app.example");
        cookieManager.flush();
    }

    //  截取url中的域名部分
    private static String getDomain(String url) {
        try {
            if (url.contains("://")) {
                url = url.substring(url.indexOf("://") + 3);
                if (url.contains("/")) {
                    url = url.substring(0, url.indexOf('/'));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Decides per URL whether to open the dialer, stay in this WebView or hand off to another app,
     * and refuses pages with certificate errors.
     */
    public static class AppWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String str) {
            //拨号链接打开拨号界面，应用自身的http(s)链接在当前webview中加载，其他网站交给系统浏览器
            if (str.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(str));
                view.getContext().startActivity(intent);
            } else if (str.startsWith("http:") || str.startsWith("https:")) {
                String host = Uri.parse(str).getHost();
                if (host != null && ApiClient.isAppHost(host)) {
                    JSHookAop.loadUrl(view, str);
                    view.loadUrl(str);
                } else {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完毕后调用
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            //加载错误调用
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel stops the load whenever the certificate check fails; the page is never shown.
            handler.cancel();
        }
    }

    public static String formatWebUrl(String url) {
        if (TextUtils.isEmpty(url)) return url;
        if (!(url.startsWith("http:") || url.startsWith("https:"))) {
            url = "https:" + url;
        }
        return url;
    }

    public static void setEditTextSelection(EditText mEditText, String str) {
        // The cursor is put after the last character. Null views or empty text change nothing.
        if (mEditText != null && !TextUtils.isEmpty(str)) {
            mEditText.setText(str);
            mEditText.setSelection(str.length());
        }
    }

    public static boolean isNetworkResourceUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
    }

    public static String getStringEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static void setUserAgent(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        String ua = webSettings.getUserAgentString();
        // The marker is appended only once, so repeated calls leave the user agent unchanged after
        // the first.
        if (!TextUtils.isEmpty(ua) && !ua.contains("GstAndroidDoctorApp"))
            ua = ua + " " + "GstAndroidDoctorApp";
        mWebView.getSettings().setUserAgentString(ua);
    }

    public static int getImgById(int i) {
        // Valid indexes are 0 to 9. Any other index throws ArrayIndexOutOfBoundsException.
        return imgs[i];
    }

    /**
     * Index 0 holds cover 10 and indexes 1 to 9 hold covers 1 to 9.
     */
    private static final int[] imgs = {R.drawable.bg_bookcover10_nor, R.drawable.bg_bookcover1_nor, R.drawable.bg_bookcover2_nor, R.drawable.bg_bookcover3_nor, R.drawable.bg_bookcover4_nor, R.drawable.bg_bookcover5_nor, R.drawable.bg_bookcover6_nor, R.drawable.bg_bookcover7_nor, R.drawable.bg_bookcover8_nor, R.drawable.bg_bookcover9_nor};


    public static void smoothScrollBy() {
    }

    public static void saveImageDialog(Activity act, String url) {
        // A one-option sheet; only position 0 ("保存图片") triggers the save.
        new UiBuilder().showIosOptions(act, Collections.singletonList("保存图片"), (position) -> {
            if (position == 0) {
                saveImage(act, url);
            }
        });
    }

    public static void saveImageDialog(Activity act, Bitmap bitmap) {
        new UiBuilder().showIosOptions(act, Collections.singletonList("保存图片"), (position) -> {
            if (position == 0) {
                saveBitmapToFile(act, bitmap);
            }
        });
    }

    public static void saveImage(Activity act, String url) {
        if (TextUtils.isEmpty(url)) return;
        //保存base64图片
        if (url.startsWith("data:image/")) {
            Bitmap bitmap = ImageUtils.Base64ToBitmap(url);
            if (bitmap != null) {
                saveBitmapToFile(act, bitmap);
            }
            return;
        }
        if (!isNetworkResourceUrl(url)) return;
        //保存网络图片
        PermissionUtil.showPermissionDesc(act, "为了实现图片保存的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", (granted) -> {
            if (!granted) return;
            new RxPermissions(act).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted1 -> {
                if (granted1) {
                    OkGo.get(url)
                            .tag(act)
                            .execute(new FileCallback(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator, String.format("%s.jpg", System.currentTimeMillis())) {

                                @Override
                                public void onSuccess(File file, Call call, Response response) {
                                    try {
                                        //刷新图库
                                        MediaScannerConnection.scanFile(act.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
                                        });
                                    } catch (Exception e) {
                                    }
                                    showToast("图片已保存");
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    boolean isEx = e instanceof FileNotFoundException;
                                    // A FileNotFoundException adds a hint about album access to
                                    // the failure toast; the exception message is always included.
                                    showToast(String.format("保存失败。\n%s错误:%s", isEx ? "无法访问相册，请检查是否开启相册访问权限。\n" : "", e.getMessage()));
                                }

                                @Override
                                public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                                }
                            });
                } else {
                    PermissionPageUtils permissionPageUtils = new PermissionPageUtils(act);
                    permissionPageUtils.jumpPermissionPage();
                }
            });
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void saveBitmapToFile(Activity context, Bitmap bitmap) {
        // Same explain-then-request permission flow as saveImage. The bitmap is written by
        // ImageUtils.bitmapToFile once access is granted.
        PermissionUtil.showPermissionDesc(context, "为了实现图片保存的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", (granted) -> {
            if (!granted) return;
            new RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted1 -> {
                if (granted1) {
                    ImageUtils.bitmapToFile(context, bitmap);
                } else {
                    PermissionPageUtils permissionPageUtils = new PermissionPageUtils(context);
                    permissionPageUtils.jumpPermissionPage();
                }
            });
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void saveSign(Activity context, PaintView paintView, SaveSignResultCallback.SaveSignResultCallback2<String, String> callback) {
        // An empty pad, or missing storage permission, fails at once through the callback without
        // asking for permission.
        if (paintView.isEmpty()) {
            callback.onFail("没有写入任何文字");
            return;
        }
        int check = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (check != PackageManager.PERMISSION_GRANTED) {
            callback.onFail("没有读写存储的权限");
            return;
        }
        // Rendering and writing run on a new thread, so onSuccess and onFail are called off the
        // main thread and callers must switch threads before touching views.
        new Thread(() -> {
            try {
                Bitmap bitmap = paintView.buildAreaBitmap(false);
                // The drawn area is placed on a white background, then saved as a PNG at quality
                // 100. A null path from saving counts as failure.
                bitmap = BitmapUtil.drawBgToBitmap(bitmap, Color.WHITE);
                if (bitmap == null) {
                    callback.onFail("保存失败");
                    return;
                }
                String path = BitmapUtil.saveImage(context, bitmap, 100, "PNG");
                if (path != null) {
                    callback.onSuccess(path);
                } else {
                    callback.onFail("保存失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFail("保存失败");
            }
        }).start();
    }

    public static void saveNestedScrollView2Album(Activity act, NestedScrollView ctn_print_and_page_count) {
        try {
            // The view is rendered to a bitmap on the calling thread and saved without any
            // permission check. Failures are only printed.
            Bitmap bitmap = ImageUtils.getBitmapByView(ctn_print_and_page_count);
            if (bitmap != null) {
                ImageUtils.bitmapToFile(act, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnFragListener {
        /**
         * Called by showFrag only when the fragment was already added, before it is shown.
         */
        void onFragAdded();
    }

    public static String formatStringData(String str) {
        // Empty or null text is replaced by the placeholder "暂无".
        return TextUtils.isEmpty(str) ? "暂无" : str;
    }

    public static String getAttachRecipeIds(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentBeans) {
        // Type 3 attachments give a comma-separated list of ids.
        return getListByField(attachmentBeans, 3, false);
    }

    public static String getAttachImg(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentBeans) {
        // Type 4 attachments give a comma-separated list of paths.
        return getListByField(attachmentBeans, 4, false);
    }

    public static int getAttachInquiryIds(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentBeans) {
        // Each of these getters returns the id of the first attachment of one type (1, 2, 5 or 6)
        // as an int, or 0 when there is none.
        return findValueByField(attachmentBeans, false, 1);
    }

    public static int getAttachTraceIds(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentBeans) {
        return findValueByField(attachmentBeans, false, 2);
    }

    public static int getAttachCallIds(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentBeans) {
        return findValueByField(attachmentBeans, false, 5);
    }

    public static int getAttachVideoIds(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentBeans) {
        return findValueByField(attachmentBeans, false, 6);
    }

    private static String getListByField(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentBeans, int type, boolean isExecutionTrace) {
        // A null list gives "", as does isExecutionTrace, which every caller here passes as false.
        if (attachmentBeans == null || isExecutionTrace) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0, len = attachmentBeans.size(); i < len; i++) {
            DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean attachmentBean = attachmentBeans.get(i);
            if (attachmentBean.getType() == type) {
                // Commas go only between matches. Example: attachments [type 3 id 11, type 4, type
                // 3 id 12] with type 3 give "11,12".
                if (builder.length() > 0) {
                    builder.append(",");
                }
                switch (type) {
                    case 3://处方
                        builder.append(attachmentBean.getId());
                        break;
                    case 4://图片
                        builder.append(attachmentBean.getPath());
                        break;
                    default:
                        break;
                }
            }
        }
        return builder.toString();
    }

    private static int findValueByField(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachmentBeans, boolean isExecutionTrace, int... types) {
        // There is no null check on the list here, unlike getListByField, so callers must pass a
        // non-null list.
        if (isExecutionTrace) {
            return 0;
        }
        for (int i = 0, len = attachmentBeans.size(); i < len; i++) {
            DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean attachmentBean = attachmentBeans.get(i);
            // Any of the given types matches, and the first matching attachment in list order
            // wins. Its id is converted with ConvertUtils.getInt.
            for (int type : types) {
                if (attachmentBean.getType() == type) {
                    // 读取
                    //type=1: {id:问诊预约id}
                    //type=2: {id:随访记录id}
                    return ConvertUtils.getInt(attachmentBean.getId());
                }
            }
        }
        return 0;
    }
}
