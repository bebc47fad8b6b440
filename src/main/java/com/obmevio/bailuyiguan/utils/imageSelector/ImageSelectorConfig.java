package com.obmevio.bailuyiguan.utils.imageSelector;

import android.app.Activity;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * What {@link ImageSelector2} should pick: camera or gallery, media type and how many.
 */
public class ImageSelectorConfig {
    final Activity activity;
    boolean openCamera;
    boolean galleryWithCamera;
    boolean crop;
    boolean dragFrame;
    int aspectRatioX;
    int aspectRatioY;
    int maxSelectNum = 1;
    int chooseMode = SelectMimeType.ofImage();

    private ImageSelectorConfig(Activity activity) {
        this.activity = activity;
    }

    public static ImageSelectorConfig get(Activity activity) {
        return new ImageSelectorConfig(activity);
    }

    /**
     * true takes a new photo (or video) with the camera instead of opening the gallery.
     */
    public ImageSelectorConfig setOpenCamera(boolean openCamera) {
        this.openCamera = openCamera;
        return this;
    }

    /**
     * true shows a camera entry inside the gallery.
     */
    public ImageSelectorConfig setGalleryWithCamera(boolean galleryWithCamera) {
        this.galleryWithCamera = galleryWithCamera;
        return this;
    }

    public ImageSelectorConfig setCrop(boolean crop) {
        return setCrop(crop, 0, 0);
    }

    /**
     * Asks for cropping with the given aspect ratio (0, 0 for free). The build has no crop
     * library, so picked images come back as they are.
     */
    public ImageSelectorConfig setCrop(boolean crop, int aspectRatioX, int aspectRatioY) {
        this.crop = crop;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    /**
     * Lets the crop frame be dragged (with cropping; see {@link #setCrop(boolean, int, int)}).
     */
    public ImageSelectorConfig setDragFrame(boolean dragFrame) {
        this.dragFrame = dragFrame;
        return this;
    }

    public ImageSelectorConfig setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * SelectMimeType.ofImage() (default) or ofVideo().
     */
    public ImageSelectorConfig setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }
}
