/*
 * Title bar container that inflates the title bar layout into itself in every constructor, so the
 * layout's views become its direct children whether it is created from code or from XML.
 */
package com.obmevio.bailuyiguan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obmevio.bailuyiguan.R;

/**
 * 应用标题栏控件
 */
public class AppTitlebar extends RelativeLayout {
    public AppTitlebar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
    }

    public AppTitlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
    }

    public AppTitlebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is passed only to the superclass; all constructors inflate the same layout.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
    }
}
