package com.obmevio.bailuyiguan.bookreader.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * 翻页动画: base of the page-turn effects; holds the current and the next page's bitmaps and
 * whether the turn was cancelled.
 */
public abstract class AnimationProvider {
    protected Bitmap mCurPageBitmap;
    protected Bitmap mNextPageBitmap;
    protected int mScreenWidth;
    protected int mScreenHeight;
    private boolean isCancel = false;

    public AnimationProvider(Bitmap mCurPageBitmap, Bitmap mNextPageBitmap, int width, int height) {
        this.mCurPageBitmap = mCurPageBitmap;
        this.mNextPageBitmap = mNextPageBitmap;
        this.mScreenWidth = width;
        this.mScreenHeight = height;
    }

    /**
     * 翻页过程中绘制
     */
    public abstract void drawMove(Canvas canvas);

    /**
     * 翻页结束后绘制
     */
    public abstract void drawStatic(Canvas canvas);

    /**
     * 开始翻页动画
     */
    public abstract void startAnimation(Scroller scroller);

    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public boolean getCancel() {
        return isCancel;
    }
}
