/*
 * Bean for one prescription photo that pairs a show flag with a local image path and, once known,
 * the server-side path of that image.
 */
package com.obmevio.bailuyiguan.bean;

/**
 * 成药拍照处方bean class
 */
public class PhotoRecipeImage {

    private boolean show;
    private String imagePath;
    private String imageRemotePath;//表示imagePath图片上传到服务器后对应的路径

    /**
     * The no-argument form leaves both paths null and show false.
     */
    public PhotoRecipeImage() {

    }

    /**
     * 本地图片
     *
     * @param show
     * @param imagePath
     */
    public PhotoRecipeImage(boolean show, String imagePath) {
        // This form leaves imageRemotePath null until setImageRemotePath is called.
        this.show = show;
        this.imagePath = imagePath;
    }

    /**
     * 远程图片
     *
     * @param show
     * @param imagePath
     * @param imageRemotePath
     */
    public PhotoRecipeImage(boolean show, String imagePath, String imageRemotePath) {
        this.show = show;
        this.imagePath = imagePath;
        this.imageRemotePath = imageRemotePath;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageRemotePath() {
        return imageRemotePath;
    }

    /**
     * Nothing links this value to imagePath, and each setter changes only its own field.
     */
    public void setImageRemotePath(String imageRemotePath) {
        this.imageRemotePath = imageRemotePath;
    }
}
