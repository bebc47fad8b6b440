/*
 * Exposes options holding a list of commission mode choices and a list of intro image urls. Each
 * choice carries an int id, name, description and highlight strings, plus a selected flag, which
 * is the only mutable state in the file.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorTeamOptions.
 */
public class RespOfGetOptions extends BaseResponse {
    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        /**
         * This is a list of beans, unlike the single int commission_mode in
         * RespOfGetMemberOptions.
         */
        private List<CommissionModeBean> commission_mode;
        private List<String> intro_imgs;

        public List<CommissionModeBean> getCommission_mode() {
            return commission_mode;
        }

        public List<String> getIntro_imgs() {
            return intro_imgs;
        }

        public static class CommissionModeBean implements Serializable {
            /**
             * This is a client-side flag with a setter, and it defaults to false. setSelected
             * changes only this bean, so to keep one choice selected, callers must clear the
             * others themselves.
             */
            private boolean selected;
            private String desc;
            private List<String> highlights;
            private int id;
            private String name;

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isSelected() {
                return selected;
            }

            public String getDesc() {
                return desc;
            }

            public List<String> getHighlights() {
                return highlights;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
