// Stand-in for Android-PickerView CustomListener (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the inflated custom layout of a picker. */
public interface CustomListener {
    void customLayout(View v);
}
