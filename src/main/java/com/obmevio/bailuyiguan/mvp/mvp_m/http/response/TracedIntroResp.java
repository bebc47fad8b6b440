/*
 * Holds a delay_hour string and an inquiry with a name, a question count string and a list of
 * content entries. Each entry has an int type with its text form, a title, an options string and a
 * placeholder. All fields are read-only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getTracedIntro.
 */
public class TracedIntroResp extends BaseResponse {
    private String delay_hour;
    private InquiryBean inquiry;

    public String getDelay_hour() {
        return delay_hour;
    }

    public InquiryBean getInquiry() {
        return inquiry;
    }

    public static class InquiryBean implements Serializable {
        /**
         * Text, not computed from the size of content, so the two can disagree.
         */
        private String question_num;
        private List<TracedIntroResp.InquiryBean.ContentBean> content;
        private String name;

        public String getQuestion_num() {
            return question_num;
        }

        public List<TracedIntroResp.InquiryBean.ContentBean> getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public static class ContentBean implements Serializable {
            /**
             * The int type and typeDesc are both kept as received; nothing here maps one to the
             * other.
             */
            private int type;
            private String title;
            /**
             * A single string, not a list; this class does not split it into separate options.
             */
            private String options;
            private String placeholder;
            private String typeDesc;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getOptions() {
                return options;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public String getTypeDesc() {
                return typeDesc;
            }
        }
    }
}
