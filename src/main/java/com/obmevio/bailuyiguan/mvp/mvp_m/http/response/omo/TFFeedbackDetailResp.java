/*
 * Groups three sub-objects, a feedback entry, a reply and a deal record, into one holder, each
 * with its own getter and setter. Any of them is null until set, so callers should check each
 * before use, and nothing here links the three.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;

public class TFFeedbackDetailResp implements Serializable {
    private TFFeedbackResp feedback;
    private TFFeedbackReplyResp reply;
    private TFFeedbackDealResp deal;


    public TFFeedbackResp getFeedback() {
        return feedback;
    }

    public void setFeedback(TFFeedbackResp feedback) {
        this.feedback = feedback;
    }

    public TFFeedbackReplyResp getReply() {
        return reply;
    }

    public void setReply(TFFeedbackReplyResp reply) {
        this.reply = reply;
    }

    public TFFeedbackDealResp getDeal() {
        return deal;
    }

    public void setDeal(TFFeedbackDealResp deal) {
        this.deal = deal;
    }
}
