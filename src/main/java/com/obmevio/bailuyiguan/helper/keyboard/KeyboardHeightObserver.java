package com.obmevio.bailuyiguan.helper.keyboard;

/**
 * Told when the soft keyboard's height changes (0 when it closes).
 */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
