/*
 * Builds a title-less alert whose texts and button layout come from the chained setters but are
 * applied only in onCreate, so the setters must run before the dialog is first shown, and later
 * calls leave the built views unchanged. A missing title hides the title view, and a missing
 * positive text keeps the layout's own confirm label. Single mode hides the cancel button and its
 * divider. Taps on either button go to the optional bottom listener and then to Sensors Data click
 * tracking; neither button dismisses the dialog itself, so the listener has to.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.obmevio.bailuyiguan.databinding.DialogCommonAlertBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Alert with a title, a message and one (single) or two buttons.
 */
public class CommonDialog extends Dialog {
    private String title;
    private String message;
    private String positive;
    private boolean single;
    /**
     * Null until set; the buttons then only report the tap to tracking.
     */
    private OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCommonAlertBinding vb = DialogCommonAlertBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // TextUtils.isEmpty counts both null and "" as empty, so either value hides the title with
        // GONE rather than leaving an empty text view.
        vb.tvDialogTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        vb.tvDialogTitle.setText(title);
        vb.tvDialogContent.setText(message);
        if (!TextUtils.isEmpty(positive)) {
            vb.tvDialogConfirm.setText(positive);
        }
        // Cancel and the dividing line are hidden together, so the confirm button stands alone.
        vb.tvDialogCancel.setVisibility(single ? View.GONE : View.VISIBLE);
        vb.viewDividingLine.setVisibility(single ? View.GONE : View.VISIBLE);
        vb.tvDialogConfirm.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onPositiveClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvDialogCancel.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onNegtiveClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    /**
     * true shows the positive button only.
     */
    public CommonDialog setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
