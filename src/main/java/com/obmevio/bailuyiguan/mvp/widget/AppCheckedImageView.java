/*
 * Image view that keeps a checked flag and exposes it as the android state_checked drawable state,
 * so state-list drawables can switch images with it. setChecked stores the flag, asks for a
 * drawable-state refresh that reaches onCreateDrawableState, and then tells the one registered
 * listener. When the styleable boolean at index 0 is true, a click listener toggles the state and
 * reports the click to Sensors analytics.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.obmevio.bailuyiguan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * ImageView that supports a checked state.
 */
public class AppCheckedImageView extends AppCompatImageView implements Checkable {
    private boolean mChecked;
    /**
     * Read once from XML and defaults to false; when false no click listener is set here, so taps
     * do not toggle the state.
     */
    private final boolean performClick;
    private OnCheckedChangeListener onCheckedChangeListener;

    public AppCheckedImageView(Context context) {
        this(context, null);
    }

    public AppCheckedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCheckedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCheckedImageView);
        performClick = a.getBoolean(0, false);
        a.recycle();
        if (performClick) {
            setOnClickListener((View v) -> {
                toggle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change updates the state and fires the listener, so setting the same value
        // twice is silent.
        if (checked != mChecked) {
            mChecked = checked;
            refreshDrawableState();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    /**
     * Called after each change of the checked state.
     */
    public void setOnAppCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to add state_checked when the
        // view is checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(AppCheckedImageView view, boolean checked);
    }
}
