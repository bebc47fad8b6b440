/*
 * Carries one configuration record: an id, a doctor id and two timestamps as Strings, plus a
 * nested ConfigContentBean whose only content is one boolean flag, each with plain getters and
 * setters.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;

public class OmoConfigResp implements Serializable {


    /**
     * Null until set, so reading getConfig_content().isClose_ai_assistant() throws when the nested
     * object is absent.
     */
    private ConfigContentBean config_content;
    private String created_at;
    private String g_doctor_id;
    private String id;
    private String updated_at;

    public ConfigContentBean getConfig_content() {
        return config_content;
    }

    public void setConfig_content(ConfigContentBean config_content) {
        this.config_content = config_content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getG_doctor_id() {
        return g_doctor_id;
    }

    public void setG_doctor_id(String g_doctor_id) {
        this.g_doctor_id = g_doctor_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public static class ConfigContentBean implements Serializable {

        /**
         * Primitive boolean, so a missing value reads as false.
         */
        private boolean close_ai_assistant;

        public boolean isClose_ai_assistant() {
            return close_ai_assistant;
        }

        public void setClose_ai_assistant(boolean close_ai_assistant) {
            this.close_ai_assistant = close_ai_assistant;
        }
    }
}
