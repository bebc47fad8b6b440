/*
 * start disables the view, applies the counting style and runs a CountDownTimer whose ticks write
 * prefix, whole seconds left and suffix into the view; onFinish calls setIdle, which enables the
 * view, restores idleText and the normal style. release cancels the timer, and a cancelled
 * CountDownTimer does not call onFinish, so the view keeps whatever state it had.
 */
package com.obmevio.bailuyiguan;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Turns a "get SMS code" button into a countdown: disabled and showing prefix + seconds + suffix
 * until the time is up, then idle again. Colours and backgrounds are resource ids; 0 leaves the
 * view's own.
 */
public class CountDownButtonHelper {
    private final TextView view;
    private final String idleText;
    private final String prefix;
    private final String suffix;
    private final int countingTextColor;
    private final int normalTextColor;
    private final int countingBgRes;
    private final int normalBgRes;
    private final CountDownTimer timer;

    /**
     * Passes 0 for both colours and both backgrounds, so start and setIdle never change the view's
     * styling.
     */
    public CountDownButtonHelper(TextView view, String idleText, int max, int interval, String prefix, String suffix) {
        this(view, idleText, max, interval, prefix, suffix, 0, 0, 0, 0);
    }

    public CountDownButtonHelper(TextView view, String idleText, int max, int interval, String prefix, String suffix,
                                 int countingTextColor, int normalTextColor, int countingBgRes, int normalBgRes) {
        this.view = view;
        this.idleText = idleText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.countingTextColor = countingTextColor;
        this.normalTextColor = normalTextColor;
        this.countingBgRes = countingBgRes;
        this.normalBgRes = normalBgRes;
        // 多加一点时间，第一次 onTick 显示满秒数
        timer = new CountDownTimer(max * 1000L + 50, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder: 3999 ms left shows as 3.
                view.setText(String.format("%s%s%s", CountDownButtonHelper.this.prefix, millisUntilFinished / 1000, CountDownButtonHelper.this.suffix));
            }

            @Override
            public void onFinish() {
                setIdle();
            }
        };
    }

    /**
     * No text is set here; the timer's first onTick, delivered just after start, fills it in.
     */
    public void start() {
        view.setEnabled(false);
        style(countingTextColor, countingBgRes);
        timer.start();
    }

    /**
     * Stops the countdown; call when the page goes away.
     */
    public void release() {
        timer.cancel();
    }

    private void setIdle() {
        view.setEnabled(true);
        view.setText(idleText);
        style(normalTextColor, normalBgRes);
    }

    private void style(int textColorRes, int bgRes) {
        // A resource id of 0 means unset, so that part of the style is skipped.
        if (textColorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), textColorRes));
        }
        if (bgRes != 0) {
            view.setBackgroundResource(bgRes);
        }
    }
}
