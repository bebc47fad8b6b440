/*
 * Response wrapping one VersionBean with a download URL, an int is_force, a list of image strings
 * and an int version_code; version itself may be null.
 */
package com.obmevio.bailuyiguan.bean.HomePage;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getVersion.
 */
public class VersionInfo extends BaseResponse {
    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public static class VersionBean implements Serializable {
        private String down_url;
        /**
         * An int flag, not a boolean; the class treats no value specially, so callers compare it
         * themselves.
         */
        private int is_force;
        private List<String> list_img;
        /**
         * An int, so it can be compared directly with another integer version code.
         */
        private int version_code;

        public String getDown_url() {
            return down_url;
        }

        public int getIs_force() {
            return is_force;
        }

        public List<String> getList_img() {
            return list_img;
        }

        public int getVersion_code() {
            return version_code;
        }
    }
}
