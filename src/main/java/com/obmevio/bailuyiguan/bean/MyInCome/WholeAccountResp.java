/*
 * Carries an overall available amount and a certificate name, plus a per-organization breakdown in
 * which each item has its own available amount.
 */
package com.obmevio.bailuyiguan.bean.MyInCome;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getWholeAccount.
 */
public class WholeAccountResp extends BaseResponse {
    private String available_amount;
    private String certificate_name;
    private List<OrgItemBean> org_item;

    public String getAvailable_amount() {
        return available_amount;
    }

    public String getCertificate_name() {
        return certificate_name;
    }

    public List<OrgItemBean> getOrg_item() {
        return org_item;
    }

    public static class OrgItemBean implements Serializable {
        /**
         * A string like the top-level amount; this class does not compute the top-level value from
         * these items.
         */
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
