// Stand-in for Tencent TIMCommon's BaseLightActivity: the base of the TUI pages.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {

    /** True while the page can still be drawn on (not finishing, not destroyed). */
    public boolean isViewEnable() {
        return !isFinishing() && !isDestroyed();
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
