/*
 * Holds a list of inquiry templates, each with an int id, a name, a question_num string, an int
 * tpl_type and a list of inquiry_types. selected is the only writable field and is false unless
 * the answer sets it, so a chosen template can be marked in a list.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getInquiryTplList.
 */
public class InquiryTemplateListResp extends BaseResponse {
    private List<InquiryListBean> inquiry_list;

    public List<InquiryListBean> getInquiry_list() {
        return inquiry_list;
    }

    public static class InquiryListBean implements Serializable {
        private int id;
        private String name;
        private boolean selected;
        private String question_num;
        private int tpl_type;
        /**
         * inquiry_types holds boxed Integers, so compare entries with an int by unboxing or
         * equals, not by reference ==.
         */
        private List<Integer> inquiry_types;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public int getTpl_type() {
            return tpl_type;
        }

        public List<Integer> getInquiry_types() {
            return inquiry_types;
        }
    }
}
