package com.obmevio.bailuyiguan.rong.bean;

/**
 * A system notice in a text message's extra or a push's data: its code (4000 quick inquiry, 4001
 * question, 4002 home, 4003/4004 video room) and the title and text to show.
 */
public class QuickInquiryNotificationMsg {

    private String code;
    private Notification notification;

    public String getCode() {
        return code;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
