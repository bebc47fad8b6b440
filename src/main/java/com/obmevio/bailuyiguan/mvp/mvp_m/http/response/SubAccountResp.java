package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getSubAccount.
 */
public class SubAccountResp extends BaseResponse {
    private AccountBean account;
    public static class AccountBean implements Serializable {
    }
    public AccountBean getAccount() {
        return account;
    }
}
