/*
 * Checked text view that flips its own checked state on each click and reports the new state
 * through a CompoundButton listener.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ExtAppCompatCheckedTextView extends AppCompatCheckedTextView {
    public ExtAppCompatCheckedTextView(Context context) {
        super(context);
    }

    public ExtAppCompatCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtAppCompatCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any click listener set earlier; the callback receives null as its button and the
     * state after the flip, so an unchecked view reports true.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        setOnClickListener(v -> {
            setChecked(!isChecked());
            onCheckedChangeListener.onCheckedChanged(null, isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
