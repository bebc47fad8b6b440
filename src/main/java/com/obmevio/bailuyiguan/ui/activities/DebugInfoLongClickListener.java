/*
 * A long press on the debug panel dismisses the float tagged "debugInfo" and returns true,
 * consuming the event so no click follows.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;

class DebugInfoLongClickListener implements View.OnLongClickListener{
    final DebugInfoFloatCallbacks callbacks;

    DebugInfoLongClickListener(DebugInfoFloatCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean onLongClick(View v) {
        UiUtils.dismissEasyFloat("debugInfo", true);

        return true;
    }
}
