/*
 * Lists sub accounts, each with an id, name and mobile, a level as both an int and a text, a bind
 * status int, a bind time string and a recipe_review int. All fields are read-only and ints read 0
 * when unset.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getSubAccounts.
 */
public class SubAccountsResp extends BaseResponse {
    private List<AccountsBean> accounts;

    public List<AccountsBean> getAccounts() {
        return accounts;
    }

    public static class AccountsBean implements Serializable {
        /**
         * account_level and account_level_str are stored separately, and nothing here keeps them
         * in step.
         */
        private int account_level;
        private String account_level_str;
        private int bind_status;
        private int id;
        private String mobile;
        private String name;
        private String bind_at;
        private int recipe_review;

        public int getAccount_level() {
            return account_level;
        }

        public String getAccount_level_str() {
            return account_level_str;
        }

        public int getBind_status() {
            return bind_status;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getBind_at() {
            return bind_at;
        }

        public int getRecipe_review() {
            return recipe_review;
        }
    }
}
