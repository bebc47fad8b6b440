/*
 * Holds expired_at and msg_num_saved as ints, plus a chat_title that reuses ChatBriefResp's nested
 * title type. Each field is declared directly above its getter and setter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Conversation.ChatBriefResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class DelayExpireAtResp extends BaseResponse {
    /**
     * Both int fields read as 0 when unset.
     */
    private int expired_at;

    public int getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(int expired_at) {
        this.expired_at = expired_at;
    }

    private int msg_num_saved;

    public int getMsg_num_saved() {
        return msg_num_saved;
    }

    public void setMsg_num_saved(int msg_num_saved) {
        this.msg_num_saved = msg_num_saved;
    }

    private ChatBriefResp.ChatBean.ChatTitleBean chat_title;

    public ChatBriefResp.ChatBean.ChatTitleBean getChat_title() {
        return chat_title;
    }

    public void setChat_title(ChatBriefResp.ChatBean.ChatTitleBean chat_title) {
        this.chat_title = chat_title;
    }

}
