/*
 * Lists videos from getCmsVideos. Each VideosBean holds the video URL, cover, title, review status
 * and remark, like count and status, publish status, the doctor's name, avatar, level, department
 * and hospital, and a ShareBean. Like count, like status and publish status have setters, so an
 * item can be updated in place after a local action. Every other field is read-only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCmsVideos.
 */
public class CmsVideosResp extends BaseResponse {
    private List<VideosBean> videos;

    public List<VideosBean> getVideos() {
        return videos;
    }

    public static class VideosBean implements Serializable {
        private int video_id;
        /**
         * The statuses are plain ints with no named constants here, so their meanings come only
         * from the data.
         */
        private int check_status;
        private int like_num;
        private int like_status;
        private int publish_status;
        private String video_url;
        private String depart_name;
        private String doctor_avatar;
        private String doctor_level_str;
        private String doctor_name;
        private String hospital_name;
        private String video_cover_img;
        private String check_remark;
        private ShareBean share;
        private String video_title;

        public int getVideo_id() {
            return video_id;
        }

        public int getCheck_status() {
            return check_status;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getLike_status() {
            return like_status;
        }

        public int getPublish_status() {
            return publish_status;
        }

        public String getVideo_url() {
            return video_url;
        }

        /**
         * Setting like_num does not touch like_status. A caller that changes one must update the
         * other itself to keep them consistent.
         */
        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setLike_status(int like_status) {
            this.like_status = like_status;
        }

        public String getDepart_name() {
            return depart_name;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public String getDoctor_level_str() {
            return doctor_level_str;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getVideo_cover_img() {
            return video_cover_img;
        }

        public String getCheck_remark() {
            return check_remark;
        }

        public ShareBean getShare() {
            return share;
        }

        public String getVideo_title() {
            return video_title;
        }

        /**
         * Changes only publish_status; check_status and check_remark keep their values.
         */
        public void setPublish_status(int publish_status) {
            this.publish_status = publish_status;
        }

        /**
         * Implements ShareUtil.BaseShare, so a video's share block can be passed to code that
         * expects that type. Each field is declared next to its getter, and none has a setter.
         */
        public static class ShareBean implements ShareUtil.BaseShare, Serializable {
            private String title;

            public String getTitle() {
                return title;
            }

            private String content;

            public String getContent() {
                return content;
            }

            private String img;

            public String getImg() {
                return img;
            }

            private String url;

            public String getUrl() {
                return url;
            }

            private String path;

            public String getPath() {
                return path;
            }

            private String gh_app_id;

            public String getGh_app_id() {
                return gh_app_id;
            }
        }
    }
}
