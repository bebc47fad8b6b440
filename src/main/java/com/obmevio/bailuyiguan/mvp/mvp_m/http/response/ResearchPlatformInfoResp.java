/*
 * Exposes a link string and a nested data object that holds a sync count and an account string,
 * both read through getters.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * ResearchPlatformInfoResp data.
 */
public class ResearchPlatformInfoResp extends BaseResponse {
    private String platform_link;
    private DataBean data;

    public String getPlatform_link() {
        return platform_link;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * This is kept as text even though it names a count, so any arithmetic on it needs parsing
         * first.
         */
        private String sync_count;
        private String zfb_account;

        public String getSync_count() {
            return sync_count;
        }

        public String getZfb_account() {
            return zfb_account;
        }
    }
}
