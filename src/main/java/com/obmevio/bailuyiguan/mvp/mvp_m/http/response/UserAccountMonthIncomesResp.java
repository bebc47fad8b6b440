/*
 * Carries a list of per-month income summaries on top of BaseResponse. Each MonthIncomesBean pairs
 * raw values with string forms, current_month with current_month_str and check_status with
 * check_status_str. These are stored separately, and no code here derives one from the other.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class UserAccountMonthIncomesResp extends BaseResponse{

    /**
     * Null until set; the getter hands back the same list object the setter received, so changes
     * through either are shared.
     */
    private List<MonthIncomesBean> month_incomes;

    public List<MonthIncomesBean> getMonth_incomes() {
        return month_incomes;
    }

    public void setMonth_incomes(List<MonthIncomesBean> month_incomes) {
        this.month_incomes = month_incomes;
    }

    public static class MonthIncomesBean {

        private String current_month;
        /**
         * The total is a string, not a number; summing or comparing totals requires parsing by the
         * caller.
         */
        private String total_amount;
        /**
         * Ints default to 0 when never set, so a missing order count or status reads the same as
         * zero.
         */
        private int order_num;
        private int check_status;
        private String current_month_str;
        private String check_status_str;


        public String getCurrent_month() {
            return current_month;
        }

        public void setCurrent_month(String current_month) {
            this.current_month = current_month;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public String getCurrent_month_str() {
            return current_month_str;
        }

        public void setCurrent_month_str(String current_month_str) {
            this.current_month_str = current_month_str;
        }

        public String getCheck_status_str() {
            return check_status_str;
        }

        public void setCheck_status_str(String check_status_str) {
            this.check_status_str = check_status_str;
        }
    }
}
