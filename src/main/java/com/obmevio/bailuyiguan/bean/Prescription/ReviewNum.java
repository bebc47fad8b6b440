/*
 * Holds the review count from a response as an unparsed string.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class ReviewNum extends BaseResponse {

    private String review_num;

    public String getReview_num() {
        return review_num;
    }

    public void setReview_num(String review_num) {
        this.review_num = review_num;
    }
}
