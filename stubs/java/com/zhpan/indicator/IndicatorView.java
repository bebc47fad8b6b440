// Stand-in for zhpan viewpagerindicator's IndicatorView (com.zhpan.indicator, not served): page dots for a ViewPager.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Draws one slider per page and marks the current page; follows the ViewPager it is set up with. */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0xffe9e9e9;
    private int checkedColor = 0xffd65f4c;
    private float sliderWidth = 20;
    private float checkedSliderWidth = 20;
    private float sliderHeight = 6;
    private float sliderGap = 10;
    private int indicatorStyle;
    private int slideMode;
    private int pageSize;
    private int currentPosition;
    private ViewPager viewPager;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(float sliderWidth) {
        return setSliderWidth(sliderWidth, sliderWidth);
    }

    public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.sliderWidth = normalWidth;
        this.checkedSliderWidth = checkedWidth;
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    public IndicatorView setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        return this;
    }

    /** Style constant (circle, dash, round rect); the sliders are drawn as round rects. */
    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    /** Slide mode constant (normal, smooth, worm, ...); the current slider moves page by page. */
    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Only onPageSelected is heard, so the checked slider jumps once a page is selected,
        // whereas the zhpan library also follows scroll offsets and animates in its smooth and
        // worm modes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        notifyDataChanged();
    }

    /** Reads the page count and the current page from the ViewPager again. */
    public void notifyDataChanged() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            pageSize = viewPager.getAdapter().getCount();
            currentPosition = viewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize <= 0 ? 0 : (pageSize - 1) * (sliderWidth + sliderGap) + checkedSliderWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = 0;
        float radius = sliderHeight / 2;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float w = checked ? checkedSliderWidth : sliderWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            rect.set(left, 0, left + w, sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += w + sliderGap;
        }
    }
}
