/*
 * Response model that carries one config object of five string values on top of the status and
 * message inherited from BaseResponse. Nothing here assigns the fields; they are only read through
 * getters.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getConfig.
 */
public class ASRConfigResp extends BaseResponse {
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    /**
     * Serializable, so the whole config can be written with Java serialization.
     */
    public static class ConfigBean implements Serializable {
        private String app_id;
        private String customization_id;
        private String hot_word_id;
        /**
         * The secret id and key are held as plain strings and stay null if they were never filled.
         */
        private String secret_id;
        private String secret_key;

        public String getApp_id() {
            return app_id;
        }

        public String getCustomization_id() {
            return customization_id;
        }

        public String getHot_word_id() {
            return hot_word_id;
        }

        public String getSecret_id() {
            return secret_id;
        }

        public String getSecret_key() {
            return secret_key;
        }
    }
}
