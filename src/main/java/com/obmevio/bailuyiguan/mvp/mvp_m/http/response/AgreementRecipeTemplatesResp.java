/*
 * Response holding a list of templates. Each template mixes response fields (code, image, title),
 * which have getters only, with two boolean flags that also have setters. Because the flags can be
 * written, the list can carry selection and title-marker state after it is loaded. Both flags
 * start false.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAgreementRecipeTemplates.
 */
public class AgreementRecipeTemplatesResp extends BaseResponse {
    private List<AgreementRecipeTemplatesResp.TemplatesBean> templates;

    public List<AgreementRecipeTemplatesResp.TemplatesBean> getTemplates() {
        return templates;
    }

    public static class TemplatesBean implements Serializable {
        /**
         * Settable flag that starts false and is changed only through setTitleIndicator.
         */
        private boolean titleIndicator;
        /**
         * A primitive int that identifies the template and reads 0 when absent.
         */
        private int code;
        private String img;
        private String title;
        /**
         * Selection state that starts false; setSelected changes only this object, so keeping a
         * single selection is up to the caller.
         */
        private boolean selected;

        public void setTitleIndicator(boolean titleIndicator) {
            this.titleIndicator = titleIndicator;
        }

        public int getCode() {
            return code;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isTitleIndicator() {
            return titleIndicator;
        }
    }
}
