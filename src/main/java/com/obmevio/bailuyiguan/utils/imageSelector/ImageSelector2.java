/*
 * Opens PictureSelector for the config's activity and hands the picked media to the listener. With
 * openCamera it goes straight to capture; otherwise it opens the gallery with Glide loading the
 * thumbnails, the config's selection limit and an optional camera tile. Of the config's fields,
 * only activity, openCamera, chooseMode, maxSelectNum and galleryWithCamera are read here.
 */
package com.obmevio.bailuyiguan.utils.imageSelector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Picks photos or videos with PictureSelector (camera or gallery) as the config says.
 */
public class ImageSelector2 {

    /**
     * Loads the gallery thumbnails with Glide.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Decodes to the width and height the picker asks for, rather than to the view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Cover and grid thumbnails are center-cropped to fill their views.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    public static void selectPhoto(ImageSelectorConfig config, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector selector = PictureSelector.create(config.activity);
        if (config.openCamera) {
            // The camera path skips the image engine and the selection limit and returns right
            // away.
            selector.openCamera(config.chooseMode).forResult(listener);
            return;
        }
        selector.openGallery(config.chooseMode)
                .setImageEngine(GLIDE_ENGINE)
                .setMaxSelectNum(config.maxSelectNum)
                .setSelectionMode(config.maxSelectNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .isDisplayCamera(config.galleryWithCamera)
                .forResult(listener);
    }
}
