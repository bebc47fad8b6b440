package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;

/**
 * InquiryTemplateContentBean data.
 */
public class InquiryTemplateContentBean implements Serializable {
    private String placeholder;
    private String title;
    private String typeDesc;
    private int type;
    private String options;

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

    public String getOptions() {
        return options;
    }
    public void setOptions(String options) {
        this.options = options;
    }
    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
