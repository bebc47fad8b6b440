/*
 * Draws a dim full circle with a white quarter arc on top, and while visible redraws on every
 * animation frame with the arc's start moved forward, so the arc appears to spin.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning ring of the loading dialog: a faint circle with a turning arc.
 */
public class LVCircularRing extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float startAngle;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LVCircularRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 3dp in pixels, e.g. 9px at density 3; both paints use the same width.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.argb(60, 255, 255, 255));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds are inset by half the stroke, because a stroke is centred on its path and
        // would otherwise be clipped at the view's edges.
        float half = arcPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(bounds, ringPaint);
        canvas.drawArc(bounds, startAngle, 90, false, arcPaint);
        // Only a shown view asks for another frame, so the loop stops while hidden and starts
        // again at the next onDraw; at 6 degrees a frame, one turn takes 60 frames.
        if (isShown()) {
            // 每帧转动 6 度
            startAngle = (startAngle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
