/*
 * A ViewPager that ignores swipes: it never intercepts touches, consumes those that reach it
 * without paging, and jumps to a page without animation when setCurrentItem is called.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止左右滑动的ViewPager: pages change only through setCurrentItem (tabs, bottom bar).
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截, 触摸事件交给页面里的子View
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 消费掉事件但不翻页
        return true;
    }

    /**
     * The two-argument setCurrentItem is not overridden, so callers can still ask for a smooth
     * scroll through it.
     */
    @Override
    public void setCurrentItem(int item) {
        // 切换时不做平滑滚动
        super.setCurrentItem(item, false);
    }
}
