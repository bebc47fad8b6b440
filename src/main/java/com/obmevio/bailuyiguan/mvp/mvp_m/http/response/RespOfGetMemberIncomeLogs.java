/*
 * Carries a list of income log entries, each with a title, trade status and time, a transaction
 * serial, and total, doctor and team amounts as strings. The classes only store and return values.
 * No code here checks that doctor_amount and team_amount relate to total_amount, and any unset
 * field reads as null.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RespOfGetMemberIncomeLogs extends BaseResponse
{

    /**
     * Stored and returned by reference; null until set, and the entries keep the order in which
     * they were set.
     */
    private List<IncomeLogsBean> income_logs;

    public List<IncomeLogsBean> getIncome_logs()
    {
        return income_logs;
    }

    public void setIncome_logs(List<IncomeLogsBean> income_logs)
    {
        this.income_logs = income_logs;
    }

    public static class IncomeLogsBean
    {
        private String title;
        private String total_amount;
        private String trade_status;
        private String trade_time;

        private String doctor_amount;
        private String team_amount;

        /**
         * Serial text kept apart from the title; nothing here makes it unique, so code that keys
         * entries by it must handle repeats.
         */
        private String trans_sn;

        public String getTrans_sn()
        {
            return trans_sn;
        }

        public void setTrans_sn(String trans_sn)
        {
            this.trans_sn = trans_sn;
        }

        public String getDoctor_amount()
        {
            return doctor_amount;
        }

        public void setDoctor_amount(String doctor_amount)
        {
            this.doctor_amount = doctor_amount;
        }

        public String getTeam_amount()
        {
            return team_amount;
        }

        public void setTeam_amount(String team_amount)
        {
            this.team_amount = team_amount;
        }

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public String getTrade_status()
        {
            return trade_status;
        }

        public void setTrade_status(String trade_status)
        {
            this.trade_status = trade_status;
        }

        public String getTrade_time()
        {
            return trade_time;
        }

        public void setTrade_time(String trade_time)
        {
            this.trade_time = trade_time;
        }

        public String getTotal_amount()
        {
            return total_amount;
        }

        public void setTotal_amount(String total_amount)
        {
            this.total_amount = total_amount;
        }
    }
}
