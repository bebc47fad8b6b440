// Stand-in for Android-PickerView's wheelview OnItemSelectedListener (com.contrarywind, not served).
package com.contrarywind.listener;

/** Told the index of the item that a wheel settles on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
