/*
 * Carries a list of monthly income rows, each pairing a month value and a display string with
 * member, doctor and total amounts. Every field is a string returned exactly as set, or null when
 * absent, so any numeric work needs parsing by the caller.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RespOfGetMemberMonthIncomes extends BaseResponse
{

    /**
     * The same reference goes in and comes out; null until setMonth_incomes is called.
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
        /**
         * current_month and current_month_str are separate fields with no conversion between them
         * here, so they stay consistent only if both are set together.
         */
        private String current_month;
        private String member_amount;
        private String doctor_amount;
        private String total_amount;
        private String current_month_str;


        public String getCurrent_month()
        {
            return current_month;
        }

        public void setCurrent_month(String current_month)
        {
            this.current_month = current_month;
        }

        public String getMember_amount()
        {
            return member_amount;
        }

        public void setMember_amount(String member_amount)
        {
            this.member_amount = member_amount;
        }

        public String getDoctor_amount()
        {
            return doctor_amount;
        }

        public void setDoctor_amount(String doctor_amount)
        {
            this.doctor_amount = doctor_amount;
        }

        public String getTotal_amount()
        {
            return total_amount;
        }

        public void setTotal_amount(String total_amount)
        {
            this.total_amount = total_amount;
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
