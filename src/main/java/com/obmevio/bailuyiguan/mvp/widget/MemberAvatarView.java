/*
 * Shows a row of overlapping circular avatars. Avatar size and the horizontal step between avatars
 * come from attributes read in the constructor. setAvatars rebuilds all children from a list of
 * image sources, loading each through AppImageLoader, and places avatar i at i times the step from
 * the left.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.AppImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MemberAvatarView extends RelativeLayout {

    private final int avatarWidth;
    private final int avatarHeight;
    private final int offset;

    public MemberAvatarView(Context context) {
        this(context, null);
    }

    public MemberAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MemberAvatarView);
        // Index 1 is read as the width and index 0 as the height. All three values default to 0 px
        // when absent.
        avatarWidth = t.getDimensionPixelSize(1, 0);
        avatarHeight = t.getDimensionPixelSize(0, 0);
        offset = t.getDimensionPixelSize(2, 0);
        t.recycle();
    }

    public void setAvatars(List<String> avatars) {
        // Clearing first makes each call replace the row rather than append to it. avatars must
        // not be null.
        removeAllViews();

        // Right padding of dp_12 is added only when there is at least one avatar, so an empty list
        // leaves an empty view with no padding.
        setPadding(0, 0, avatars.size() > 0 ? UiUtils.getDimens(R.dimen.dp_12) : 0, 0);

        for (int i = 0; i < avatars.size(); i++) {
            CircleImageView img = new CircleImageView(getContext());
            AppImageLoader.loadImg(getContext(), avatars.get(i), img);
            // The view is added before its layout params are read, because addView gives it
            // RelativeLayout params. Before that, getLayoutParams would return null.
            addView(img);

            LayoutParams layoutParams = (LayoutParams) img.getLayoutParams();
            layoutParams.width = avatarWidth;
            layoutParams.height = avatarHeight;
            // Example: with offset 20px and avatarWidth 40px, three avatars start at 0, 20 and 40
            // px and each overlaps the previous by 20 px. Later avatars are drawn over earlier
            // ones.
            layoutParams.leftMargin = i * offset;
            img.setLayoutParams(layoutParams);
        }
    }
}
