/*
 * Response bean that carries one reply id beyond BaseResponse's fields; the id reads 0 until set.
 */
package com.obmevio.bailuyiguan.bean;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class ReplyUpdatedResp extends BaseResponse {
    private int reply_id;

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }
}
