/*
 * Wraps a single comment-settings object holding two int flags, one for showing comments and one
 * for medicine comment notices.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getCommentShow.
 */
public class CommentShowResp extends BaseResponse {
    private CommentBean comment;

    public CommentBean getComment() {
        return comment;
    }

    public static class CommentBean implements Serializable {
        /**
         * Both flags are ints, so each reads 0 when absent from the response.
         */
        private int comment_show;
        private int med_comment_notice_enabled;

        public int getComment_show() {
            return comment_show;
        }

        public int getMed_comment_notice_enabled() {
            return med_comment_notice_enabled;
        }
    }
}
