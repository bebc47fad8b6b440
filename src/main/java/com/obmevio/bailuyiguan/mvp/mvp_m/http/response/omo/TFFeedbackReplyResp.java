/*
 * Holds one reply_content string, read-only and null unless something fills it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;

/**
 * TFFeedbackReplyResp data.
 */
public class TFFeedbackReplyResp implements Serializable {
    private String reply_content;

    public String getReply_content() {
        return reply_content;
    }
}
