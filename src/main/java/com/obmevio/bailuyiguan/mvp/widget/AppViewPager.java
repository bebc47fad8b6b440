/*
 * ViewPager whose finger swiping can be switched off and whose single-argument setCurrentItem uses
 * a smooth-scroll choice fixed from XML. Both flags come from the styleable booleans at indexes 0
 * and 1 and default to false, so swiping starts disabled unless the layout enables it.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;

/**
 * 自定ViewPager
 */

public class AppViewPager extends ViewPager {
    private boolean isScroll;
    private final boolean isSmoothScroll;

    public AppViewPager(Context context) {
        this(context, null);
    }

    public AppViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppViewPager);
        isScroll = a.getBoolean(0, false);
        isSmoothScroll = a.getBoolean(1, false);
        a.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, touches are never intercepted, so child views still receive them.
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true while swiping is off consumes the event without moving the pages.
        if (isScroll) {
            return super.onTouchEvent(ev);
        }
        return true;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, isSmoothScroll);
    }

}
