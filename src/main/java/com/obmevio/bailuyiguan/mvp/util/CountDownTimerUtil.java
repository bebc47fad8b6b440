package com.obmevio.bailuyiguan.mvp.util;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Named timers of the call screens: countdowns started and cancelled by key, and repeating
 * timers fetched by key (a new one after the old one was cancelled).
 */
public class CountDownTimerUtil {
    private static final Map<String, CountDownTimer> countDownTimers = new HashMap<>();
    private static final Map<String, KeyTimer> timers = new HashMap<>();

    /**
     * Starts the countdown under key, cancelling one already running under it.
     */
    public static void start(String key, CountDownTimer countDownTimer) {
        cancel(key);
        countDownTimers.put(key, countDownTimer);
        countDownTimer.start();
    }

    /**
     * Cancels the countdown and the timer kept under key.
     */
    public static void cancel(String key) {
        CountDownTimer countDownTimer = countDownTimers.remove(key);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        KeyTimer timer = timers.remove(key);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The timer kept under key; never null.
     */
    public static Timer getTimer(String key) {
        KeyTimer timer = timers.get(key);
        if (timer == null || timer.cancelled) {
            timer = new KeyTimer();
            timers.put(key, timer);
        }
        return timer;
    }

    /**
     * A Timer can't be scheduled again once cancelled, so cancelling is remembered.
     */
    private static class KeyTimer extends Timer {
        private boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
            super.cancel();
        }
    }
}
