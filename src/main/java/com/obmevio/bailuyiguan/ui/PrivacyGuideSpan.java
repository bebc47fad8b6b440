/*
 * Clickable text span that draws its text in a set color with no underline and passes taps to an
 * optional listener before reporting them to analytics. setOnClickListener returns the span, so it
 * can be created and configured in one expression.
 */
package com.obmevio.bailuyiguan.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PrivacyGuideSpan extends ClickableSpan {
    private String color = "#5988FF";
    private View.OnClickListener onClickListener;

    public PrivacyGuideSpan() {
        //do nothing
    }

    public PrivacyGuideSpan(String color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color string is parsed on every redraw, so a value Color.parseColor cannot read
        // throws here rather than in the constructor.
        ds.setColor(Color.parseColor(color));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    public PrivacyGuideSpan setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
