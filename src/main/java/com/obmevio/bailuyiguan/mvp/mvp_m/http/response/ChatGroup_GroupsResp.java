package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getChatGroup_Groups.
 */
public class ChatGroup_GroupsResp extends BaseResponse {
    private GroupsBean groups;

    public GroupsBean getGroups() {
        return groups;
    }

    public static class GroupsBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
