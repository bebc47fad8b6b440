/*
 * Holds the detail response for an inquiry template, which has a plain detail part and a
 * medical-scale part, each with an id, name, question count and grouped content. MedicalScaleBean
 * extends InquiryDetailBean, so it reuses every field and accessor and adds a calculation formula
 * and a list of score explanations. Both parts can therefore be read through the same getters.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

/**
 * 问诊模板详情
 */
public class InquiryTemplateDetailsRespV2 extends BaseResponse {

    /**
     * The plain template detail, returned by its getter exactly as stored.
     */
    private InquiryDetailBean inquiry_detail;
    /**
     * The medical-scale part; its id, name, question_num and content come from the inherited
     * InquiryDetailBean getters.
     */
    private MedicalScaleBean medical_scale;


    public InquiryDetailBean getInquiry_detail() {
        return inquiry_detail;
    }

    public void setInquiry_detail(InquiryDetailBean inquiry_detail) {
        this.inquiry_detail = inquiry_detail;
    }

    public MedicalScaleBean getMedical_scale() {
        return medical_scale;
    }

    public void setMedical_scale(MedicalScaleBean medical_scale) {
        this.medical_scale = medical_scale;
    }

    public static class InquiryDetailBean {
        private int id;
        private String name;
        private int question_num;
        /**
         * Grouped questions, read through getContent, which passes the list to
         * CommonUtil.formatList instead of returning the field itself.
         */
        private List<InquiryTemplateGroupBean> content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getQuestion_num() {
            return question_num;
        }

        public void setQuestion_num(int question_num) {
            this.question_num = question_num;
        }

        /**
         * MedicalScaleBean inherits this method, so its content list also goes through formatList.
         */
        public List<InquiryTemplateGroupBean> getContent() {
            return CommonUtil.formatList(content);
        }

        public void setContent(List<InquiryTemplateGroupBean> content) {
            this.content = content;
        }


    }

    public static class MedicalScaleBean extends InquiryDetailBean {

        private String calc_formula;
        private List<ScoreExplainBean> score_explain;


        public String getCalc_formula() {
            return calc_formula;
        }

        public void setCalc_formula(String calc_formula) {
            this.calc_formula = calc_formula;
        }

        /**
         * Unlike getContent, this returns the stored list as it is, with no formatList step.
         */
        public List<ScoreExplainBean> getScore_explain() {
            return score_explain;
        }

        public void setScore_explain(List<ScoreExplainBean> score_explain) {
            this.score_explain = score_explain;
        }

        /**
         * One score explanation, which pairs a description with a result, both kept as text.
         */
        public static class ScoreExplainBean {

            private String desc;
            private String score_result;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getScore_result() {
                return score_result;
            }

            public void setScore_result(String score_result) {
                this.score_result = score_result;
            }
        }


    }
}
