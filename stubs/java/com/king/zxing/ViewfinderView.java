// Stand-in for ZXingLite's ViewfinderView (com.king.zxing, not usable here): the scan frame over the preview.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** Dims the view outside a centred square frame and outlines the frame. */
public class ViewfinderView extends View {

    private final Paint mask = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * Only the frame colour and stroke width are set here; attrs goes to View alone, so no XML
     * styling applies and no laser line or corner marks are drawn, unlike ZXingLite's
     * ViewfinderView.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setColor(0xff1fb3e2);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = (int) (Math.min(getWidth(), getHeight()) * 0.625f);
        int left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        rect.set(left, top, left + size, top + size);
        canvas.drawRect(0, 0, getWidth(), rect.top, mask);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, mask);
        canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, mask);
        canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), mask);
        canvas.drawRect(rect, frame);
    }
}
