/*
 * Holds a list of per-day records, each with date and day strings plus inquiry_amount and
 * reward_amount, which are also kept as strings.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class DailyIncomesResp extends BaseResponse {

    private List<DailyIncomesBean> daily_incomes;

    public List<DailyIncomesBean> getDaily_incomes() {
        // A null list yields a new empty ArrayList on each call, and that list is never stored.
        // Items added to it are lost, and two calls return different objects.
        return daily_incomes == null ? new ArrayList<>() : daily_incomes;
    }

    public void setDaily_incomes(List<DailyIncomesBean> daily_incomes) {
        this.daily_incomes = daily_incomes;
    }

    public static class DailyIncomesBean {

        private String date;
        private String day;
        /**
         * Amounts are strings, so summing them needs parsing first.
         */
        private String inquiry_amount;
        private String reward_amount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getInquiry_amount() {
            return inquiry_amount;
        }

        public void setInquiry_amount(String inquiry_amount) {
            this.inquiry_amount = inquiry_amount;
        }

        public String getReward_amount() {
            return reward_amount;
        }

        public void setReward_amount(String reward_amount) {
            this.reward_amount = reward_amount;
        }
    }
}
