/*
 * Response for a list of disease-course records that reuses
 * DiseaseCourseDetailResp.DiseaseCourseBean; getList returns the stored list after passing it
 * through CommonUtil.formatList, and setList stores the list as given.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class DiseaseCourseResp extends BaseResponse {

    private List<DiseaseCourseDetailResp.DiseaseCourseBean> list;

    public List<DiseaseCourseDetailResp.DiseaseCourseBean> getList() {
        return CommonUtil.formatList(list);
    }

    public void setList(List<DiseaseCourseDetailResp.DiseaseCourseBean> list) {
        this.list = list;
    }
}
