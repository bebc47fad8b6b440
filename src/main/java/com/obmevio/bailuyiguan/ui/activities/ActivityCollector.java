package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities (added in BaseActivity.onCreate, removed in onDestroy) so that
 * screens can close others by class or close them all.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public static void finishAllAct() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 关闭指定类的Activity
     */
    public static void finishActivityByClass(Class<?>... classes) {
        for (Activity activity : new ArrayList<>(activities)) {
            for (Class<?> clazz : classes) {
                if (activity.getClass() == clazz && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
