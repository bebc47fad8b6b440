/*
 * Plain mutable holder for the four string fields of a video message: the video address, the
 * preview image, the sender's avatar and optional extra content. Each field stays null until its
 * setter is called, and nothing here checks or parses the address formats noted beside the fields.
 */
package com.obmevio.bailuyiguan.rong.bean;

public class GstVideoMessageBean {

    private String videoUrl; //  <!--视频文件地址--> gst://video/2016043017523480728.mp4
    private String imageUri; // <!--视频预览图--> INTERNAL_URI: ../A/B/2016043017523266422.jpg
                             // REMOTE_URI: https://xx.jpg
    private String iconUri;  // <!--发送方用户头像-->
    private String extra;    // <!--自定义内容，可以为空-->

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
