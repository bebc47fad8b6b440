// Stand-in for Android-PickerView OnTimeSelectChangeListener (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the date whenever a wheel moves. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
