/*
 * Pairs two nested objects: a leader profile with avatar, department, hospital, level and name
 * text, and a team with a name plus current and total amount strings. Both are read through
 * getters only. Nothing here assigns them, so either may be null.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getDetail.
 */
public class RespOfGetDetail extends BaseResponse {
    private LeaderBean leader;
    private TeamBean team;

    public LeaderBean getLeader() {
        return leader;
    }

    public TeamBean getTeam() {
        return team;
    }

    public static class LeaderBean implements Serializable {
        private String avatar_url;
        private String department_name;
        private String hospital_name;
        private String level_desc;
        private String name;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public String getName() {
            return name;
        }
    }

    public static class TeamBean implements Serializable {
        /**
         * The current and total amounts are both strings. Working out a ratio, such as 30 of 100
         * giving 0.3, requires parsing both first and guarding against a total of zero.
         */
        private String current_amount;
        private String name;
        private String total_amount;

        public String getCurrent_amount() {
            return current_amount;
        }

        public String getName() {
            return name;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }
}
