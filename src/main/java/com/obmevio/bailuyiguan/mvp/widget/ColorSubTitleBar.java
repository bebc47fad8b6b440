/*
 * Horizontal bar that inflates a fixed layout holding an indicator image and a title, then colors
 * both from XML. The styleable int at index 0 becomes the indicator background and the text color,
 * and the string at index 1 becomes the title.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 彩色
 */
public class ColorSubTitleBar extends LinearLayout {
    @BindView(R.id.iv_subtitle_indicator)
    RoundedImageView ivSubtitleIndicator;
    @BindView(R.id.tv_subtitle_name)
    TextView tvSubtitleName;

    private final int subTitleColor;
    private final String subTitleName;

    public ColorSubTitleBar(Context context) {
        this(context, null);
    }

    public ColorSubTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSubTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and binding must come first, because the bound view fields are null until then
        // and are used just below.
        init(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorSubTitleBar);
        // The default 0 is a fully transparent color.
        subTitleColor = a.getInt(0, 0);
        // A missing attribute gives null, which leaves the title empty.
        subTitleName = a.getString(1);
        a.recycle();
        ivSubtitleIndicator.setBackgroundColor(subTitleColor);
        tvSubtitleName.setTextColor(subTitleColor);
        tvSubtitleName.setText(subTitleName);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_color_sub_title_bar, this);
        ButterKnife.bind(this);
    }
}
