// Stand-in for Tencent TIMCommon's GlideEngine: image loading through Glide.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideEngine {

    public static void load(Context context, String url, ImageView imageView, BitmapTransformation transformation) {
        Glide.with(context).load(url).transform(transformation).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
