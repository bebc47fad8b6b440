/*
 * Serializable description of one notice: name, image, description text, URL, creation time as a
 * String, and an action_conf whose event holds an action string. Reading the action takes
 * getAction_conf().getEvent().getAction(), and both intermediate calls can return null, so each
 * level needs a check before the last call.
 */
package com.obmevio.bailuyiguan.bean.DoctorNotices;

import java.io.Serializable;

/**
 * NoticesInfoResp data.
 */
public class NoticesInfoResp implements Serializable {
    private String name;
    private String showImg;
    private String notice_description;
    private String url;
    private ActionConfig action_conf;
    private String created_at;

    public String getName() {
        return name;
    }

    public String getShowImg() {
        return showImg;
    }

    public String getNotice_description() {
        return notice_description;
    }

    public String getUrl() {
        return url;
    }

    public ActionConfig getAction_conf() {
        return action_conf;
    }

    public String getCreated_at() {
        return created_at;
    }

    public static class ActionConfig implements Serializable {
        private EventBean event;

        public EventBean getEvent() {
            return event;
        }

        public static class EventBean implements Serializable {
            private String action;

            public String getAction() {
                return action;
            }
        }
    }
}
