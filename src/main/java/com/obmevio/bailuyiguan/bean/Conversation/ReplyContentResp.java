/*
 * Response listing reply entries, each an int id with its text content. getList hands back the
 * stored list itself, so a caller that edits it changes this response; it is null if never set.
 */
package com.obmevio.bailuyiguan.bean.Conversation;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getQuickReplyList.
 */
public class ReplyContentResp extends BaseResponse {
    private List<ReplyContentResp.ListBean> list;

    public List<ReplyContentResp.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String content;
        private int id;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }
    }
}
