/*
 * Response holding a list of notices, each with an int id and type, two date strings, a sender
 * description, content, a title and a list of image strings. getNotices and getImgs return the
 * stored lists, not copies.
 */
package com.obmevio.bailuyiguan.bean.DoctorNotices;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getNoticeList.
 */
public class NoticesList extends BaseResponse {
    private List<NoticesBean> notices;

    public List<NoticesBean> getNotices() {
        return notices;
    }

    public static class NoticesBean implements Serializable {
        private int id;
        private String created_date;
        private String created_day;
        private String send_desc;
        /**
         * Plain int with no meaning given in this class; 0 when unset.
         */
        private int type;
        private String content;
        /**
         * Image strings in their given order; may be null rather than empty, so check before
         * iterating.
         */
        private List<String> imgs;
        private String title;

        public int getId() {
            return id;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getCreated_day() {
            return created_day;
        }

        public String getSend_desc() {
            return send_desc;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getTitle() {
            return title;
        }
    }
}
