/*
 * A WebView that, while a finger is down on it, stops its parent views from intercepting the
 * touch, so enclosing scroll containers do not take gestures meant for the page; the block is
 * lifted when the gesture ends.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that keeps its touches from the scrolling parents, so the page itself scrolls.
 */
public class TouchWebView extends WebView {

    public TouchWebView(Context context) {
        super(context);
    }

    public TouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 按下时请求父布局不要拦截, 抬起或取消后还给父布局
        if (getParent() != null) {
            int action = event.getActionMasked();
            // True for DOWN and MOVE, false on UP or CANCEL; the request is passed on up through
            // every ancestor.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
