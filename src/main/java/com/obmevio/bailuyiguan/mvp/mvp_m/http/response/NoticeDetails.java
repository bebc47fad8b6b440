/*
 * Carries a single notice: its title, text body, an int send flag, attached images each with a
 * file name and url, and the group it belongs to with that group's name and id. The nested beans
 * are holders that expose their fields through getters only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getNoticeDetails.
 */
public class NoticeDetails extends BaseResponse {
    private NoticeBean notice;

    public NoticeBean getNotice() {
        return notice;
    }

    public static class NoticeBean implements Serializable {
        private GroupBean group;
        private String content;
        /**
         * Stored as an int rather than a boolean, so callers decide what each value means; it
         * defaults to 0 when unset.
         */
        private int is_send;
        private List<NoticeDetails.NoticeBean.ImgsBean> imgs;
        private String title;

        public GroupBean getGroup() {
            return group;
        }

        public String getContent() {
            return content;
        }

        public int getIs_send() {
            return is_send;
        }

        public List<NoticeDetails.NoticeBean.ImgsBean> getImgs() {
            return imgs;
        }

        public String getTitle() {
            return title;
        }

        public static class ImgsBean implements Serializable {
            private String filename;
            private String url;

            public String getFilename() {
                return filename;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Group reference with an id and a display name; getGroup returns null when no group was
         * filled in.
         */
        public static class GroupBean implements Serializable {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
