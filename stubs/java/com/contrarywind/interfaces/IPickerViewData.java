// Stand-in for Android-PickerView's wheelview IPickerViewData (com.contrarywind, not served).
package com.contrarywind.interfaces;

/** An item that gives the text a wheel shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
