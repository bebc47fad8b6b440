/*
 * Holds an inquiry template or a medical scale, each with a name, a question_num string and a list
 * of ContentBean questions. MedicalScaleBean types its content as InquiryDetailBean.ContentBean,
 * so code handling questions works on both with one type, and adds score_explain entries and a
 * calc_formula string. A field absent from an answer stays null, so callers check whichever of the
 * two their call fills.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getInquiryTplDetails, getMedicalScaleDetail.
 */
public class InquiryTemplateDetailsResp extends BaseResponse {
    private InquiryDetailBean inquiry_detail;
    private MedicalScaleBean medical_scale;

    public InquiryDetailBean getInquiry_detail() {
        return inquiry_detail;
    }

    public MedicalScaleBean getMedical_scale() {
        return medical_scale;
    }

    public static class InquiryDetailBean implements Serializable {
        private List<ContentBean> content;
        private String name;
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

        /**
         * ContentBean has setters for title, type, options and placeholder but not for typeDesc,
         * so a question can be edited in place. Its fields match InquiryTemplateContentBean, yet
         * the two types are unrelated, so converting between them needs a field-by-field copy.
         */
        public static class ContentBean implements Serializable {
            private String placeholder;
            private int type;
            private String title;
            private String typeDesc;
            private List<String> options;

            public String getPlaceholder() {
                return placeholder;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getTypeDesc() {
                return typeDesc;
            }

            public List<String> getOptions() {
                return options;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setOptions(List<String> options) {
                this.options = options;
            }

            public void setPlaceholder(String placeholder) {
                this.placeholder = placeholder;
            }
        }
    }

    public static class MedicalScaleBean implements Serializable {
        private List<InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean> content;
        /**
         * Each score_explain entry pairs a score_result string with a desc; both are Strings, so
         * matching a computed score against them needs parsing or text comparison.
         */
        private List<InquiryTemplateDetailsResp.MedicalScaleBean.ScoreExplainBean> score_explain;
        /**
         * calc_formula is a plain String; nothing in this class evaluates it.
         */
        private String calc_formula;
        private String name;
        private String question_num;

        public List<InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean> getContent() {
            return content;
        }

        public List<InquiryTemplateDetailsResp.MedicalScaleBean.ScoreExplainBean> getScore_explain() {
            return score_explain;
        }

        public String getCalc_formula() {
            return calc_formula;
        }

        public String getName() {
            return name;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public static class ScoreExplainBean implements Serializable {
            private String desc;
            private String score_result;

            public String getDesc() {
                return desc;
            }

            public String getScore_result() {
                return score_result;
            }
        }
    }
}
