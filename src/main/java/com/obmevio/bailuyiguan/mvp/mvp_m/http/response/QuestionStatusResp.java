/*
 * Holds one integer question status alongside the BaseResponse fields; this class does not
 * interpret the value, and it stays 0 unless set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * @description 问题状态
 */
public class QuestionStatusResp extends BaseResponse {

    private int question_status;

    public int getQuestion_status() {
        return question_status;
    }

    public void setQuestion_status(int question_status) {
        this.question_status = question_status;
    }
}
