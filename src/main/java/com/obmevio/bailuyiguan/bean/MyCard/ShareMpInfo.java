/*
 * Holds the mini-program share details reused by CalledInSharing, CouponInSharing and
 * WithdrawalResp. Only gh_app_id, path and miniprogramType have setters, so callers can adjust
 * those three after loading while the other fields stay as received.
 */
package com.obmevio.bailuyiguan.bean.MyCard;

import java.io.Serializable;

/**
 * Answer of getShareInfoOffline.
 */
public class ShareMpInfo implements Serializable {
    private String gh_app_id;
    private String path;
    private String content;
    private String title;
    private String url;
    private String img;
    private String background_url;
    /**
     * A primitive int, so it reads 0 until set rather than null.
     */
    private int miniprogramType;

    public String getGh_app_id() {
        return gh_app_id;
    }

    public String getPath() {
        return path;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getBackground_url() {
        return background_url;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setGh_app_id(String gh_app_id) {
        this.gh_app_id = gh_app_id;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
