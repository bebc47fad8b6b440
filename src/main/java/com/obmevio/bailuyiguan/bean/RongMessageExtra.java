/*
 * Reads a chat message's sender id and its content's extra string, both plain strings with getters
 * only; extra stays unparsed here.
 */
package com.obmevio.bailuyiguan.bean;

import java.io.Serializable;

/**
 * RongMessageExtra data.
 */
public class RongMessageExtra implements Serializable {
    private ContentBean content;
    private String senderUserId;

    public ContentBean getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public static class ContentBean implements Serializable {
        private String extra;

        public String getExtra() {
            return extra;
        }
    }
}
