/*
 * Builds and shows a plain AlertDialog with a title, message, cancelable flag and two buttons.
 * with() creates a fresh instance, the setters each store one value and return it for chaining,
 * and show() builds the dialog from the stored values. The build is posted through
 * UiUtils.postTaskSafely and is only attempted for an activity that is still alive. Each button
 * either dismisses the dialog itself when no callback was given, or calls its callback and leaves
 * dismissal to it.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SimpleAlert {

    private String title = "";
    private String msg = "";
    private boolean cancelable = true;
    /**
     * Button labels stay null until set and are passed to the builder unchanged.
     */
    private String positive, negative;
    /**
     * Callbacks are optional; a button without one just dismisses the dialog.
     */
    private AppClickCallback mPosClickCallback, mNegClickCallback;

    private SimpleAlert() {}

    public static SimpleAlert with() {
        return new SimpleAlert();
    }

    public SimpleAlert setTitle(String title) {
        this.title = title;
        return this;
    }

    public SimpleAlert setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public SimpleAlert setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public SimpleAlert setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public SimpleAlert setPositive(String positive, AppClickCallback callback) {
        this.positive = positive;
        this.mPosClickCallback = callback;
        return this;
    }

    public SimpleAlert setNegative(String negative) {
        this.negative = negative;
        return this;
    }

    public SimpleAlert setNegative(String negative, AppClickCallback callback) {
        this.negative = negative;
        this.mNegClickCallback = callback;
        return this;
    }

    public void show(Activity mActivity) {
        // A null, finishing or destroyed activity makes show() do nothing, since no dialog can be
        // attached to its window.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed())
            UiUtils.postTaskSafely(() -> new AlertDialog.Builder(mActivity)
                    .setMessage(msg)
                    .setTitle(title)
                    .setCancelable(cancelable)
                    .setPositiveButton(positive, (dInterface, i) -> {
                        // The callback always receives 0, whichever button was pressed, so callers
                        // tell the buttons apart only by which callback they registered.
                        if (mPosClickCallback == null) dInterface.dismiss();
                        else mPosClickCallback.onClick(0);
                        // The click is recorded after the button's own handling, whether it
                        // dismissed or called back.
                        SensorsDataAutoTrackHelper.trackDialog(dInterface, i);
                    })
                    .setNegativeButton(negative, (dInterface, i) -> {
                        if (mNegClickCallback == null) dInterface.dismiss();
                        else mNegClickCallback.onClick(0);
                        SensorsDataAutoTrackHelper.trackDialog(dInterface, i);
                    })
                    .show());
    }

}
