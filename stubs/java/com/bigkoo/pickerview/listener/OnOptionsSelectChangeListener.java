// Stand-in for Android-PickerView OnOptionsSelectChangeListener (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.listener;

/** Told each wheel's index whenever a wheel moves. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
