/*
 * Adds no behaviour: each of the three constructors passes straight to AppCompatEditText, so it
 * works like a plain text field from code and from layouts, with or without a style attribute.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the withdraw amounts.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
