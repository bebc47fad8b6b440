/*
 * Carries a list of per-month income rows for doctors, each with a month, member and doctor
 * amounts, and the doctor's name, avatar and level as strings. The classes only store and return
 * what they are given, with null for any unset field or list.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RespOfGetMonthIncomeLogs extends BaseResponse
{

    /**
     * Stored by reference and returned as is, keeping the order in which the entries were set.
     */
    private List<MonthIncomeLogsBean> month_income_logs;

    public List<MonthIncomeLogsBean> getMonth_income_logs()
    {
        return month_income_logs;
    }

    public void setMonth_income_logs(List<MonthIncomeLogsBean> month_income_logs)
    {
        this.month_income_logs = month_income_logs;
    }

    public static class MonthIncomeLogsBean
    {
        private String current_month;
        private String member_amount;
        private String doctor_amount;
        private String doctor_name;
        /**
         * The avatar is kept as an opaque string; nothing here checks or loads it, so image code
         * must handle null or empty values.
         */
        private String doctor_avatar;
        /**
         * The level is text, not a number, so sorting by it follows string order unless the caller
         * parses it.
         */
        private String doctor_level;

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

        public String getDoctor_name()
        {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name)
        {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_avatar()
        {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar)
        {
            this.doctor_avatar = doctor_avatar;
        }

        public String getDoctor_level()
        {
            return doctor_level;
        }

        public void setDoctor_level(String doctor_level)
        {
            this.doctor_level = doctor_level;
        }
    }
}
