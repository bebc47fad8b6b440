/*
 * Hides the soft keyboard when a touch falls outside the focused EditText, by comparing the
 * event's x and y with the field's box taken from getLocationInWindow.
 */
package com.obmevio.bailuyiguan.helper;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Touch helpers shared by the activities' dispatchTouchEvent.
 */
public class UtilHelpers {

    /**
     * Hides the soft keyboard when a touch lands outside the focused input field.
     */
    public static void hideKeyboard(MotionEvent event, View focused, Activity activity) {
        // Only EditText focus is handled, and with no activity there is no InputMethodManager to
        // reach, so both cases return at once.
        if (!(focused instanceof EditText) || activity == null) {
            return;
        }
        int[] location = {0, 0};
        focused.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        // The bounds are strict, so a touch exactly on an edge counts as outside: with left 100
        // and width 200, x 150 is inside while x 100 or x 300 hides the keyboard.
        boolean inside = event.getX() > left && event.getX() < left + focused.getWidth()
                && event.getY() > top && event.getY() < top + focused.getHeight();
        if (inside) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
