/*
 * Shows a page turn with no transition. drawMove and drawStatic both paint one whole bitmap at the
 * origin: the current page when getCancel() is true, otherwise the next page.
 */
package com.obmevio.bailuyiguan.bookreader.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * 无效果
 */
public class NoneAnimation extends AnimationProvider {

    public NoneAnimation(Bitmap mCurPageBitmap, Bitmap mNextPageBitmap,int screenWidth,int screenHeight){
    super(mCurPageBitmap,mNextPageBitmap, screenWidth, screenHeight);
    }

    /**
     * Leaves the scroller untouched, so this provider never produces scroll offsets of its own.
     */
    @Override
    public void startAnimation(Scroller scroller) {

    }

    @Override
    public void drawMove(Canvas canvas) {
        if (this.getCancel()) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }
    }

    @Override
    public void drawStatic(Canvas canvas) {
        if (this.getCancel()) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }
    }

}
