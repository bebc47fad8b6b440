/*
 * Holds two independent lists of log entries, medicine_log and reward_log, on one BaseResponse
 * subclass. Both nested types have the same five string fields and plain accessors. They are still
 * distinct classes, so an entry of one type cannot go into the other list without copying. Either
 * list is null until set.
 */
package com.obmevio.bailuyiguan.bean.MyReward;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class RewardLogsResp extends BaseResponse {
    /**
     * Nothing merges the two lists or keeps them the same length or order.
     */
    private List<MedicineLogBean> medicine_log;
    private List<RewardLogBean> reward_log;

    public List<MedicineLogBean> getMedicine_log() {
        return medicine_log;
    }

    public void setMedicine_log(List<MedicineLogBean> medicine_log) {
        this.medicine_log = medicine_log;
    }

    public List<RewardLogBean> getReward_log() {
        return reward_log;
    }

    public void setReward_log(List<RewardLogBean> reward_log) {
        this.reward_log = reward_log;
    }

    /**
     * Field for field the same as MedicineLogBean, but a new field added to one class is not
     * picked up by the other.
     */
    public static class RewardLogBean {
        private String title;
        private String trans_no;
        /**
         * trans_amount is a String, so totals need parsing, and no sign or number format is
         * enforced.
         */
        private String trans_amount;
        private String trade_status;
        private String trade_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getTrans_amount() {
            return trans_amount;
        }

        public void setTrans_amount(String trans_amount) {
            this.trans_amount = trans_amount;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public String getTrade_time() {
            return trade_time;
        }

        public void setTrade_time(String trade_time) {
            this.trade_time = trade_time;
        }
    }

    /**
     * Shares no base class with RewardLogBean, so code that handles both must treat them as
     * unrelated types.
     */
    public static class MedicineLogBean {
        private String title;
        private String trans_no;
        private String trans_amount;
        private String trade_status;
        private String trade_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getTrans_amount() {
            return trans_amount;
        }

        public void setTrans_amount(String trans_amount) {
            this.trans_amount = trans_amount;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public String getTrade_time() {
            return trade_time;
        }

        public void setTrade_time(String trade_time) {
            this.trade_time = trade_time;
        }
    }
}
