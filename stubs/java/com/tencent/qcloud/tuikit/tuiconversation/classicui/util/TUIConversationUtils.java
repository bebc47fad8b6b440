// Stand-in for Tencent TUIConversation's TUIConversationUtils.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.util.Log;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/**
 * The TUI chat pages are not part of this stand-in (there is no Tencent IM server to chat through),
 * so no page is opened.
 */
public class TUIConversationUtils {

    public static void startChatActivity(ConversationInfo conversationInfo) {
        Log.i("TUIConversationUtils", "no TUI chat page for " + conversationInfo.getId());
    }
}
