// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary, not served): a row whose menu shows beside the content.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Lays out the content and its menu views in one horizontal row. */
public class EasySwipeMenuLayout extends LinearLayout {

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
