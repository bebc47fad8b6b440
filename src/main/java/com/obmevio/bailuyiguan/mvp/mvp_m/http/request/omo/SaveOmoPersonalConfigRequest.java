/*
 * Holds the data for saving a doctor's personal configuration: a doctor id and a nested config
 * object that holds one flag, close_ai_assistant. It has only plain getters and setters and does
 * no validation.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.request.omo;

public class SaveOmoPersonalConfigRequest {

    private ConfigContentBean config_content;
    /**
     * Stays null until setG_doctor_id is called.
     */
    private String g_doctor_id;

    public ConfigContentBean getConfig_content() {
        return config_content;
    }

    public void setConfig_content(ConfigContentBean config_content) {
        this.config_content = config_content;
    }

    public String getG_doctor_id() {
        return g_doctor_id;
    }

    public void setG_doctor_id(String g_doctor_id) {
        this.g_doctor_id = g_doctor_id;
    }

    /**
     * The flag is a primitive boolean, so a new bean reports false until the setter is called.
     */
    public static class ConfigContentBean {
        /**
         * close_ai_assistant : false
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
