/*
 * Image view that derives one side from the other through a ratio read from XML, the styleable
 * float at index 0, where the default 0 means no constraint.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obmevio.bailuyiguan.R;

public class AspectRatioPicture extends AppCompatImageView {
    /**
     * Height divided by width.
     */
    private float ratio;

    public AspectRatioPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.AspectRatioPicture);
        ratio = a.getFloat(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // A width of exactly 300 with ratio 0.75 gives height (int)(225 + 0.5) = 225.
        if (widthMode == MeasureSpec.EXACTLY && ratio != 0) {  // 按照宽度比例缩放高度
            int height = (int) (widthSize * ratio + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else if (ratio != 0) {  // 按照高度缩放宽度
            int width = (int) (heightSize / ratio + 0.5f);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stored here; it is used at the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
