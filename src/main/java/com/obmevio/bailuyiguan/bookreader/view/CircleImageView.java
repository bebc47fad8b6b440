/*
 * Subclasses the library CircleImageView without changes, forwarding each of the three standard
 * View constructors so the view can be created from code or inflated from layout XML.
 */
package com.obmevio.bailuyiguan.bookreader.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片 of the reader's settings dialog (the background colour choices).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
