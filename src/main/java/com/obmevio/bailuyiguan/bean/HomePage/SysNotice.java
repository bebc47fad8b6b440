/*
 * Response with two optional parts: last_notice reuses the NoticesInfoResp shape, and notice is a
 * small NoticeBean with an int id, an image and a URL. Either may be null, so check each before
 * reading it.
 */
package com.obmevio.bailuyiguan.bean.HomePage;

import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesInfoResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getSysNotice.
 */
public class SysNotice extends BaseResponse {
    private NoticesInfoResp last_notice;
    private NoticeBean notice;

    public NoticesInfoResp getLast_notice() {
        return last_notice;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public static class NoticeBean implements Serializable {
        private String img;
        private int id;
        private String url;

        public String getImg() {
            return img;
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
