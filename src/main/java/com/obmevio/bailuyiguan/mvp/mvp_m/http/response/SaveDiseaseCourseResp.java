/*
 * Response to saving a disease course, carrying disease_course_id, which stays 0 when the response
 * leaves it unset.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class SaveDiseaseCourseResp extends BaseResponse {

    private int disease_course_id;

    public int getDisease_course_id() {
        return disease_course_id;
    }

    public void setDisease_course_id(int disease_course_id) {
        this.disease_course_id = disease_course_id;
    }
}
