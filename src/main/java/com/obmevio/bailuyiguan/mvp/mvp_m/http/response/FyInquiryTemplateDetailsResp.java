/*
 * Carries one inquiry template: its name, a question count as text, and content blocks, each a
 * class label with its list of questions. The class key is a Java keyword, so the field is named
 * classX and bound to that key with @SerializedName. Each question holds a title, an int type with
 * its text form typeDesc, and its options as a single string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFyInquiryTplDetails.
 */
public class FyInquiryTemplateDetailsResp extends BaseResponse {
    private InquiryDetailBean inquiry_detail;

    public InquiryDetailBean getInquiry_detail() {
        return inquiry_detail;
    }

    public static class InquiryDetailBean implements Serializable {
        private List<ContentBean> content;
        private String name;
        /**
         * The count arrives as text, so numeric use needs parsing, and nothing here derives it
         * from the content lists.
         */
        private String question_num;

        public List<ContentBean> getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public static class ContentBean implements Serializable {
            private List<QuestionsBean> questions;
            @SerializedName("class")
            private String classX;

            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            public String getClassX() {
                return classX;
            }

            public static class QuestionsBean implements Serializable {
                private String title;
                /**
                 * An int type paired with the text typeDesc; it is 0 when absent.
                 */
                private int type;
                private String typeDesc;
                /**
                 * One string, not a list; splitting it into separate choices is left to the
                 * reader.
                 */
                private String options;

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public String getTypeDesc() {
                    return typeDesc;
                }

                public String getOptions() {
                    return options;
                }
            }
        }
    }
}
