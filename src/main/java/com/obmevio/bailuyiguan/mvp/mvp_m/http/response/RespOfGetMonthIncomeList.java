/*
 * Carries a list of per-month income rows. Each row holds the month as a value and as display
 * text, and a check status and a performance status, each stored as an int code plus text. It also
 * holds a performance reward and inquiry, reward and real total amounts. The class has no logic
 * beyond accessors: values come back as set, so strings are null and ints are 0 when absent, and
 * any parsing of amounts falls to the caller.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RespOfGetMonthIncomeList extends BaseResponse
{

    /**
     * Held by reference; the same list object goes in through the setter and comes out through the
     * getter.
     */
    private List<MonthIncomesBean> month_incomes;

    public List<MonthIncomesBean> getMonth_incomes()
    {
        return month_incomes;
    }

    public void setMonth_incomes(List<MonthIncomesBean> month_incomes)
    {
        this.month_incomes = month_incomes;
    }

    public static class MonthIncomesBean
    {
        private String current_month;
        private String current_month_str;

        /**
         * The int code and its text are set separately; a missing code reads as 0, which a caller
         * cannot tell apart from a real code of 0.
         */
        private int check_status;
        private String check_status_str;

        /**
         * Same pairing of int code and text as the check status; nothing here maps one to the
         * other.
         */
        private int performance_status;
        private String performance_status_str;
        private String performance_reward;

        private String inquiry_amount;
        private String reward_amount;
        /**
         * Stored as sent, not computed here from inquiry_amount and reward_amount.
         */
        private String real_total_amount;

        public String getCurrent_month()
        {
            return current_month;
        }

        public void setCurrent_month(String current_month)
        {
            this.current_month = current_month;
        }

        public String getCurrent_month_str()
        {
            return current_month_str;
        }

        public void setCurrent_month_str(String current_month_str)
        {
            this.current_month_str = current_month_str;
        }

        public int getCheck_status()
        {
            return check_status;
        }

        public void setCheck_status(int check_status)
        {
            this.check_status = check_status;
        }

        public String getCheck_status_str()
        {
            return check_status_str;
        }

        public void setCheck_status_str(String check_status_str)
        {
            this.check_status_str = check_status_str;
        }

        public int getPerformance_status()
        {
            return performance_status;
        }

        public void setPerformance_status(int performance_status)
        {
            this.performance_status = performance_status;
        }

        public String getPerformance_status_str()
        {
            return performance_status_str;
        }

        public void setPerformance_status_str(String performance_status_str)
        {
            this.performance_status_str = performance_status_str;
        }

        public String getPerformance_reward()
        {
            return performance_reward;
        }

        public void setPerformance_reward(String performance_reward)
        {
            this.performance_reward = performance_reward;
        }

        public String getInquiry_amount()
        {
            return inquiry_amount;
        }

        public void setInquiry_amount(String inquiry_amount)
        {
            this.inquiry_amount = inquiry_amount;
        }

        public String getReward_amount()
        {
            return reward_amount;
        }

        public void setReward_amount(String reward_amount)
        {
            this.reward_amount = reward_amount;
        }

        public String getReal_total_amount()
        {
            return real_total_amount;
        }

        public void setReal_total_amount(String real_total_amount)
        {
            this.real_total_amount = real_total_amount;
        }
    }
}
