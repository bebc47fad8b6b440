/*
 * Holds a response carrying one nested bean with an int flag and a description string. The bean is
 * null until setPublish is called, and neither class validates what it stores.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class DocServicePublishResp extends BaseResponse {

    private PublishBean publish;

    public PublishBean getPublish() {
        return publish;
    }

    public void setPublish(PublishBean publish) {
        this.publish = publish;
    }

    public static class PublishBean {

        /**
         * Kept as an int rather than a boolean, so any value is stored unchecked.
         */
        private int publish_enabled;
        private String desc;

        public int getPublish_enabled() {
            return publish_enabled;
        }

        public void setPublish_enabled(int publish_enabled) {
            this.publish_enabled = publish_enabled;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
