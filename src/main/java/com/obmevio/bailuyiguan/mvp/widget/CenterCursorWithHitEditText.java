/*
 * EditText that takes over drawing its own hint. The hint set in XML is moved into a field and
 * cleared on the view, and onDraw paints it with a private Paint while the text is empty. The hint
 * is centered vertically and centered horizontally on the right content edge, following horizontal
 * scroll.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.obmevio.bailuyiguan.R;

/**
 * EditText that draws its own hint, centered on the right content edge.
 */
public class CenterCursorWithHitEditText extends AppCompatEditText {
    private int mCurHintTextColor;
    private CharSequence mHint;
    private Paint mHintPaint;

    public CenterCursorWithHitEditText(Context context) {
        this(context, null);
    }

    public CenterCursorWithHitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CenterCursorWithHitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Runs after the super constructor, so the XML hint is already set; clearing it stops the
        // framework from drawing the hint as well.
        mHint = getHint();
        setHint("");
        mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mHintPaint.setTextSize(getTextSize());
        mHintPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(mHint)) {
            if (TextUtils.isEmpty(getText())) {
                canvas.save();
                int curHintTextColor;
                ColorStateList textColors = getHintTextColors();
                // The paint color changes only when the hint color for the current drawable state
                // differs from the cached one.
                if (textColors != null && mCurHintTextColor
                        != (curHintTextColor = textColors.getColorForState(getDrawableState(), 0))) {
                    mCurHintTextColor = curHintTextColor;
                    mHintPaint.setColor(mCurHintTextColor);
                }
                Paint.FontMetricsInt fm = mHintPaint.getFontMetricsInt();
                // Centers the text box vertically: height 100 with top -30 and bottom 8 gives (100
                // - 38) / 2 + 30 = 61.
                int baseline = ((getHeight() - fm.bottom + fm.top) / 2 - fm.top);
                canvas.drawText(mHint, 0, mHint.length(), getWidth() - getPaddingRight() + getScrollX(), baseline, mHintPaint);
                canvas.restore();
            }
        }
    }
}
