/*
 * Thin Glide wrappers that load a URL into an ImageView without the default fade. Each one prints
 * and swallows any exception thrown while starting the load, such as Glide rejecting a destroyed
 * Activity context.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.obmevio.bailuyiguan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 描述: 封装图片加载
 */
public class AppImageLoader {


    public static void loadImg(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context).load(url).dontAnimate().into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void loadImg(Context context, String url, int placeholder, ImageView imageView) {

        try {
            // The same drawable serves as the placeholder while loading and as the image shown on
            // failure.
            Glide.with(context).load(url)
                    .placeholder(placeholder).error(placeholder).dontAnimate().into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImgRound(Context context, String url, ImageView imageView, int rounded) {

        try {
            // Center-crop runs before rounding so the corners are cut from the cropped image;
            // rounded is the radius in pixels, and one fixed drawable covers both loading and
            // failure.
            Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(rounded))
                    .placeholder(R.drawable.bg_shape_d8d8d8_radius_dp8).error(R.drawable.bg_shape_d8d8d8_radius_dp8)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
