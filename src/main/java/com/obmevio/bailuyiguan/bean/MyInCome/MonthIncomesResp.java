/*
 * Carries a list of per-month records, each a set of amounts, counts and statuses kept as strings,
 * plus one int status flag. Only getPerf_bonus_amount adds logic: it returns a fixed placeholder
 * text in place of the stored value while artificial_check_status is 1. The list and all string
 * fields are null until set, and nothing here sorts or filters the months.
 */
package com.obmevio.bailuyiguan.bean.MyInCome;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class MonthIncomesResp extends BaseResponse {
    /**
     * May be null rather than empty when it was never set, so callers iterating it need a null
     * check first.
     */
    private List<MonthIncomesBean> month_incomes;

    public List<MonthIncomesBean> getMonth_incomes() {
        return month_incomes;
    }

    public void setMonth_incomes(List<MonthIncomesBean> month_incomes) {
        this.month_incomes = month_incomes;
    }

    /**
     * Every amount is a String, not a number, so any sum or comparison must parse it first.
     * Nothing here checks that total_amount matches its parts, such as the inquiry, reward and
     * medicine amounts.
     */
    public static class MonthIncomesBean {
        /**
         * current_month and current_month_str are independent fields, and neither is computed from
         * the other.
         */
        private String current_month;
        private String current_month_str;
        private String total_amount;
        private String tax_amount;
        private String unchecked_amount;
        private String checked_amount;
        private String inquiry_amount;
        private String reward_amount;
        private String medicine_amount;
        private String perf_bonus_amount;
        private String visit_num;
        private String good_comment_num;
        private String revisit_num_rate;
        private String medicine_reward;

        private String real_total_amount;
        /**
         * 是否核算
         */
        private int artificial_check_status;
        /**
         * check_status is a String kept apart from the int artificial_check_status. Setting one
         * does not change the other, and only the int affects getPerf_bonus_amount.
         */
        private String check_status;

        /**
         * old_total_amount sits beside total_amount and real_total_amount with no logic linking
         * the three; each is returned exactly as it was set.
         */
        private String old_total_amount;


        public String getCurrent_month() {
            return current_month;
        }

        public void setCurrent_month(String current_month) {
            this.current_month = current_month;
        }

        public String getCurrent_month_str() {
            return current_month_str;
        }

        public void setCurrent_month_str(String current_month_str) {
            this.current_month_str = current_month_str;
        }

        public String getCheck_status() {
            return check_status;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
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

        public String getMedicine_amount() {
            return medicine_amount;
        }

        public void setMedicine_amount(String medicine_amount) {
            this.medicine_amount = medicine_amount;
        }

        public String getMedicine_reward() {
            return medicine_reward;
        }

        public void setMedicine_reward(String medicine_reward) {
            this.medicine_reward = medicine_reward;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getOld_total_amount() {
            return old_total_amount;
        }

        public void setOld_total_amount(String old_total_amount) {
            this.old_total_amount = old_total_amount;
        }

        public String getTax_amount() {
            return tax_amount;
        }

        public void setTax_amount(String tax_amount) {
            this.tax_amount = tax_amount;
        }

        public String getUnchecked_amount() {
            return unchecked_amount;
        }

        public void setUnchecked_amount(String unchecked_amount) {
            this.unchecked_amount = unchecked_amount;
        }

        public String getChecked_amount() {
            return checked_amount;
        }

        public void setChecked_amount(String checked_amount) {
            this.checked_amount = checked_amount;
        }

        public String getReal_total_amount() {
            return real_total_amount;
        }

        public void setReal_total_amount(String real_total_amount) {
            this.real_total_amount = real_total_amount;
        }

        /**
         * While the flag is 1, a caller that parses this value as a number gets the placeholder
         * text and fails. Example: flag 1 with perf_bonus_amount "120.00" returns the placeholder,
         * while flag 0 returns "120.00". The int defaults to 0, so an unset flag returns the
         * stored value. The setter stores the real amount untouched, so it reappears once the flag
         * changes.
         */
        public String getPerf_bonus_amount() {
            // 待核算时显示提示文字而非金额
            if (artificial_check_status == 1) {
                return "待核算";
            }
            return perf_bonus_amount;
        }

        public void setPerf_bonus_amount(String perf_bonus_amount) {
            this.perf_bonus_amount = perf_bonus_amount;
        }

        public String getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(String visit_num) {
            this.visit_num = visit_num;
        }

        public String getGood_comment_num() {
            return good_comment_num;
        }

        public void setGood_comment_num(String good_comment_num) {
            this.good_comment_num = good_comment_num;
        }

        public String getRevisit_num_rate() {
            return revisit_num_rate;
        }

        public void setRevisit_num_rate(String revisit_num_rate) {
            this.revisit_num_rate = revisit_num_rate;
        }

        /**
         * Any value other than 1, including 0 and negative numbers, leaves getPerf_bonus_amount
         * returning the stored amount.
         */
        public int getArtificial_check_status() {
            return artificial_check_status;
        }

        public void setArtificial_check_status(int artificial_check_status) {
            this.artificial_check_status = artificial_check_status;
        }
    }
}
