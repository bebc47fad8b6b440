/*
 * Holds one DiseaseCourseBean, the type nested in DiseaseCourseDetailResp, so both responses share
 * its shape; the getter returns null until a course is set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Function: 加载病程数据
 */
public class LoadLatestDiseaseCourseResp extends BaseResponse {

    private DiseaseCourseDetailResp.DiseaseCourseBean disease_course;

    public DiseaseCourseDetailResp.DiseaseCourseBean getDisease_course() {
        return disease_course;
    }

    public void setDisease_course(DiseaseCourseDetailResp.DiseaseCourseBean disease_course) {
        this.disease_course = disease_course;
    }

}
