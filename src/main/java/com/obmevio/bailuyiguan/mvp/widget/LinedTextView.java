/*
 * Text view that draws a horizontal rule under every line of its text, using a stroke colour and
 * width read from its attributes. The paint is set up once in the constructor and reused on each
 * draw. The rules are drawn before the text, so the text paints over them.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obmevio.bailuyiguan.R;

public class LinedTextView extends AppCompatTextView {

    private Paint mPaint;
    private final int lineColor;
    private final int lineWidth;

    public LinedTextView(Context context) {
        this(context, null);
    }

    public LinedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.LinedTextView);
        // A missing colour gives 0, which is fully transparent. A missing width gives 0, which
        // Paint draws as a one-pixel hairline.
        lineColor = t.getColor(0, 0);
        lineWidth = t.getDimensionPixelSize(1, 0);
        t.recycle();
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setColor(lineColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = this.getLeft();
        int right = this.getRight();
        int top = this.getPaddingTop();
        int bottom = this.getPaddingBottom();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int height = getHeight();
        int lineHeight = getLineHeight();
        int lineSpace = (int) getLineSpacingExtra();
        System.out.println("getLineCount() = " + getLineCount());
        // Each rule sits at paddingTop + lineHeight*(i+1) - lineSpacingExtra/2, which is half the
        // extra spacing above each line's bottom. For example, with top padding 10, line height 40
        // and extra spacing 8, two lines get rules at y 46 and 86. Each rule spans from the left
        // padding to the width minus the right padding.
        for (int i = 0; i < getLineCount(); i++) {
            canvas.drawLine(paddingLeft, top + lineHeight * (i + 1) - lineSpace / 2, getWidth()-paddingRight, top + lineHeight * (i + 1) - lineSpace / 2, mPaint);
        }
        // Calling super afterwards keeps the text above the rules.
        super.onDraw(canvas);
    }

}
