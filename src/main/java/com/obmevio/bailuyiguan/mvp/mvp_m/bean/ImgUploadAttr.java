package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * One cell of an image picker: an uploaded image (shown on click) or the "add" cell.
 */
public class ImgUploadAttr {

    // true 为已上传的图片，false 为添加图片的入口
    private boolean clickToShow;
    private String imgLoadPath;
    private String imgRemoteFileName;

    public ImgUploadAttr(boolean clickToShow, String imgLoadPath, String imgRemoteFileName) {
        this.clickToShow = clickToShow;
        this.imgLoadPath = imgLoadPath;
        this.imgRemoteFileName = imgRemoteFileName;
    }

    public boolean isClickToShow() {
        return clickToShow;
    }

    public String getImgLoadPath() {
        return imgLoadPath;
    }

    public String getImgRemoteFileName() {
        return imgRemoteFileName;
    }
}
