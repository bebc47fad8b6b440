// Stand-in for the TRTC demo module's SimpleAlert (com.tencent.rtc, not served): a two-button alert dialog.
package com.tencent.rtc;

import android.app.AlertDialog;
import android.content.Context;

/** {@code SimpleAlert.with().setTitle(..).setMsg(..).setPositive(text, l).setNegative(text, l).show(context)}. */
public class SimpleAlert {

    private String title;
    private String msg;
    private boolean cancelable = true;
    private String positiveText;
    private String negativeText;
    private OnClickListener positiveListener;
    private OnClickListener negativeListener;
    private AlertDialog dialog;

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

    public SimpleAlert setPositive(String text) {
        return setPositive(text, null);
    }

    public SimpleAlert setPositive(String text, OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public SimpleAlert setNegative(String text) {
        return setNegative(text, null);
    }

    public SimpleAlert setNegative(String text, OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public SimpleAlert show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, w) -> {
                if (positiveListener != null) positiveListener.onClick(this);
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, w) -> {
                if (negativeListener != null) negativeListener.onClick(this);
            });
        }
        dialog = builder.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Told of a button click. */
    public interface OnClickListener {
        void onClick(SimpleAlert alert);
    }
}
