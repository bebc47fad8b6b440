/*
 * Response model for a withdrawal tax calculation: the base response plus a list of entries, each
 * pairing a doctor and an organization with an amount and its current tax. Every value in an entry
 * is kept as a string, with no validation or conversion in the setters.
 */
package com.obmevio.bailuyiguan.bean.MyInCome;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class CalWithdrawalTaxResp extends BaseResponse {
    /**
     * Null until set; the getter returns it unchanged, so callers must handle a missing list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry per doctor and organization; amount and current_tax are strings, so any arithmetic
     * on them needs parsing first.
     */
    public static class DataBean {

        private String doctor_id;
        private String amount;
        private String org_id;
        private String current_tax;
        private String org_name;


        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getCurrent_tax() {
            return current_tax;
        }

        public void setCurrent_tax(String current_tax) {
            this.current_tax = current_tax;
        }

        public String getOrg_name() {
            return org_name;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
        }
    }
}
