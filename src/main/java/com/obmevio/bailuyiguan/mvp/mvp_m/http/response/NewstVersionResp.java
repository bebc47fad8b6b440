/*
 * Wraps one version record, holding a numeric id and a list of image strings, under the version
 * field.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getNewestVersion.
 */
public class NewstVersionResp extends BaseResponse {
    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public static class VersionBean implements Serializable {
        private int id;
        /**
         * Returned as stored, so it stays null unless the populating code supplies a list.
         */
        private List<String> list_img;

        public int getId() {
            return id;
        }

        public List<String> getList_img() {
            return list_img;
        }
    }
}
