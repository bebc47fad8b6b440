package com.example.notificationbar;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * In-app notification bar: a layout shown at the top of the current page for a few seconds.
 * Tapping it runs the click action and closes it; only one bar shows at a time.
 */
public class TopWindowUtils {
    private static final long SHOW_TIME = 5000;
    private static TopWindowUtils instance;
    private static View barView;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable autoDismiss = TopWindowUtils::dismiss;

    public interface ViewCallback {
        void onView(View view);
    }

    public static TopWindowUtils get() {
        if (instance == null) {
            instance = new TopWindowUtils();
        }
        return instance;
    }

    /**
     * Shows layoutRes on top of the activity; bind fills its views, onClick runs on a tap.
     */
    public void show(Activity activity, int layoutRes, ViewCallback bind, ViewCallback onClick) {
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View view = LayoutInflater.from(activity).inflate(layoutRes, decor, false);
        bind.onView(view);
        view.setOnClickListener(v -> {
            dismiss();
            onClick.onView(v);
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        decor.addView(view, params);
        barView = view;
        handler.postDelayed(autoDismiss, SHOW_TIME);
    }

    /**
     * 移除正在显示的通知栏
     */
    public static void dismiss() {
        handler.removeCallbacks(autoDismiss);
        if (barView != null && barView.getParent() instanceof ViewGroup) {
            ((ViewGroup) barView.getParent()).removeView(barView);
        }
        barView = null;
    }
}
