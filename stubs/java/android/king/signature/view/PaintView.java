// Stand-in for the android-signature library's PaintView (android.king.signature, not served): a handwriting surface.
package android.king.signature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Records finger strokes as paths; {@link #buildAreaBitmap} draws them into a bitmap. */
public class PaintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    private final RectF bounds = new RectF();
    private boolean empty = true;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public boolean isEmpty() {
        return empty;
    }

    /** Clears the strokes. */
    public void reset() {
        path.reset();
        empty = true;
        invalidate();
    }

    /** Frees the strokes when the surface is no longer used. */
    public void release() {
        path = new Path();
        empty = true;
    }

    /** The strokes on a transparent bitmap: the whole view, or only the signed area when crop. */
    public Bitmap buildAreaBitmap(boolean crop) {
        int width = Math.max(1, getWidth()), height = Math.max(1, getHeight());
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(full).drawPath(path, paint);
        if (!crop || empty) return full;
        path.computeBounds(bounds, true);
        float pad = paint.getStrokeWidth();
        int left = (int) Math.max(0, bounds.left - pad), top = (int) Math.max(0, bounds.top - pad);
        int right = (int) Math.min(width, bounds.right + pad), bottom = (int) Math.min(height, bounds.bottom + pad);
        if (right <= left || bottom <= top) return full;
        return Bitmap.createBitmap(full, left, top, right - left, bottom - top);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                empty = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
