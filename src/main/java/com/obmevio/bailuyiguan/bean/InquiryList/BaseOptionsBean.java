package com.obmevio.bailuyiguan.bean.InquiryList;

import java.io.Serializable;

/**
 * BaseOptionsBean data.
 */
public class BaseOptionsBean implements Serializable {
    private String option;
    private String selected;

    public String getOption() {
        return option;
    }

    public String getSelected() {
        return selected;
    }
}
