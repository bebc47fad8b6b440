/*
 * Carries a list of account log entries. Each entry has an amount, title, trade time, transaction
 * serial and trade status, all kept as strings.
 */
package com.obmevio.bailuyiguan.bean.MyInCome;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAccountLog.
 */
public class AccountLogResp extends BaseResponse {
    private List<AccountLogBean> account_log;

    public List<AccountLogBean> getAccount_log() {
        return account_log;
    }

    public static class AccountLogBean implements Serializable {
        /**
         * Amount, time and status are strings rather than numbers or codes, so summing or sorting
         * them needs parsing by the caller.
         */
        private String amount;
        private String title;
        private String trade_time;
        private String trans_sn;
        private String trade_status;

        public String getAmount() {
            return amount;
        }

        public String getTitle() {
            return title;
        }

        public String getTrade_time() {
            return trade_time;
        }

        public String getTrans_sn() {
            return trans_sn;
        }

        public String getTrade_status() {
            return trade_status;
        }
    }
}
