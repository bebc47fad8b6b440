/*
 * Inflates the one-row title bar layout through view binding, attaches it to this FrameLayout, and
 * exposes its search box through getEtSearchKeyword.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.obmevio.bailuyiguan.databinding.LayoutSearchableTitlebar2Binding;

/**
 * 带搜索框的标题栏 (return button, title and search box in one row); the title and return button
 * are set up by BaseActivity.
 */
public class SearchableTitleBar2 extends FrameLayout {
    /**
     * Assigned in the three-argument constructor, which both shorter constructors reach, so every
     * construction path sets it.
     */
    private final EditText etSearchKeyword;

    public SearchableTitleBar2(Context context) {
        this(context, null);
    }

    public SearchableTitleBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchableTitleBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent true adds the inflated layout as a child of this view.
        LayoutSearchableTitlebar2Binding binding = LayoutSearchableTitlebar2Binding.inflate(LayoutInflater.from(context), this, true);
        etSearchKeyword = binding.etSearchKeyword;
    }

    public EditText getEtSearchKeyword() {
        return etSearchKeyword;
    }
}
