/*
 * Attaches the single notification checkbox to WeeklyLogNotificationAct, using the window's decor
 * view as the lookup root by default. unbind nulls that field and may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class WeeklyLogNotificationAct_ViewBinding implements Unbinder {
    private WeeklyLogNotificationAct target;

    public WeeklyLogNotificationAct_ViewBinding(WeeklyLogNotificationAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeeklyLogNotificationAct_ViewBinding(WeeklyLogNotificationAct target, View source) {
        this.target = target;

        target.cbWeeklyLogNotification = Utils.findRequiredViewAsType(source, R.id.cb_weekly_log_notification, "field 'cbWeeklyLogNotification'", CheckBox.class);
    }

    @Override
    public void unbind() {
        WeeklyLogNotificationAct target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbWeeklyLogNotification = null;
    }
}
