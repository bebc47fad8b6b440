/*
 * Holds a single question count alongside the BaseResponse fields; the int stays 0 unless set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * @description 问题数
 */
public class QuestionNumResp extends BaseResponse {

    private int question_num;

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }
}
