/*
 * Lists chat groups from getChatGroup_Groups, each an id and a name. A group can also be built in
 * code with both values.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getChatGroup_Groups.
 */
public class ChatGroup_GroupsResp extends BaseResponse {
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public static class GroupsBean implements Serializable {
        private int id;
        private String name;

        /**
         * Needed alongside the two-argument constructor, which removes Java's implicit default. It
         * leaves id 0 and name null.
         */
        public GroupsBean() {
        }

        public GroupsBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
