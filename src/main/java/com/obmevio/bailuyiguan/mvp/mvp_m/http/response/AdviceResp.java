/*
 * Response holding one advice record with its original content and a separate reply.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getAdvice.
 */
public class AdviceResp extends BaseResponse {
    private AdviceBean advice;

    public AdviceBean getAdvice() {
        return advice;
    }

    public static class AdviceBean implements Serializable {
        private String content;
        /**
         * The reply is kept apart from the content and is null until filled.
         */
        private String reply_content;

        public String getContent() {
            return content;
        }

        public String getReply_content() {
            return reply_content;
        }
    }
}
