package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 搜索栏: a search icon followed by the keyword box. Screens read and listen to the box through
 * etSearchKeyword.
 */
public class SearchableTitleBar extends LinearLayout {
    public EditText etSearchKeyword;

    public SearchableTitleBar(Context context) {
        this(context, null);
    }

    public SearchableTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchableTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(10);
        setPadding(padding, dp(6), padding, dp(6));

        ImageView ivSearch = new ImageView(context);
        ivSearch.setImageResource(android.R.drawable.ic_menu_search);
        addView(ivSearch, new LayoutParams(dp(20), dp(20)));

        etSearchKeyword = new EditText(context);
        etSearchKeyword.setBackground(null);
        etSearchKeyword.setSingleLine(true);
        // 软键盘显示“搜索”键, TextContentListener.addSearchListener 监听它
        etSearchKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearchKeyword.setInputType(InputType.TYPE_CLASS_TEXT);
        etSearchKeyword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etSearchKeyword.setHintTextColor(Color.parseColor("#999999"));
        etSearchKeyword.setHint("搜索");
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        lp.leftMargin = dp(6);
        addView(etSearchKeyword, lp);
    }

    /**
     * 设置搜索框提示语
     */
    public void setHintText(String hintText) {
        etSearchKeyword.setHint(hintText);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
