/*
 * Carries one content block holding a name, an avatar string and a targetId string.
 */
package com.obmevio.bailuyiguan.bean.PatientMsg;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getAssistantMsg.
 */
public class SystemMsg extends BaseResponse {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Declared after the getters but part of the same bean; like the other fields, it is null
         * until populated.
         */
        private String targetId;

        public String getTargetId() {
            return targetId;
        }
    }
}
