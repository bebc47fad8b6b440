/*
 * Holds getBindOptions data as one OptionsBean that wraps a list of account levels. Each level has
 * a number, a name, a list of permission strings and a settable selected flag.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getBindOptions.
 */
public class BindOptionsResp extends BaseResponse {
    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        public static class AccountLevelsBean implements Serializable {
            private int level;
            /**
             * selected is the only field with a setter, so a level's choice can be marked in
             * place. setSelected leaves the other levels untouched.
             */
            private boolean selected;
            private String name;
            private List<String> permissions;

            public int getLevel() {
                return level;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public List<String> getPermissions() {
                return permissions;
            }
        }

        private List<AccountLevelsBean> account_levels;

        public List<AccountLevelsBean> getAccount_levels() {
            return account_levels;
        }
    }
}
