/*
 * Finds a live activity of an exact class among those returned by the utilcode ActivityUtils list.
 */
package com.obmevio.bailuyiguan.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class CustomActUtils {
    public static Activity getActivityExistsInStack(Class<? extends Activity> clazz) {
        List<Activity> activityList = ActivityUtils.getActivityList();
        Activity target = null;
        for (Activity activity : activityList) {
            // Matching uses class equality, so subclass instances never match; the first match in
            // list order wins, and null means none was found.
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return target;
    }

}
