// Stand-in for Android-PickerView OnDismissListener (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.listener;

/** Told when a picker closes; o is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
