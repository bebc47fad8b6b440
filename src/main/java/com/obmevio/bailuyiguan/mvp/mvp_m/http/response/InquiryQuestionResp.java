/*
 * Holds a list of questions, each with an int id, a name and a type_str. The only writable field
 * is selected, false unless the answer sets it, which lets a screen track picked questions without
 * touching the parsed data.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getInquiryQuestions.
 */
public class InquiryQuestionResp extends BaseResponse {
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public static class QuestionsBean implements Serializable {
        private int id;
        private boolean selected;
        private String name;
        private String type_str;

        public int getId() {
            return id;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public String getType_str() {
            return type_str;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
