/*
 * A TextView that sizes its width to its widest laid-out line rather than to the width the parent
 * offers, with an optional pixel cap read from XML. The XML constructors read the cap through
 * initWidth and turn on auto-linking, and onMeasure applies the cap on each measure.
 * stripUnderlines can be called after text is set to swap every URLSpan for a subclass that draws
 * without an underline.
 */
package com.obmevio.bailuyiguan.rong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import io.rong.imkit.R;

public class AutoLinkTextView extends TextView {
    /**
     * Width cap in pixels from the styleable's first attribute. A value of 0 means no cap, and it
     * stays 0 when the one-argument constructor is used, because that constructor skips initWidth.
     */
    private int mMaxWidth;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidth(context, attrs);
        this.setAutoLinkMask(7);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWidth(context, attrs);
        this.setAutoLinkMask(7);
    }

    private void initWidth(Context context, AttributeSet attrs) {
        // The attribute is read with a default of 0, and the TypedArray is recycled once the value
        // has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoLinkTextView);
        this.mMaxWidth = a.getDimensionPixelSize(0, 0);
        this.setMaxWidth(this.mMaxWidth);
        a.recycle();
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWidth(context, attrs);
        this.setAutoLinkMask(7);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = this.getLayout();
        float maxWidth = 0.0F;

        // getLayout is read only after super.onMeasure, so it reflects the current text and the
        // width just measured.
        for(int line = 0; line < layout.getLineCount(); ++line) {
            maxWidth = Math.max(maxWidth, layout.getLineWidth(line));
        }

        float measuredWidth = maxWidth + (float)(this.getCompoundPaddingLeft() + this.getCompoundPaddingRight());
        if (this.getBackground() != null) {
            measuredWidth = Math.max(measuredWidth, (float)this.getBackground().getIntrinsicWidth());
        }

        if (this.mMaxWidth != 0) {
            measuredWidth = Math.min(measuredWidth, (float)this.mMaxWidth);
        }

        this.setMeasuredDimension((int)Math.ceil((double)measuredWidth), this.getMeasuredHeight());
    }

    public void stripUnderlines() {
        if (this.getText() instanceof Spannable) {
            Spannable s = (Spannable)this.getText();
            URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);

            for(URLSpan span : spans) {
                // Start and end are read before removeSpan, since a removed span no longer has a
                // position in the text.
                int start = s.getSpanStart(span);
                int end = s.getSpanEnd(span);
                s.removeSpan(span);
                span = new AutoLinkTextView.URLSpanNoUnderline(span.getURL());
                // The replacement keeps the original URL and the same character range.
                s.setSpan(span, start, end, 0);
            }
        }

    }

    public static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        /**
         * super sets the link colour and the underline, so turning the underline off afterwards
         * keeps only the colour.
         */
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
