/*
 * Returns a team and its leader as two nested objects. The team has an int id, a list of member
 * avatar strings, a member count text and a name; the leader has name, avatar and level text.
 * Unlike the leader in RespOfGetDetail, this leader has no hospital or department fields.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMemberTeam.
 */
public class RespOfGetMemberTeam extends BaseResponse {
    private TeamBean team;
    private LeaderBean leader;

    public TeamBean getTeam() {
        return team;
    }

    public LeaderBean getLeader() {
        return leader;
    }

    public static class LeaderBean implements Serializable {
        private String name;
        private String avatar_url;
        private String level_desc;

        public String getName() {
            return name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getLevel_desc() {
            return level_desc;
        }
    }

    public static class TeamBean implements Serializable {
        private int id;
        /**
         * Nothing here ties the size of this list to member_num. Take the shown count from
         * member_num, not from the list size.
         */
        private List<String> member_avatars;
        private String member_num;
        private String name;

        public int getId() {
            return id;
        }

        public List<String> getMember_avatars() {
            return member_avatars;
        }

        public String getMember_num() {
            return member_num;
        }

        public String getName() {
            return name;
        }
    }
}
