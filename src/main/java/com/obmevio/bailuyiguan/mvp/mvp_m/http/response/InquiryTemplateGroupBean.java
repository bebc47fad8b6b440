/*
 * Groups InquiryTemplateContentBean questions under a group_name. Both fields have setters, so
 * groups can be built in code as well as parsed, and the class does not extend BaseResponse.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * InquiryTemplateGroupBean data.
 */
public class InquiryTemplateGroupBean implements Serializable {
    private List<InquiryTemplateContentBean> questions;
    private String group_name;

    public List<InquiryTemplateContentBean> getQuestions() {
        return questions;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setQuestions(List<InquiryTemplateContentBean> questions) {
        this.questions = questions;
    }
}
