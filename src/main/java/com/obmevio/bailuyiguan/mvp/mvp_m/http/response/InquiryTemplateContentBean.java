/*
 * Describes one template question by title, placeholder, typeDesc, an int type and a list of
 * options, and is not a response itself. options and placeholder have setters, so code can fill or
 * replace them after creation, while the other fields stay as parsed or unset. Its fields match
 * those of InquiryTemplateDetailsResp.ContentBean.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * InquiryTemplateContentBean data.
 */
public class InquiryTemplateContentBean implements Serializable {
    private String placeholder;
    private String title;
    private String typeDesc;
    private int type;
    private List<String> options;

    public String getPlaceholder() {
        return placeholder;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public int getType() {
        return type;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
