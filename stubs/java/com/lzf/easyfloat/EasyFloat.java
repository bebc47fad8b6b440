// Stand-in for EasyFloat (com.lzf.easyfloat, not served): floating views, drawn here over the activity's content.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code EasyFloat.with(activity).setLayout(...).setTag(tag).show()} puts the layout in a frame over the
 * activity's content; {@link #isShow}, {@link #getFloatView} and {@link #dismiss} find it by tag.
 */
public final class EasyFloat {

    private static final String DEFAULT_TAG = "default";
    private static final Map<String, Builder> FLOATS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static boolean isShow(String tag) {
        Builder b = FLOATS.get(tag == null ? DEFAULT_TAG : tag);
        return b != null && b.frame != null && b.frame.getParent() != null && b.frame.getVisibility() == View.VISIBLE;
    }

    public static View getFloatView(String tag) {
        Builder b = FLOATS.get(tag == null ? DEFAULT_TAG : tag);
        return b == null ? null : b.layoutView;
    }

    public static void dismiss(String tag) {
        dismiss(tag, false);
    }

    /**
     * force is ignored, and the frame is always removed at once, with no exit animation.
     */
    public static void dismiss(String tag, boolean force) {
        Builder b = FLOATS.remove(tag == null ? DEFAULT_TAG : tag);
        if (b == null) return;
        if (b.frame != null && b.frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) b.frame.getParent()).removeView(b.frame);
        }
        if (b.callbacks != null) b.callbacks.dismiss();
    }

    public static void hide(String tag) {
        Builder b = FLOATS.get(tag == null ? DEFAULT_TAG : tag);
        if (b != null && b.frame != null) {
            b.frame.setVisibility(View.GONE);
            if (b.callbacks != null) b.callbacks.hide(b.frame);
        }
    }

    /** Settings of one float. */
    public static class Builder {
        private final Context context;
        private int layoutId;
        private View layoutView;
        private String tag = DEFAULT_TAG;
        /**
         * This is stored but never read, so every float goes into the activity's content view. In
         * EasyFloat, FOREGROUND, BACKGROUND and ALL_TIME instead use a system window, which needs
         * the overlay permission and can show over other apps.
         */
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int gravity = Gravity.START | Gravity.TOP;
        private int offsetX, offsetY;
        private boolean located;
        private boolean widthMatch, heightMatch;
        private boolean dragEnable = true;
        private OnFloatCallbacks callbacks;
        private FrameLayout frame;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setLayout(View layoutView) {
            this.layoutView = layoutView;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setGravity(int gravity) {
            return setGravity(gravity, 0, 0);
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.located = false;
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.offsetX = x;
            this.offsetY = y;
            this.located = true;
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** Kept so the float keeps inside the screen width; the frame already does. */
        public Builder setNeedDecreaseWidth(boolean needDecreaseWidth) {
            return this;
        }

        /**
         * The animator is ignored, so a float appears and goes without animation, unlike
         * EasyFloat, which runs the animator it is given.
         */
        public Builder setAnimator(OnFloatAnimator animator) {
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** Creates the float over the activity's content; reports the outcome to createdResult. */
        public void show() {
            Activity activity = findActivity(context);
            if (activity == null) {
                if (callbacks != null) callbacks.createdResult(false, "no activity to show the float in", null);
                return;
            }
            if (FLOATS.containsKey(tag)) {
                if (callbacks != null) callbacks.createdResult(false, "a float with this tag is shown", null);
                return;
            }
            if (layoutView == null) {
                if (layoutId == 0) {
                    if (callbacks != null) callbacks.createdResult(false, "no layout set", null);
                    return;
                }
                layoutView = LayoutInflater.from(activity).inflate(layoutId, null, false);
            }
            ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            frame = new FrameLayout(activity);
            if (layoutView.getParent() instanceof ViewGroup) ((ViewGroup) layoutView.getParent()).removeView(layoutView);
            frame.addView(layoutView);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            if (located) {
                lp.gravity = Gravity.START | Gravity.TOP;
                frame.setX(offsetX);
                frame.setY(offsetY);
                frame.post(() -> {
                    // 保持在屏幕内
                    int maxX = content.getWidth() - frame.getWidth();
                    if (frame.getX() > maxX) frame.setX(Math.max(0, maxX));
                });
            } else {
                lp.gravity = gravity;
                frame.setTranslationX(offsetX);
                frame.setTranslationY(offsetY);
            }
            if (dragEnable) enableDrag(content);
            content.addView(frame, lp);
            FLOATS.put(tag, this);
            if (callbacks != null) {
                callbacks.createdResult(true, null, layoutView);
                callbacks.show(frame);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private void enableDrag(ViewGroup content) {
            final float[] last = new float[2];
            final boolean[] dragging = new boolean[1];
            frame.setOnTouchListener((v, event) -> {
                if (callbacks != null) callbacks.touchEvent(v, event);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        last[0] = event.getRawX();
                        last[1] = event.getRawY();
                        dragging[0] = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - last[0], dy = event.getRawY() - last[1];
                        if (!dragging[0] && Math.abs(dx) + Math.abs(dy) < 8) return false;
                        dragging[0] = true;
                        v.setX(v.getX() + dx);
                        v.setY(v.getY() + dy);
                        last[0] = event.getRawX();
                        last[1] = event.getRawY();
                        if (callbacks != null) callbacks.drag(v, event);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!dragging[0]) return false;
                        // Only RESULT_HORIZONTAL and RESULT_SIDE snap here, both to the nearer
                        // left or right edge and without animation. EasyFloat also handles the
                        // other side patterns, and with RESULT_SIDE it snaps to the nearest of all
                        // four edges.
                        if (sidePattern == SidePattern.RESULT_HORIZONTAL || sidePattern == SidePattern.RESULT_SIDE) {
                            float center = v.getX() + v.getWidth() / 2f;
                            v.setX(center < content.getWidth() / 2f ? 0 : content.getWidth() - v.getWidth());
                        }
                        if (callbacks != null) callbacks.dragEnd(v);
                        return true;
                    default:
                        return false;
                }
            });
        }

        private static Activity findActivity(Context context) {
            Context c = context;
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            return c instanceof Activity ? (Activity) c : null;
        }
    }
}
