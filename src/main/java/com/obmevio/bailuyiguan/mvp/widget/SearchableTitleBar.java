package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.obmevio.bailuyiguan.databinding.LayoutSearchableTitlebarBinding;

/**
 * 带搜索框的标题栏: the app title bar with a search box below it. Screens read and listen to the
 * box through etSearchKeyword; the title and return button are set up by BaseActivity.
 */
public class SearchableTitleBar extends FrameLayout {
    public EditText etSearchKeyword;

    public SearchableTitleBar(Context context) {
        this(context, null);
    }

    public SearchableTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchableTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutSearchableTitlebarBinding binding = LayoutSearchableTitlebarBinding.inflate(LayoutInflater.from(context), this, true);
        etSearchKeyword = binding.etSearchKeyword;
    }

    /**
     * 设置搜索框提示语
     */
    public void setHintText(String hintText) {
        etSearchKeyword.setHint(hintText);
    }
}
