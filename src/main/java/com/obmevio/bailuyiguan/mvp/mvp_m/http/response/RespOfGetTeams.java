package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getTeams.
 */
public class RespOfGetTeams extends BaseResponse {
    private String members;

    public String getMembers() {
        return members;
    }

    public static class MemberTeamBean implements Serializable {
        private String leader_name;
        private String member_avatars;
        private String member_num;
        private String team_id;
        private String team_name;
        private boolean owner;

        public String getLeader_name() {
            return leader_name;
        }

        public String getMember_avatars() {
            return member_avatars;
        }

        public String getMember_num() {
            return member_num;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public boolean isOwner() {
            return owner;
        }
    }
}
