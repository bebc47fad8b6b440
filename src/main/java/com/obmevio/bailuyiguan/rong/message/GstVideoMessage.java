package com.obmevio.bailuyiguan.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 视频消息: the video address, its preview image and the play icon drawn over it.
 */
@MessageTag("GST:VideoMessage")
public class GstVideoMessage extends MessageContent {

    private String videoUrl; // 视频文件地址
    private String imageUri; // 视频预览图
    private String iconUri;  // 播放图标

    public static GstVideoMessage obtain(String videoUrl, String imageUri, String iconUri) {
        GstVideoMessage message = new GstVideoMessage();
        message.videoUrl = videoUrl;
        message.imageUri = imageUri;
        message.iconUri = iconUri;
        return message;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUri;
    }

    public String getIconUrl() {
        return iconUri;
    }
}
