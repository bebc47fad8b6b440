/*
 * Holds a list of questions typed as the ContentBean nested in InquiryTemplateDetailsResp, so both
 * responses share one question shape; the getter returns the stored list, which is null until set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * Function: 问诊单问题列表
 */
public class LoadInquiryQuestionResp extends BaseResponse {
    private List<InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean> questions;

    public List<InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean> questions) {
        this.questions = questions;
    }
}
