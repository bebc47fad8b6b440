/*
 * Wraps one SettingsBean of inquiry and charge options on top of BaseResponse's common fields. The
 * settings pair two int switches with the names and descriptions for each option, plus an intro
 * name and URL for the charge option. getSettings returns null until setSettings runs, so callers
 * must check it before reading any field.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class FuYangSettingsResp extends BaseResponse{

    private SettingsBean settings;

    public SettingsBean getSettings() {
        return settings;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public static class SettingsBean {
        private int id;
        /**
         * Stored as an int rather than a boolean, and this class does not limit it to 0 or 1. A
         * caller testing it should compare against an explicit value rather than assume only two
         * values occur, and the same holds for charge_enabled.
         */
        private int inquiry_enabled;
        private int charge_enabled;
        private String inquiry_name;
        private String inquiry_desc;
        private String charge_name;
        private String charge_desc;
        private String charge_intro_name;
        /**
         * Kept as a raw String that is neither validated nor parsed here, so an empty or malformed
         * value passes straight through to whatever opens it.
         */
        private String charge_intro_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInquiry_enabled() {
            return inquiry_enabled;
        }

        public void setInquiry_enabled(int inquiry_enabled) {
            this.inquiry_enabled = inquiry_enabled;
        }

        public int getCharge_enabled() {
            return charge_enabled;
        }

        public void setCharge_enabled(int charge_enabled) {
            this.charge_enabled = charge_enabled;
        }

        public String getInquiry_name() {
            return inquiry_name;
        }

        public void setInquiry_name(String inquiry_name) {
            this.inquiry_name = inquiry_name;
        }

        public String getInquiry_desc() {
            return inquiry_desc;
        }

        public void setInquiry_desc(String inquiry_desc) {
            this.inquiry_desc = inquiry_desc;
        }

        public String getCharge_name() {
            return charge_name;
        }

        public void setCharge_name(String charge_name) {
            this.charge_name = charge_name;
        }

        public String getCharge_desc() {
            return charge_desc;
        }

        public void setCharge_desc(String charge_desc) {
            this.charge_desc = charge_desc;
        }

        public String getCharge_intro_name() {
            return charge_intro_name;
        }

        public void setCharge_intro_name(String charge_intro_name) {
            this.charge_intro_name = charge_intro_name;
        }

        public String getCharge_intro_url() {
            return charge_intro_url;
        }

        public void setCharge_intro_url(String charge_intro_url) {
            this.charge_intro_url = charge_intro_url;
        }
    }
}
