/*
 * A switch drawn as a checked image view with a selector background. Each click flips its own
 * checked state and then reports the new state to the listener.
 */
package com.obmevio.bailuyiguan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 应用开关控件
 */
public class AppSwitch extends AppCheckedImageView {

    public AppSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(UiUtils.getDrawable(R.drawable.selector_app_switch));
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // This replaces any click listener that was set earlier.
        setOnClickListener(view -> {
            setChecked(!isChecked());
            // The listener receives null as the button, so it must rely only on the boolean
            // argument.
            listener.onCheckedChanged(null, isChecked());

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
