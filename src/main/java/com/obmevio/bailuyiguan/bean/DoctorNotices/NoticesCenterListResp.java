/*
 * Response model that adds one list of notice entries to the shared base response, read and
 * written through a getter and setter pair.
 */
package com.obmevio.bailuyiguan.bean.DoctorNotices;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class NoticesCenterListResp extends BaseResponse {

    private List<NoticesInfoResp> notices;

    public List<NoticesInfoResp> getNotice() {
        return notices;
    }

    public void setNotice(List<NoticesInfoResp> notices) {
        this.notices = notices;
    }
}
