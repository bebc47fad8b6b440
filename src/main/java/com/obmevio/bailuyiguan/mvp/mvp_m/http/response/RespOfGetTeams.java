/*
 * Wraps a list of team entries built on SectionEntity, so one list can mix header rows and team
 * rows for a sectioned adapter. Each team row carries leader name, member avatars, member count,
 * an int team id, a team name and an ownership flag.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getTeams.
 */
public class RespOfGetTeams extends BaseResponse {
    private List<MemberTeamBean> members;

    public List<MemberTeamBean> getMembers() {
        return members;
    }

    /**
     * A header row made through this constructor carries only the header string, and its team
     * fields stay null, 0 or false. Adapter code must branch on the header flag before reading
     * them.
     */
    public static class MemberTeamBean extends SectionEntity<String> implements Serializable {
        public MemberTeamBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        private String leader_name;
        private List<String> member_avatars;
        private String member_num;
        private int team_id;
        private String team_name;
        private boolean owner;

        public String getLeader_name() {
            return leader_name;
        }

        public List<String> getMember_avatars() {
            return member_avatars;
        }

        public String getMember_num() {
            return member_num;
        }

        public int getTeam_id() {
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
