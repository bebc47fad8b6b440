/*
 * Wraps one account bean that holds only a name; getAccount returns it unchanged and null if
 * unset, so callers check it before calling getName.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getSubAccount.
 */
public class SubAccountResp extends BaseResponse {
    private AccountBean account;

    public static class AccountBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public AccountBean getAccount() {
        return account;
    }
}
