// Stand-in for the Aliyun short-video demo's AlivcCommon FastClickUtil (com.aliyun.svideo.common, not served).
package com.aliyun.svideo.common.utils;

import android.os.SystemClock;
import android.util.SparseArray;

/** Tells a repeated click on the same id within the interval (default 500 ms). */
public final class FastClickUtil {

    private static final long DEFAULT_INTERVAL = 500;
    private static final SparseArray<Long> LAST_CLICKS = new SparseArray<>();

    private FastClickUtil() {
    }

    public static boolean isFastClick(int id) {
        return isFastClick(id, DEFAULT_INTERVAL);
    }

    /** True when the id was clicked less than interval ms ago (a clock started again since counts no click); the click is recorded otherwise. */
    public static synchronized boolean isFastClick(int id, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICKS.get(id);
        if (last != null && now >= last && now - last < interval) return true;
        LAST_CLICKS.put(id, now);
        return false;
    }
}
