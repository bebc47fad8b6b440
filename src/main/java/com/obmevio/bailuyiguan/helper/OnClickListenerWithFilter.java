/*
 * Drops repeated clicks. onClick forwards to onClickWithFilter only when at least
 * getMinClickDelayTime() ms (3000 by default, overridable) have passed since the last accepted
 * click. Every click, accepted or not, is reported to SensorsDataAutoTrackHelper.
 */
package com.obmevio.bailuyiguan.helper;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public abstract class OnClickListenerWithFilter implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 3000;
    /**
     * Starts at 0, so the first click always passes. It updates only on accepted clicks, so rapid
     * taps do not extend the window.
     */
    private long lastClickTime;

    public abstract void onClickWithFilter(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= getMinClickDelayTime()) {
            lastClickTime = currentTime;
            onClickWithFilter(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The least time between two accepted clicks, in ms.
     */
    protected long getMinClickDelayTime() {
        return MIN_CLICK_DELAY_TIME;
    }

}
