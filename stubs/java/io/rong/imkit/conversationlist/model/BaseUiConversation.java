// Stand-in for RongCloud IMKit's BaseUiConversation: a Conversation as shown in the conversation list.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;
    protected final Context mContext;

    public BaseUiConversation(Context context, Conversation conversation) {
        mContext = context;
        mCore = conversation;
        onConversationUpdate(conversation);
    }

    /** Takes the title and portrait from the user info cache and the summary from the message providers. */
    public void onConversationUpdate(Conversation conversation) {
        mCore = conversation;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        if (info != null) {
            if (info.getName() != null && !info.getName().isEmpty()) {
                mCore.setConversationTitle(info.getName());
            }
            Uri portrait = info.getPortraitUri();
            if (portrait != null && !Uri.EMPTY.equals(portrait)) {
                mCore.setPortraitUrl(portrait.toString());
            }
        }
        mConversationContent = RongConfigCenter.conversationConfig().getMessageSummary(mContext, conversation.getLatestMessage());
    }

    public ConversationIdentifier getConversationIdentifier() {
        return ConversationIdentifier.obtain(mCore);
    }
}
