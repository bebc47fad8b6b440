/*
 * Describes a red packet notice: an activity id, title, subtitle, description, image, link and the
 * packet count, all read-only.
 */
package com.obmevio.bailuyiguan.bean;

import java.io.Serializable;

/**
 * SendRedPacketNotice data.
 */
public class SendRedPacketNotice implements Serializable {
    private int activity_id;
    private String desc;
    private String img;
    /**
     * The count is a string, so showing it needs no conversion but arithmetic does.
     */
    private String red_packet_num;
    private String subtitle;
    private String title;
    private String url;

    public int getActivity_id() {
        return activity_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getRed_packet_num() {
        return red_packet_num;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
