package com.obmevio.bailuyiguan.bean;

import java.io.Serializable;

/**
 * Reports a sent chat message over the WebSocket: sender, target and the sent time in seconds.
 */
public class SendToServer implements Serializable {
    private String from_user_id;
    private String target_id;
    private int sent_at;

    public SendToServer(String from_user_id, String target_id, int sent_at) {
        this.from_user_id = from_user_id;
        this.target_id = target_id;
        this.sent_at = sent_at;
    }
}
