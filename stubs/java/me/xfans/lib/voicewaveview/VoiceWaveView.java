// Stand-in for VoiceWaveView (me.xfans.lib.voicewaveview, not served): draws bars for a list of voice levels.
package me.xfans.lib.voicewaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Draws one bar per value of the body wave list (0..100), centred; redraws while started. */
public class VoiceWaveView extends View {

    private final List<Integer> bodyWaveList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffd65f4c);
    }

    public List<Integer> getBodyWaveList() {
        return bodyWaveList;
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = bodyWaveList.size();
        if (n > 0) {
            float slot = getWidth() / (float) n;
            float barWidth = slot / 2;
            for (int i = 0; i < n; i++) {
                float h = getHeight() * Math.min(100, Math.max(1, bodyWaveList.get(i))) / 100f;
                float left = i * slot + (slot - barWidth) / 2;
                canvas.drawRect(left, (getHeight() - h) / 2, left + barWidth, (getHeight() + h) / 2, paint);
            }
        }
        if (running) postInvalidateDelayed(100);
    }
}
