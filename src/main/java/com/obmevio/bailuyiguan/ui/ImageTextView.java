package com.obmevio.bailuyiguan.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Text with an image (the button drawable set in the layout) that can be checked; a tap toggles
 * it and tells the checked-change listener.
 */
public class ImageTextView extends AppCompatCheckBox {

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
