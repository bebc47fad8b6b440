/*
 * Throttles an action: canTrigger returns true only when at least mInterval milliseconds of
 * elapsed realtime have passed since its last true result.
 */
package com.obmevio.bailuyiguan.utils;

import android.os.SystemClock;

public class TriggerIntervalUtil {

    private long mLastTriggerTime = 0;
    private long mInterval;

    public TriggerIntervalUtil() {
        this.mInterval = 1000;
    }

    public TriggerIntervalUtil(long interval) {
        this.mInterval = interval;
    }

    public boolean canTrigger() {
        long currTime = SystemClock.elapsedRealtime();
        // A refused call leaves the stored time unchanged, so the wait is not extended.
        if (currTime - mLastTriggerTime >= mInterval) {
            mLastTriggerTime = currTime;
            return true;
        }
        return false;
    }
}
