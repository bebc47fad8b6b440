/*
 * Shared helper with two animations: a shrink-and-fade exit that finishes the given Activity when
 * it ends, and a looping three-frame voice icon drawable.
 */
package com.obmevio.bailuyiguan.utils;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.obmevio.bailuyiguan.R;

public class AnimationUtil {
    private static AnimationUtil sAnimationUtil;

    public static AnimationUtil get() {
        if (sAnimationUtil == null) {
            sAnimationUtil = new AnimationUtil();
        }
        return sAnimationUtil;
    }

    public void animScaleIn(View view, Activity context) {
        // Shrinks to 20% around a pivot at the parent's right edge and top while fading to half
        // opacity, both over 500 ms; fillAfter keeps the last frame shown until the Activity
        // closes.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);

        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.5f);
        alphaAnim.setDuration(500);
        alphaAnim.setFillAfter(true);

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(alphaAnim);

        // With a null view nothing is animated, so the end callback never fires and the Activity
        // is not finished.
        if (view != null) {
            view.startAnimation(animSet);
        }

        // Setting the listener after startAnimation still works, because the animation only begins
        // on the view's next draw.
        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                context.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public AnimationDrawable getAudioAnimation() {
        // A new drawable is built on each call, so every caller gets its own playback state; the
        // frames last 100, 200 and 300 ms, a 600 ms cycle that repeats until stopped.
        AnimationDrawable frameAnimation1 = new AnimationDrawable();
        frameAnimation1.addFrame(CommonUtil.getDrawable(R.drawable.icon_voice1), 100);
        frameAnimation1.addFrame(CommonUtil.getDrawable(R.drawable.icon_voice2), 200);
        frameAnimation1.addFrame(CommonUtil.getDrawable(R.drawable.icon_voice3), 300);
        frameAnimation1.setOneShot(false);// 设置播放动画循环
        return frameAnimation1;
    }
}
