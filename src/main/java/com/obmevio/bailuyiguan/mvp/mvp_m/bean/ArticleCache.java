package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

import java.io.Serializable;

/**
 * Locally saved draft of an article: its title and its HTML body.
 */
public class ArticleCache implements Serializable {

    private String title;
    private String html;

    public ArticleCache(String title, String html) {
        this.title = title;
        this.html = html;
    }

    public String getTitle() {
        return title;
    }

    public String getHtml() {
        return html;
    }
}
