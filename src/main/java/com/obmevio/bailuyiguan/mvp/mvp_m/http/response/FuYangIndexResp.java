/*
 * Carries one data block with an apply_status int, an image list, a tag, an intro URL and a
 * service description, read through getters only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFuYangIndex.
 */
public class FuYangIndexResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int code, 0 when absent; nothing here interprets its values.
         */
        private int apply_status;
        /**
         * Null when absent, so check it before binding images.
         */
        private List<String> img;

        public int getApply_status() {
            return apply_status;
        }

        public List<String> getImg() {
            return img;
        }

        private String tag;
        private String intro_url;
        private String service_desc;

        public String getTag() {
            return tag;
        }

        public String getIntro_url() {
            return intro_url;
        }

        public String getService_desc() {
            return service_desc;
        }
    }
}
