package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getChat_Groups.
 */
public class ChatGroupsResp extends BaseResponse {
    private GroupsBean groups;
    private String stats_groups;

    public GroupsBean getGroups() {
        return groups;
    }

    public String getStats_groups() {
        return stats_groups;
    }

    public static class GroupsBean implements Serializable {
        private int id;
        private String name;
        private String num;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }
}
