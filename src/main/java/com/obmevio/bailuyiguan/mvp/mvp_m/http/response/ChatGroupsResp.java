/*
 * Holds two lists from getChat_Groups: groups with an int id, a name and a count, and stats groups
 * with only a name and a count. num is a String in both, so counts come as text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getChat_Groups.
 */
public class ChatGroupsResp extends BaseResponse {
    private List<GroupsBean> groups;
    private List<StatsGroupsBean> stats_groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public List<StatsGroupsBean> getStats_groups() {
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

    /**
     * Has no id, so entries can only be told apart by name.
     */
    public static class StatsGroupsBean implements Serializable {
        private String name;
        private String num;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }
}
