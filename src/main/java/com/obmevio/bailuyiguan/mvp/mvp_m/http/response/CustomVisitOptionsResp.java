/*
 * Wraps an options object holding three lists of strings, a, m and n.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCustomVisitOptions.
 */
public class CustomVisitOptionsResp extends BaseResponse {
    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        /**
         * Each list stays null when its key is absent, so a caller must check each one on its own.
         */
        private List<String> a;
        private List<String> m;
        private List<String> n;

        public List<String> getA() {
            return a;
        }

        public List<String> getM() {
            return m;
        }

        public List<String> getN() {
            return n;
        }
    }
}
