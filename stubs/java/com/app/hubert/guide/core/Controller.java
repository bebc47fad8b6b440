// Stand-in for NewbieGuide's Controller (com.app.hubert.guide, not served): shows the guide pages over the activity.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Puts a dim layer with holes at the highlighted views over the activity's content, page by page.
 * A tap in a hole runs that highlight's click listener; without one, or outside the holes when the page
 * allows, the guide goes to the next page. Each label is shown showCounts times (kept in SharedPreferences).
 */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences prefs;
    private GuideLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        if (builder.pages.isEmpty()) return;
        if (!builder.alwaysShow && builder.label != null && prefs.getInt(builder.label, 0) >= builder.showCounts) return;
        if (builder.label != null) prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
        showPage(0);
    }

    public void showPage(int position) {
        if (position < 0 || position >= builder.pages.size()) {
            remove();
            return;
        }
        removeCurrent();
        index = position;
        ViewGroup content = builder.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        current = new GuideLayout(builder.activity, builder.pages.get(position));
        content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GuidePage page = builder.pages.get(position);
        if (page.layoutResId != 0) {
            View tip = LayoutInflater.from(builder.activity).inflate(page.layoutResId, current, false);
            current.addView(tip);
            for (int id : page.clickToDismissIds) {
                View v = tip.findViewById(id);
                if (v != null) v.setOnClickListener(x -> showPage(index + 1));
            }
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(tip, this);
        }
    }

    public void showPreviewPage() {
        showPage(index - 1);
    }

    /** Removes the guide. */
    public void remove() {
        removeCurrent();
        index = -1;
    }

    public void resetLabel(String label) {
        prefs.edit().putInt(label, 0).apply();
    }

    private void removeCurrent() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    /** The dim layer of one page. */
    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        private boolean bounds(View view, RectF out) {
            if (view == null || !view.isShown()) return false;
            int[] self = new int[2], target = new int[2];
            getLocationInWindow(self);
            view.getLocationInWindow(target);
            out.set(target[0] - self[0], target[1] - self[1], target[0] - self[0] + view.getWidth(), target[1] - self[1] + view.getHeight());
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.backgroundColor);
            for (GuidePage.Item item : page.highLights) {
                if (!bounds(item.view, rect)) continue;
                if (item.shape == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
                } else if (item.shape == HighLight.Shape.OVAL) {
                    canvas.drawOval(rect, clear);
                } else if (item.shape == HighLight.Shape.ROUND_RECTANGLE) {
                    canvas.drawRoundRect(rect, 16, 16, clear);
                } else {
                    canvas.drawRect(rect, clear);
                }
            }
            super.onDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            for (GuidePage.Item item : page.highLights) {
                if (bounds(item.view, rect) && rect.contains(event.getX(), event.getY())) {
                    if (item.options != null && item.options.onClickListener != null) {
                        item.options.onClickListener.onClick(item.view);
                    } else {
                        showPage(index + 1);
                    }
                    return true;
                }
            }
            if (page.everywhereCancelable) showPage(index + 1);
            return true;
        }
    }
}
