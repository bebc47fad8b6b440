// Stand-in for PatternLocker's PatternLockerView (com.github.ihsg.patternlocker, not served): a 3x3 gesture lock.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine cells (index 0..8, row by row); a touch path hits cells, and on release the hit list goes to
 * onComplete. The path is cleared a moment later (onClear).
 */
public class PatternLockerView extends View {

    private static final long CLEAR_DELAY_MS = 1000;

    private final List<Integer> hitIndexList = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint errorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean isError;
    private final Runnable clearRunnable = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        // Here the layout attributes are ignored and the colours and line width are fixed, while
        // the library reads them from XML attributes.
        super(context, attrs);
        normalPaint.setColor(0xffd5d5d5);
        hitPaint.setColor(0xffd65f4c);
        errorPaint.setColor(0xffff0000);
        hitPaint.setStrokeWidth(6);
        errorPaint.setStrokeWidth(6);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Draws the current path in the error state (true) or the normal state (false). */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    public void clearHitState() {
        hitIndexList.clear();
        isError = false;
        invalidate();
        if (listener != null) listener.onClear(this);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private int hitIndex(float x, float y) {
        float size = cellSize();
        if (size <= 0) return -1;
        int col = (int) (x / size), row = (int) (y / size);
        if (col < 0 || col > 2 || row < 0 || row > 2) return -1;
        float cx = (col + 0.5f) * size, cy = (row + 0.5f) * size;
        float r = size * 0.3f;
        return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r ? row * 3 + col : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearRunnable);
                hitIndexList.clear();
                isError = false;
                if (listener != null) listener.onStart(this);
                addHit(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                addHit(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onComplete(this, new ArrayList<>(hitIndexList));
                // The clear delay is always one second here, while in the library the freeze time
                // and whether the path clears on its own can be set.
                postDelayed(clearRunnable, CLEAR_DELAY_MS);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addHit(MotionEvent event) {
        int index = hitIndex(event.getX(), event.getY());
        if (index >= 0 && !hitIndexList.contains(index)) {
            hitIndexList.add(index);
            invalidate();
            if (listener != null) listener.onChange(this, new ArrayList<>(hitIndexList));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = cellSize();
        Paint linePaint = isError ? errorPaint : hitPaint;
        for (int i = 0; i < 9; i++) {
            float cx = (i % 3 + 0.5f) * size, cy = (i / 3 + 0.5f) * size;
            canvas.drawCircle(cx, cy, size * 0.15f, hitIndexList.contains(i) ? linePaint : normalPaint);
        }
        for (int i = 1; i < hitIndexList.size(); i++) {
            int a = hitIndexList.get(i - 1), b = hitIndexList.get(i);
            canvas.drawLine((a % 3 + 0.5f) * size, (a / 3 + 0.5f) * size,
                    (b % 3 + 0.5f) * size, (b / 3 + 0.5f) * size, linePaint);
        }
    }
}
