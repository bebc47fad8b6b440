/*
 * Holds the payload of a chat command message: two content strings, a target id and an ExtraBean
 * describing a chat service's type, status, channel, time and expiry. Its getters shape values for
 * display. getContent1Int falls back to 0 for a missing number. The ExtraBean string getters
 * replace null with "" or wrap the status in brackets.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.utils.ConvertUtils;

/**
 * 融云命令消息类
 */
public class CommandMessageData {

    private String content;

    private String content1;

    private CommandMessageData.ExtraBean extra;

    private String targetId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    /**
     * Returns 0 for a null or empty content1 without calling ConvertUtils; otherwise it returns
     * ConvertUtils.getInt(content1). For example, "" gives 0.
     */
    public int getContent1Int() {
        return content1 == null || content1.isEmpty() ? 0 : ConvertUtils.getInt(content1);
    }

    public CommandMessageData.ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(CommandMessageData.ExtraBean extra) {
        this.extra = extra;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * extra: {"chat_service_type":1,,"chat_service_status":2,"chat_service_type_str":"复诊","chat_service_status_str":"已结束"}
     */
    public static class ExtraBean {
        /**
         * Held as an int, so it stays 0 when never set.
         */
        private int expired_at;
        private int chat_service_type;
        private int chat_service_status;
        private String chat_service_type_str;
        private String chat_service_status_str;
        private String chat_service_channel_str;  //沟通渠道
        private String chat_service_time;

        public int getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(int expired_at) {
            this.expired_at = expired_at;
        }

        public int getChat_service_type() {
            return chat_service_type;
        }

        public void setChat_service_type(int chat_service_type) {
            this.chat_service_type = chat_service_type;
        }

        public int getChat_service_status() {
            return chat_service_status;
        }

        public void setChat_service_status(int chat_service_status) {
            this.chat_service_status = chat_service_status;
        }

        public String getChat_service_type_str() {
            // Never returns null; a missing type string becomes "".
            return chat_service_type_str == null ? "" : chat_service_type_str;
        }

        public void setChat_service_type_str(String chat_service_type_str) {
            this.chat_service_type_str = chat_service_type_str;
        }

        public String getChat_service_status_str() {
            // A missing status gives "", and otherwise the text is wrapped in square brackets, so
            // X becomes [X].
            return chat_service_status_str == null ? "" : String.format("[%s]", chat_service_status_str);
        }

        public void setChat_service_status_str(String chat_service_status_str) {
            this.chat_service_status_str = chat_service_status_str;
        }

        /**
         * Unlike the type and status getters, this returns the raw value, which may be null.
         */
        public String getChat_service_channel_str() {
            return chat_service_channel_str;
        }

        public void setChat_service_channel_str(String chat_service_channel_str) {
            this.chat_service_channel_str = chat_service_channel_str;
        }

        /**
         * Returned as stored and may be null; no formatting is applied.
         */
        public String getChat_service_time() {
            return chat_service_time;
        }

        public void setChat_service_time(String chat_service_time) {
            this.chat_service_time = chat_service_time;
        }
    }
}
