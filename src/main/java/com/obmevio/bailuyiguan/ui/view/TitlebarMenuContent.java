/*
 * Creates TextViews for title-bar menu entries: getView gives plain colored text, and getButton
 * gives white text on a red rounded background at a fixed height. Each call makes a new view and
 * keeps it as the current one, which getTv returns; getTv returns null until one of them has been
 * called.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ScreenUtil;

public class TitlebarMenuContent {

    /**
     * A color of -1 selects R.color.app_text_color_red in getView; any other value goes to
     * CommonUtil.getColor in the same way as that resource id.
     */
    private static final int DEFAULT_COLOR = -1;

    private Context mCtx;
    private String mStr;
    private boolean isClickable;
    private TextView tv;
    private int mColor;

    public TitlebarMenuContent(Context context, String str, boolean clickable) {
        this(context, str, clickable, DEFAULT_COLOR);
    }

    public TitlebarMenuContent(Context context, String str, boolean clickable, int color) {
        mCtx = context;
        mStr = str;
        isClickable = clickable;
        mColor = color;
    }

    /**
     * Uses a 16dp right margin, 5dp padding on all sides and 15sp text, so the text scales with
     * the user's font size setting.
     */
    public TextView getView() {
        tv = new TextView(mCtx);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = ScreenUtil.dip2px(mCtx, 16);
        tv.setLayoutParams(params);
        int dip2px = ScreenUtil.dip2px(mCtx, 5);
        tv.setPadding(dip2px, dip2px, dip2px, dip2px);
        tv.setText(mStr);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(
                CommonUtil.getColor(mColor == DEFAULT_COLOR ? R.color.app_text_color_red : mColor));
        tv.setClickable(isClickable);
        return tv;
    }

    /**
     * Fixed at dp_24 height with dp_8 horizontal padding; text is 15 in DIP units, so unlike
     * getView it ignores the font scale, and the color argument is not used.
     */
    public TextView getButton() {
        tv = new TextView(mCtx);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                UiUtils.getDimens(R.dimen.dp_24));
        params.rightMargin = ScreenUtil.dip2px(mCtx, 16);
        tv.setLayoutParams(params);
        tv.setPadding(UiUtils.getDimens(R.dimen.dp_8), 0, UiUtils.getDimens(R.dimen.dp_8), 0);
        tv.setText(mStr);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tv.setTextColor(CommonUtil.getColor(R.color.app_color_white));
        tv.setBackground(UiUtils.getDrawable(R.drawable.shape_bg_red_radius_4));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setClickable(isClickable);
        return tv;
    }

    /**
     * Returns whichever view getView or getButton created last.
     */
    public TextView getTv() {
        return tv;
    }
}
