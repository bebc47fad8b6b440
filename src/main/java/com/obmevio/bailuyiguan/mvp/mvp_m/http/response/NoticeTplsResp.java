/*
 * Lists notice templates, each with a title and content. Each also has a selected flag that the
 * client can set through setSelected.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getNoticeTpls.
 */
public class NoticeTplsResp extends BaseResponse {
    private List<NoticeTplsBean> notice_tpls;

    public List<NoticeTplsBean> getNotice_tpls() {
        return notice_tpls;
    }

    public static class NoticeTplsBean implements Serializable {
        private String content;
        /**
         * The only field with a setter. It starts false in each new bean unless the populating
         * code sets it.
         */
        private boolean selected;
        private String title;

        public String getContent() {
            return content;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getTitle() {
            return title;
        }
    }
}
