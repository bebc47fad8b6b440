/*
 * Draws one vertical rounded bar per entry of a list that callers fill, spaced evenly and centred
 * in the view. After start() it keeps asking for new frames, so changes to the list show up on
 * screen. Detaching from the window stops the loop.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice input wave: one rounded bar per value of the body wave list (volume 0–100), centred
 * vertically and redrawn while started.
 */
public class VoiceWaveView extends View {
    /**
     * Read on every draw with no copy or lock.
     */
    private final List<Integer> bodyWaveList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#C8A063"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * The values drawn; callers change it in place.
     */
    public List<Integer> getBodyWaveList() {
        return bodyWaveList;
    }

    public void start() {
        running = true;
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bodyWaveList.size();
        if (count > 0) {
            // Bars sit two stroke widths apart and the row is centred: with a 4px stroke and 5
            // bars the gap is 8 and the span 32, so on a 100px wide view startX is 34.
            float gap = paint.getStrokeWidth() * 2;
            float startX = (getWidth() - gap * (count - 1)) / 2f;
            float centerY = getHeight() / 2f;
            float minHalf = paint.getStrokeWidth() / 2;
            for (int i = 0; i < count; i++) {
                // Values are clamped to 0–100 and scaled to half the height: 50 in a 60px tall
                // view gives a half length of 15, while 0 still draws a dot of half a stroke.
                int value = Math.max(0, Math.min(100, bodyWaveList.get(i)));
                float half = Math.max(minHalf, centerY * value / 100f);
                float x = startX + gap * i;
                canvas.drawLine(x, centerY - half, x, centerY + half, paint);
            }
        }
        // running turns false on detach, so the frame loop ends there.
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
