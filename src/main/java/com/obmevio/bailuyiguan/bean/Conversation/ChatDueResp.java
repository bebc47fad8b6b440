/*
 * Response bean that adds an expiry value and a chat title to the fields it inherits from
 * BaseResponse.
 */
package com.obmevio.bailuyiguan.bean.Conversation;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * 复诊时间到期信息
 */
public class ChatDueResp extends BaseResponse {

    /**
     * Held as a long, so values past the int range fit; it stays 0 until set.
     */
    private long expired_at;
    private ChatBriefResp.ChatBean.ChatTitleBean chat_title;

    public long getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public ChatBriefResp.ChatBean.ChatTitleBean getChat_title() {
        return chat_title;
    }

    public void setChat_title(ChatBriefResp.ChatBean.ChatTitleBean chat_title) {
        this.chat_title = chat_title;
    }

}
