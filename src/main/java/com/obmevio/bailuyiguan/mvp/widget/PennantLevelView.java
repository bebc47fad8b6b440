/*
 * Linear layout that reads styling for a level display and records its measured width. The styling
 * covers a progress bar colour and height, selected and unselected drawables, text sizes and
 * marker sizes. Drawing is left to LinearLayout unchanged.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obmevio.bailuyiguan.R;

public class PennantLevelView extends LinearLayout {

    private int height;
    private int width;

    private int progressBarColor;
    private int progressBarHeight;

    private int selectedDrawable;
    private int unselectedDrawable;

    private int selectedTextSize;
    private int unselectedTextSize;

    private float selectedWidthHeight;
    private float unselectedWidthHeight;

    /**
     * This constructor reads no attributes, so every style field stays 0.
     */
    public PennantLevelView(Context context) {
        super(context);
    }

    public PennantLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index, 0 to 7. progressBarHeight is read as a plain integer, the
        // text sizes as whole pixels and the marker sizes as float pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PennantLevelView);
        selectedDrawable = typedArray.getResourceId(2, 0);
        unselectedDrawable = typedArray.getResourceId(5, 0);
        selectedTextSize = typedArray.getDimensionPixelSize(3, 0);
        unselectedTextSize = typedArray.getDimensionPixelSize(6, 0);
        selectedWidthHeight = typedArray.getDimension(4, 0);
        unselectedWidthHeight = typedArray.getDimension(7, 0);
        progressBarColor = typedArray.getColor(0, 0);
        progressBarHeight = typedArray.getInt(1, 0);

        typedArray.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the size from the incoming spec, not getMeasuredWidth. Under an unspecified spec
        // it may therefore be 0 or a hint rather than the final width.
        width = View.MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only delegates to LinearLayout.
        super.onDraw(canvas);
    }
}
