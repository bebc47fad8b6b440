/*
 * Models a member as a tree three levels deep. The response holds one member, and the member holds
 * a commission rate text, an int status with its display text, and a nested doctor profile with
 * avatar, department, hospital, level and name.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getMember.
 */
public class RespOfGetMember extends BaseResponse {
    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public static class MemberBean implements Serializable {
        private String commission_rate_str;
        /**
         * This is the member's doctor profile. It is null when unassigned, so chained getters on
         * it need a check.
         */
        private DoctorBean doctor;
        /**
         * The status comes in two forms: this int for logic and member_status_str for display.
         * Nothing here keeps the two consistent.
         */
        private int member_status;
        private String member_status_str;

        public String getCommission_rate_str() {
            return commission_rate_str;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public int getMember_status() {
            return member_status;
        }

        public String getMember_status_str() {
            return member_status_str;
        }

        public static class DoctorBean implements Serializable {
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
    }
}
