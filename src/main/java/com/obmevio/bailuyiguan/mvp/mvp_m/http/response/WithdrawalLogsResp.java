/*
 * Wraps a list of withdrawal log entries on top of BaseResponse, each entry being six strings with
 * no parsing or checking. The list and every field stay null until their setters run, and the
 * getters return the stored reference unchanged.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class WithdrawalLogsResp extends BaseResponse {
    private List<WithdrawalLogsBean> withdrawal_logs;

    public List<WithdrawalLogsBean> getWithdrawal_logs() {
        return withdrawal_logs;
    }

    public void setWithdrawal_logs(List<WithdrawalLogsBean> withdrawal_logs) {
        this.withdrawal_logs = withdrawal_logs;
    }

    public static class WithdrawalLogsBean {

        private String trans_sn;
        /**
         * The amount is kept as text, so any arithmetic or sorting needs the caller to parse it
         * first; string order differs from numeric order, e.g. "10" sorts before "9".
         */
        private String amount;
        private String trade_status_str;
        private String account_name;
        private String title;
        /**
         * The time is held as a ready-made string, so no date handling happens here.
         */
        private String trade_at_str;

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

        public String getTrade_status_str() {
            return trade_status_str;
        }

        public void setTrade_status_str(String trade_status_str) {
            this.trade_status_str = trade_status_str;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTrade_at_str() {
            return trade_at_str;
        }

        public void setTrade_at_str(String trade_at_str) {
            this.trade_at_str = trade_at_str;
        }
    }
}
