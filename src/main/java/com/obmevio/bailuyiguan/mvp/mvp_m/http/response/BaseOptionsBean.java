package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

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
