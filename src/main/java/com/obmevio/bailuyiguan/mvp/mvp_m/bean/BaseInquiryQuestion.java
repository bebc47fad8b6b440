package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question of an inquiry form, as the inquiry beans of the different answers give it.
 */
public abstract class BaseInquiryQuestion implements Serializable {

    public abstract String getTitle();

    public abstract String getType();

    public abstract String getAnswer();

    public abstract List<BaseOptionsBean> getOptions();

    public abstract List<String> getImgs();

    /**
     * One option of a question; a selected option gives "1".
     */
    public abstract static class BaseOptionsBean implements Serializable {

        public abstract String getOption();

        public abstract String getSelected();
    }
}
