/*
 * Holds patient comments, each with the author's avatar and nickname, a creation time, an int
 * score, text and a list of tags. getComments, declared after the nested bean, is the only way to
 * reach the list.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getComments.
 */
public class PatientCommentResp extends BaseResponse {
    private List<CommentsBean> comments;

    public static class CommentsBean implements Serializable {
        private String avatar;
        private String nick_name;
        private String created_at;
        /**
         * A plain int that defaults to 0 when not filled in, so a zero score and a missing one
         * look the same.
         */
        private int score;
        private String content;
        private List<String> tags;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public List<String> getTags() {
            return tags;
        }
    }

    public List<CommentsBean> getComments() {
        return comments;
    }
}
