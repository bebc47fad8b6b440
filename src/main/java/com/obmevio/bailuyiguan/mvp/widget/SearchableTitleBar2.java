package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 搜索栏, giving its keyword box through a getter.
 */
public class SearchableTitleBar2 extends SearchableTitleBar {

    public SearchableTitleBar2(Context context) {
        this(context, null);
    }

    public SearchableTitleBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText getEtSearchKeyword() {
        return etSearchKeyword;
    }
}
