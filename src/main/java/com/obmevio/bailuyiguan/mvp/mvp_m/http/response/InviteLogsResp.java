/*
 * Carries a list of invite log entries beside the fields BaseResponse supplies; each entry is a
 * plain bean of four strings, read and written through getters and setters. The list getter
 * returns the stored reference itself, so it is null until set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class InviteLogsResp extends BaseResponse {


    private List<InviteLogsBean> invite_logs;

    public List<InviteLogsBean> getInvite_logs() {
        return invite_logs;
    }

    public void setInvite_logs(List<InviteLogsBean> invite_logs) {
        this.invite_logs = invite_logs;
    }


    /**
     * Every field here is kept as a String, including reward_amount, so any numeric or status
     * handling falls to the caller. Fields that were never set read back as null.
     */
    public static class InviteLogsBean  {
        private String doctor_name;
        private String reward_status;
        private String reward_amount;
        private String doctor_mobile;

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getReward_status() {
            return reward_status;
        }

        public void setReward_status(String reward_status) {
            this.reward_status = reward_status;
        }

        public String getReward_amount() {
            return reward_amount;
        }

        public void setReward_amount(String reward_amount) {
            this.reward_amount = reward_amount;
        }

        public String getDoctor_mobile() {
            return doctor_mobile;
        }

        public void setDoctor_mobile(String doctor_mobile) {
            this.doctor_mobile = doctor_mobile;
        }



    }
}
