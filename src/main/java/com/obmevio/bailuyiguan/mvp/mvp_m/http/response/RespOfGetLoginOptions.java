/*
 * Exposes a nested options object whose single field is an int switch. getOptions can return null,
 * so callers must check it before reading the switch.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getLoginOptions.
 */
public class RespOfGetLoginOptions extends BaseResponse {
    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        private int show_password_login;

        public int getShow_password_login() {
            return show_password_login;
        }
    }
}
