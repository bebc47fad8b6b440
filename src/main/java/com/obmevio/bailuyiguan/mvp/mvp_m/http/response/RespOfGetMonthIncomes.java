/*
 * Carries a list of monthly income rows, each with a month value and display string, team service
 * and team reward amounts, and a member amount. All are strings stored and returned unchanged, and
 * unset ones read as null.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RespOfGetMonthIncomes extends BaseResponse
{

    /**
     * The same list object is set and returned; null until set.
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
        /**
         * Team service and team reward amounts are kept separate and no total is computed from
         * them here, so a caller that needs a sum must parse both and handle null.
         */
        private String team_service_amount;
        private String team_reward_amount;
        private String member_amount;
        private String current_month_str;

        public String getCurrent_month()
        {
            return current_month;
        }

        public void setCurrent_month(String current_month)
        {
            this.current_month = current_month;
        }

        public String getTeam_service_amount()
        {
            return team_service_amount;
        }

        public void setTeam_service_amount(String team_service_amount)
        {
            this.team_service_amount = team_service_amount;
        }

        public String getTeam_reward_amount()
        {
            return team_reward_amount;
        }

        public void setTeam_reward_amount(String team_reward_amount)
        {
            this.team_reward_amount = team_reward_amount;
        }

        public String getMember_amount()
        {
            return member_amount;
        }

        public void setMember_amount(String member_amount)
        {
            this.member_amount = member_amount;
        }

        public String getCurrent_month_str()
        {
            return current_month_str;
        }

        public void setCurrent_month_str(String current_month_str)
        {
            this.current_month_str = current_month_str;
        }
    }
}
