// Stand-in for RongCloud IMLib's MessageContent: base of all message bodies (in-memory IM stand-in).
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

public abstract class MessageContent {
    private transient UserInfo userInfo;
    private boolean destruct;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    /** The object name from the class's {@link MessageTag}, or null when it has none. */
    public static String objectNameOf(MessageContent content) {
        if (content == null) {
            return null;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }
}
