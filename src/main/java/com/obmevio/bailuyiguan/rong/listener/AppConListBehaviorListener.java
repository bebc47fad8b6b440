/*
 * Blocks the opening of a conversation from the list until the user's auth state is exactly 4,
 * except for conversations whose target id starts with "c". Long clicks and portrait clicks all
 * return false and are left to the kit's default handling.
 */
package com.obmevio.bailuyiguan.rong.listener;

import android.content.Context;
import android.view.View;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

/**
 * 融云列表点击事件监听器
 * <p>
 * 用于处理列表项点击事件的监听
 */
public class AppConListBehaviorListener implements ConversationListBehaviorListener {

    /**
     * 会话列表项点击事件,判断当前用户是否已认证,若未认证且会话id不以c开头则拦截跳转,并提醒先完成认证
     *
     * @param context            上下文
     * @param view               View
     * @param baseUiConversation BaseUiConversation 会话数据
     * @return true 事件拦截 false 事件不拦截
     */
    @Override
    public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
        // Any auth state other than 4 counts as not authenticated, so a target id of "u100" with
        // state 3 is blocked, while "c100" with state 3 passes.
        if (UserConfig.getAuthState() != 4 && !baseUiConversation.mCore.getTargetId().startsWith("c")) {
            UiUtils.showToast("请先完成认证");
            // Returning true consumes the click, so the kit does not open the conversation.
            return true;
        }
        // False lets the kit open the conversation as usual.
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
        return false;
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }
}
