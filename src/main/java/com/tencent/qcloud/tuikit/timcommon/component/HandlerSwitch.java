/*
 * Android Switch that can ignore toggle() calls and keeps a flag in a view tag when toggle() flips
 * it, so callers can tell a toggle apart from a state set by other means.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import com.tencent.qcloud.tuikit.timcommon.R;

public class HandlerSwitch extends Switch {
    public HandlerSwitch(Context context) {
        super(context);
    }

    /**
     * When false, toggle() does nothing, so neither the checked state nor the tag changes.
     */
    private boolean toggleAble = true;

    public HandlerSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandlerSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        if (toggleAble) {
            // The tag is set before super.toggle() changes the state, so a checked-change listener
            // fired by that change can already read it through isClickAndTouch().
            setTag(R.id.btnSwitch, true);
            super.toggle();
        }
    }

    /**
     * 返回自上次调用以来 toggle() 是否切换过状态，并清除该标记
     */
    public boolean isClickAndTouch() {
        boolean isTouchMove = false;
        if (getTag(R.id.btnSwitch) == Boolean.TRUE) {
            isTouchMove = true;
        }
        setTag(R.id.btnSwitch, null);
        return isTouchMove;
    }

    /**
     * Returns this so the call can be chained.
     */
    public HandlerSwitch setToggleAble(boolean toggleAble) {
        this.toggleAble = toggleAble;
        return this;
    }
}
