// Stand-in for Tencent TUIConversation's ConversationInfo: which conversation to open.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String id;
    private boolean group;
    private String groupType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This stub has no isGroup getter, unlike TUIConversation's class.
     */
    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
