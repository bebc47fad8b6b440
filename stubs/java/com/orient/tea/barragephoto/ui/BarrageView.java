// Stand-in for BarrageView (com.orient.tea.barragephoto, not served): danmaku items flying across the view.
package com.orient.tea.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

import java.util.Random;

/** Every interval, the next item of the adapter flies from the right edge to the left in a random lane. */
public class BarrageView extends FrameLayout {

    private static final int LANES = 4;

    private Options options = new Options();
    private BarrageAdapter<Object> adapter;
    private final Random random = new Random();
    private boolean running;
    private final Runnable emit = this::emitNext;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(BarrageAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataAdded(this::start);
    }

    private void start() {
        if (running) return;
        running = true;
        post(emit);
    }

    private void emitNext() {
        Object item = adapter == null ? null : adapter.poll();
        if (item == null) {
            running = false;
            return;
        }
        View view = adapter.createView(this, item);
        view.setClickable(options.click);
        int laneHeight = Math.max(1, getHeight() / LANES);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = random.nextInt(LANES) * laneHeight;
        addView(view, lp);
        view.setTranslationX(getWidth());
        view.post(() -> {
            float distance = getWidth() + view.getWidth();
            long duration = (long) (distance * 1000 / Math.max(1, options.speed + random.nextInt(Math.max(1, options.waveSpeed))));
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", getWidth(), -view.getWidth());
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    removeView(view);
                    if (options.repeat != 0) adapter.add(item);
                }
            });
            animator.start();
        });
        postDelayed(emit, options.interval);
    }

    public void destroy() {
        removeCallbacks(emit);
        running = false;
        removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        destroy();
        super.onDetachedFromWindow();
    }

    /** Settings: lanes gravity, emit interval (ms), speed (px/s) and its random spread, model, repeat (-1: forever), clickable. */
    public static class Options {
        /**
         * Gravity and model are stored but never read in this stub: every item goes into one of
         * four random lanes over the whole height, while in the library gravity picks the area the
         * items fly in and model picks how lanes are filled.
         */
        int gravity;
        long interval = 500;
        int speed = 200;
        int waveSpeed = 20;
        int model;
        int repeat;
        boolean click = true;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Options setSpeed(int speed, int waveSpeed) {
            this.speed = speed;
            this.waveSpeed = waveSpeed;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }
}
