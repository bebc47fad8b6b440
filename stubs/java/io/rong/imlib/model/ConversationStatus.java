// Stand-in for RongCloud IMLib's ConversationStatus: top/notification state of a conversation.
package io.rong.imlib.model;

public class ConversationStatus {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final boolean top;

    public ConversationStatus(Conversation.ConversationType conversationType, String targetId, boolean top) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.top = top;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isTop() {
        return top;
    }

    /** No do-not-disturb levels here: always 0 (notify all). */
    public int getNotificationLevel() {
        return 0;
    }

    public int getNotifyStatus() {
        return 1;
    }
}
