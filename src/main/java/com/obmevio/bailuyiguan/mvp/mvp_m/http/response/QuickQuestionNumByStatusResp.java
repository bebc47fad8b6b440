/*
 * Holds a single question count alongside the BaseResponse fields, with the same shape as
 * QuestionNumResp; no status value is stored here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * @description 按状态统计的问题数
 */
public class QuickQuestionNumByStatusResp extends BaseResponse {
    private int question_num;

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }
}
