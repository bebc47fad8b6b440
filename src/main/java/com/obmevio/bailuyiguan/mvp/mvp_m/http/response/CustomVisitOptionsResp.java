package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getCustomVisitOptions.
 */
public class CustomVisitOptionsResp extends BaseResponse {
    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        private ABean a;
        private MBean m;
        private NBean n;

        public ABean getA() {
            return a;
        }

        public MBean getM() {
            return m;
        }

        public NBean getN() {
            return n;
        }
    }
}
