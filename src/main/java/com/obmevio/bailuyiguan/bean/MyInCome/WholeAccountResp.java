package com.obmevio.bailuyiguan.bean.MyInCome;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getWholeAccount.
 */
public class WholeAccountResp extends BaseResponse {
    public static class OrgItemBean implements Serializable {
        private String available_amount;
        private String org_name;

        public String getAvailable_amount() {
            return available_amount;
        }

        public String getOrg_name() {
            return org_name;
        }
    }
}
