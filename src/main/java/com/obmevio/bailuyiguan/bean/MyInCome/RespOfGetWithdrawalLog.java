/*
 * Wraps a list of log entries, each with a serial, amount, status, title and time, all kept as
 * strings behind plain getters and setters. Nothing here orders, filters or parses the entries.
 */
package com.obmevio.bailuyiguan.bean.MyInCome;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RespOfGetWithdrawalLog extends BaseResponse{

    /**
     * Null until set rather than an empty list, so check it before iterating.
     */
    private List<WithdrawalLogBean> withdrawal_log;

    public List<WithdrawalLogBean> getWithdrawal_log() {
        return withdrawal_log;
    }

    public void setWithdrawal_log(List<WithdrawalLogBean> withdrawal_log) {
        this.withdrawal_log = withdrawal_log;
    }

    /**
     * amount and trade_time are Strings, so arithmetic or date sorting needs parsing by the
     * caller. trade_status accepts any text; no fixed set of values is enforced.
     */
    public static class WithdrawalLogBean {
        private String trans_sn;
        private String amount;
        private String trade_status;
        private String title;
        private String trade_time;

        public String getTrans_sn() {
            return trans_sn;
        }

        public void setTrans_sn(String trans_sn) {
            this.trans_sn = trans_sn;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTrade_time() {
            return trade_time;
        }

        public void setTrade_time(String trade_time) {
            this.trade_time = trade_time;
        }
    }
}
