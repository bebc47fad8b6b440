/*
 * Wraps a list of member entries. Each entry has doctor name, avatar, level, department and
 * hospital text, an int id, and a member status given both as an int and as display text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMembers.
 */
public class RespOfGetMembers extends BaseResponse {
    private List<MembersBean> members;

    public List<MembersBean> getMembers() {
        return members;
    }

    public static class MembersBean implements Serializable {
        private String depart_name;
        private String doctor_avatar;
        private String doctor_level;
        private String doctor_name;
        private String hospital_name;
        /**
         * This is the entry's int id, and it reads 0 when never assigned.
         */
        private int id;

        public String getDepart_name() {
            return depart_name;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public String getDoctor_level() {
            return doctor_level;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public int getId() {
            return id;
        }

        /**
         * This field is declared after the getters above but belongs to the same entry. The int
         * status is for logic and this string is for display, and nothing here keeps them in sync.
         */
        private String member_status_str;
        private int member_status;

        public String getMember_status_str() {
            return member_status_str;
        }

        public int getMember_status() {
            return member_status;
        }
    }
}
