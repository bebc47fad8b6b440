/*
 * Carries a list of message entries, each pairing a patient's comment on an article with the
 * doctor's answer, plus avatars and timestamps for both sides.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMessages.
 */
public class CommentMessageResp extends BaseResponse {
    /**
     * Null unless the response fills it, so a caller has to treat a missing list apart from an
     * empty one.
     */
    private List<MessagesBean> messages;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public static class MessagesBean implements Serializable {
        /**
         * The answered state is an int rather than a boolean, so callers compare it against
         * numeric values; it reads 0 when absent.
         */
        private int is_answered;
        private String answer;
        /**
         * Timestamps are kept as the strings the server sent, with no parsing here.
         */
        private String answered_at;
        private String article_title;
        private String content;
        private String created_at;
        private String doctor_avatar;
        private int id;
        private String patient_avatar;
        private String patient_name;

        public int getIs_answered() {
            return is_answered;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswered_at() {
            return answered_at;
        }

        public String getArticle_title() {
            return article_title;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public int getId() {
            return id;
        }

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public String getPatient_name() {
            return patient_name;
        }
    }
}
