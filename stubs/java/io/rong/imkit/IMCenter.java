// Stand-in for RongCloud IMKit's IMCenter.
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The kit's entry to the in-memory IM client; sends through the app's MessageInterceptor and keeps
 * the kit-level listeners.
 */
public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private final List<RongIMClient.SyncConversationReadStatusListener> syncReadStatusListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private MessageInterceptor messageInterceptor;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /**
     * enablePush is ignored here; IMKit uses it to decide whether push is set up.
     */
    public static void init(Application application, String appKey, boolean enablePush) {
        INSTANCE.context = application;
        RongIMClient.init(application, appKey);
        // Incoming messages are offered to the interceptor, as the kit does before showing them.
        RongIMClient.getInstance().addOnReceiveMessageListener(new io.rong.imlib.listener.OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, io.rong.imlib.model.ReceivedProfile profile) {
                if (INSTANCE.messageInterceptor != null) {
                    INSTANCE.messageInterceptor.interceptReceivedMessage(message, profile.getLeft(), false, profile.isOffline());
                }
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.messageInterceptor = interceptor;
    }

    /** Sends unless the interceptor takes the message; the interceptor hears of it again once sent. */
    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        if (messageInterceptor != null && messageInterceptor.interceptOnSendMessage(message)) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message sent) {
                if (callback != null) callback.onAttached(sent);
            }

            @Override
            public void onSuccess(Message sent) {
                if (messageInterceptor != null) messageInterceptor.interceptOnSentMessage(sent);
                if (callback != null) callback.onSuccess(sent);
            }

            @Override
            public void onError(Message sent, RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(sent, errorCode);
            }
        });
    }

    /** The message is replaced in place by a notice carrying pushContent (or a plain recall text). */
    public void recallMessage(Message message, String pushContent, RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().recallMessage(message,
                InformationNotificationMessage.obtain(pushContent == null || pushContent.isEmpty() ? "撤回了一条消息" : pushContent), callback);
    }

    public void setConversationToTop(ConversationIdentifier identifier, boolean isTop, boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        // needCreate is dropped here; in IMKit it says whether a conversation that does not exist
        // yet is created.
        RongIMClient.getInstance().setConversationToTop(identifier.getType(), identifier.getTargetId(), isTop, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    /** Marks the conversation read; there is no other device of this user to tell. */
    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long timestamp, final RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        });
    }

    public void addSyncConversationReadStatusListener(RongIMClient.SyncConversationReadStatusListener listener) {
        // Listeners are only stored; nothing here calls them, while IMKit calls them when another
        // device of the user reports a conversation as read.
        if (listener != null) syncReadStatusListeners.add(listener);
    }

    public void removeSyncConversationReadStatusListeners(RongIMClient.SyncConversationReadStatusListener listener) {
        syncReadStatusListeners.remove(listener);
    }

    public void addConversationStatusListener(RongIMClient.ConversationStatusListener listener) {
        RongIMClient.getInstance().addConversationStatusListener(listener);
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public void removeConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().removeConnectionStatusListener(listener);
    }
}
