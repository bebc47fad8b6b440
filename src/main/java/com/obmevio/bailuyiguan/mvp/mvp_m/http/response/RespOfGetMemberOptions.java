/*
 * Exposes one options object. It holds an int commission mode, a list of commission rate choices
 * (each an int id and a name), and remark and rules text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMemberOptions.
 */
public class RespOfGetMemberOptions extends BaseResponse {
    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        /**
         * This is a single int, whereas the options in RespOfGetOptions carry commission_mode as a
         * list of beans. The two types must not be confused.
         */
        private int commission_mode;
        /**
         * Each choice pairs an int id with a display name. Match choices on the id, since names
         * are only for display.
         */
        private List<RespOfGetMemberOptions.OptionsBean.CommissionRatesBean> commission_rates;
        private String remark;
        private String rules;

        public int getCommission_mode() {
            return commission_mode;
        }

        public List<RespOfGetMemberOptions.OptionsBean.CommissionRatesBean> getCommission_rates() {
            return commission_rates;
        }

        public String getRemark() {
            return remark;
        }

        public String getRules() {
            return rules;
        }

        public static class CommissionRatesBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
