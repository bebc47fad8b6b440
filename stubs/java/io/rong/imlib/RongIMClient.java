// Stand-in for RongCloud IMLib's RongIMClient.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationStatus;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An in-memory IM client with no network. It keeps the conversations and messages of this process;
 * receiveMessage() delivers a message as if a peer had sent it.
 */
public class RongIMClient {

    public enum ErrorCode {
        RC_CLIENT_NOT_CONNECTED(33000, "client not connected"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MESSAGE_NOT_FOUND(33004, "message not found");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1),
        RC_CONN_TOKEN_INCORRECT(31004),
        RC_CONN_TOKEN_EXPIRE(31020),
        RC_CLIENT_NOT_INIT(33001),
        RC_CONNECT_TIMEOUT(34006);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE("network unavailable"),
            CONNECTED("connected"),
            CONNECTING("connecting"),
            UNCONNECTED("unconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT("logged in on another device"),
            SIGN_OUT("signed out"),
            SUSPEND("suspended");

            private final String message;

            ConnectionStatus(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface SyncConversationReadStatusListener {
        void onSyncConversationReadStatus(Conversation.ConversationType type, String targetId);
    }

    public interface ConversationStatusListener {
        void onStatusChanged(ConversationStatus[] conversationStatuses);
    }

    /** Told of every change of the store (message may be null for conversation-level changes). */
    public interface StoreObserver {
        void onStoreChanged(Conversation.ConversationType type, String targetId, Message message);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<ConversationStatusListener> conversationStatusListeners = new CopyOnWriteArrayList<>();
    private final List<StoreObserver> storeObservers = new CopyOnWriteArrayList<>();
    private Context context;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private int nextMessageId = 1;
    private long lastSentTime;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The app key would be shown to the IM server; there is none here, so only the context is kept. */
    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext();
    }

    /**
     * The token is the identity the backend issued: there is no token server here, so the token
     * itself becomes the current user id. An empty token is refused as incorrect.
     */
    public static void connect(final String token, int timeLimit, final ConnectCallback callback) {
        // timeLimit is ignored in this stub; in the RongCloud SDK it is the number of seconds the
        // connect attempt may take before it fails with a timeout.
        INSTANCE.doConnect(token, callback);
    }

    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(final String token, final ConnectCallback callback) {
        if (context == null) {
            post(() -> {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CLIENT_NOT_INIT);
            });
            return;
        }
        if (TextUtils.isEmpty(token)) {
            post(() -> {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            });
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        post(() -> {
            currentUserId = token;
            if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) callback.onSuccess(token);
        });
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        for (ConnectionStatusListener listener : connectionListeners) {
            listener.onChanged(newStatus);
        }
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null) connectionListeners.add(listener);
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        connectionListeners.remove(listener);
    }

    public void addConversationStatusListener(ConversationStatusListener listener) {
        if (listener != null) conversationStatusListeners.add(listener);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void addStoreObserver(StoreObserver observer) {
        if (observer != null) storeObservers.add(observer);
    }

    public void removeStoreObserver(StoreObserver observer) {
        storeObservers.remove(observer);
    }

    // ------------------------------------------------------------------ sending and receiving

    /**
     * Keeps the message (attached, then sent). It fails with RC_CLIENT_NOT_CONNECTED while not
     * connected.
     */
    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored in this stub, unlike the RongCloud SDK, which uses
        // them for the push notification that an offline recipient gets.
        if (message == null || message.getContent() == null || TextUtils.isEmpty(message.getTargetId())) {
            post(() -> {
                if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            });
            return;
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        if (message.getObjectName() == null) {
            message.setObjectName(MessageContent.objectNameOf(message.getContent()));
        }
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            post(() -> {
                if (callback != null) callback.onError(message, ErrorCode.RC_CLIENT_NOT_CONNECTED);
            });
            return;
        }
        message.setSentStatus(Message.SentStatus.SENDING);
        store(message, false);
        post(() -> {
            if (callback != null) callback.onAttached(message);
            message.setSentStatus(Message.SentStatus.SENT);
            notifyStore(message.getConversationType(), message.getTargetId(), message);
            if (callback != null) callback.onSuccess(message);
        });
    }

    /**
     * Delivers a message to this client as if the user senderUserId had sent it in the given
     * conversation (for a private chat, targetId is the peer's id). It is stored as unread and
     * handed to every receive listener on the main thread.
     */
    public Message receiveMessage(Conversation.ConversationType type, String targetId, String senderUserId, MessageContent content) {
        final Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderUserId);
        message.setReceivedStatus(new Message.ReceivedStatus(0));
        message.setSentStatus(Message.SentStatus.SENT);
        store(message, true);
        post(() -> {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onReceivedMessage(message, new ReceivedProfile(0, false));
            }
            notifyStore(type, targetId, message);
        });
        return message;
    }

    private synchronized void store(Message message, boolean incoming) {
        long now = System.currentTimeMillis();
        // Sent times stay strictly increasing, so the order of the store is the order of sending.
        lastSentTime = Math.max(now, lastSentTime + 1);
        message.setMessageId(nextMessageId++);
        message.setSentTime(lastSentTime);
        message.setReceivedTime(lastSentTime);
        if (message.getUId() == null) {
            message.setUId(UUID.randomUUID().toString());
        }
        String key = key(message.getConversationType(), message.getTargetId());
        List<Message> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(message);
        Conversation conversation = obtainConversation(message.getConversationType(), message.getTargetId());
        updateLatest(conversation, list);
        if (incoming) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    private Conversation obtainConversation(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(type, targetId, null);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    private static void updateLatest(Conversation conversation, List<Message> list) {
        if (list.isEmpty()) {
            conversation.setLatestMessage(null);
            conversation.setLatestMessageId(0);
            return;
        }
        Message latest = list.get(list.size() - 1);
        conversation.setLatestMessage(latest.getContent());
        conversation.setLatestMessageId(latest.getMessageId());
        conversation.setObjectName(latest.getObjectName());
        conversation.setSenderUserId(latest.getSenderUserId());
        conversation.setSentTime(latest.getSentTime());
        conversation.setReceivedTime(latest.getReceivedTime());
        conversation.setSentStatus(latest.getSentStatus());
    }

    /** Replaces the content of a sent message with a recall notice. */
    public void recallMessage(Message message, MessageContent recallNotice, ResultCallback<Message> callback) {
        Message stored = findByUid(message == null ? null : message.getUId());
        if (stored == null) {
            post(() -> {
                if (callback != null) callback.onError(ErrorCode.RC_MESSAGE_NOT_FOUND);
            });
            return;
        }
        synchronized (this) {
            stored.setContent(recallNotice);
            stored.setObjectName(MessageContent.objectNameOf(recallNotice));
            updateLatest(obtainConversation(stored.getConversationType(), stored.getTargetId()), messages.get(key(stored.getConversationType(), stored.getTargetId())));
        }
        post(() -> {
            notifyStore(stored.getConversationType(), stored.getTargetId(), stored);
            if (callback != null) callback.onSuccess(stored);
        });
    }

    // ------------------------------------------------------------------ queries

    /** Newest first, at most count messages. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        List<Message> result = page(type, targetId, null, -1, Long.MAX_VALUE, count);
        post(() -> callback.onSuccess(result));
    }

    /** Messages older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> result = page(type, targetId, null, oldestMessageId, Long.MAX_VALUE, count);
        post(() -> callback.onSuccess(result));
    }

    /** As above, limited to one object name such as "RC:ImgMsg". */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> result = page(type, targetId, objectName, oldestMessageId, Long.MAX_VALUE, count);
        post(() -> callback.onSuccess(result));
    }

    /**
     * There is no server history beyond what this process kept, so this pages the same store by
     * sent time (0: from the newest), newest first.
     */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count, ResultCallback<List<Message>> callback) {
        List<Message> result = page(type, targetId, null, -1, dateTime <= 0 ? Long.MAX_VALUE : dateTime, count);
        post(() -> callback.onSuccess(result));
    }

    private synchronized List<Message> page(Conversation.ConversationType type, String targetId, String objectName, int oldestMessageId, long beforeTime, int count) {
        List<Message> result = new ArrayList<>();
        List<Message> list = messages.get(key(type, targetId));
        if (list == null) {
            return result;
        }
        for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
            Message message = list.get(i);
            if (oldestMessageId > 0 && message.getMessageId() >= oldestMessageId) continue;
            if (message.getSentTime() >= beforeTime) continue;
            if (objectName != null && !objectName.equals(message.getObjectName())) continue;
            result.add(message);
        }
        return result;
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        Conversation conversation;
        synchronized (this) {
            conversation = conversations.get(key(type, targetId));
        }
        int count = conversation == null ? 0 : conversation.getUnreadMessageCount();
        post(() -> callback.onSuccess(count));
    }

    /** Total unread count of the given conversation types. */
    public synchronized int getTotalUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Conversation conversation : conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(conversation.getConversationType())) {
                count += conversation.getUnreadMessageCount();
            }
        }
        return count;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean changed = false;
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation != null && conversation.getUnreadMessageCount() > 0) {
                conversation.setUnreadMessageCount(0);
                changed = true;
            }
            List<Message> list = messages.get(key(type, targetId));
            if (list != null) {
                for (Message message : list) {
                    if (message.getReceivedStatus() != null) message.getReceivedStatus().setRead();
                }
            }
        }
        final boolean notify = changed;
        post(() -> {
            if (notify) notifyStore(type, targetId, null);
            if (callback != null) callback.onSuccess(true);
        });
    }

    /** Top conversations first, then by latest message time, newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> result = getConversationList(types);
        post(() -> callback.onSuccess(result));
    }

    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(conversation.getConversationType())) {
                result.add(conversation);
            }
        }
        Collections.sort(result, (a, b) -> {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        return result;
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        post(() -> {
            if (removed) notifyStore(type, targetId, null);
            if (callback != null) callback.onSuccess(removed);
        });
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        Conversation conversation;
        synchronized (this) {
            conversation = obtainConversation(type, targetId);
            conversation.setTop(isTop);
        }
        post(() -> {
            ConversationStatus[] statuses = {new ConversationStatus(type, targetId, isTop)};
            for (ConversationStatusListener listener : conversationStatusListeners) {
                listener.onStatusChanged(statuses);
            }
            notifyStore(type, targetId, null);
            if (callback != null) callback.onSuccess(true);
        });
    }

    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        Message message = findByUid(messageUId);
        if (message == null) {
            post(() -> {
                if (callback != null) callback.onError(ErrorCode.RC_MESSAGE_NOT_FOUND);
            });
            return;
        }
        synchronized (this) {
            Map<String, String> merged = message.getExpansion() == null ? new HashMap<>() : new HashMap<>(message.getExpansion());
            merged.putAll(expansion);
            message.setExpansion(merged);
        }
        post(() -> {
            notifyStore(message.getConversationType(), message.getTargetId(), message);
            if (callback != null) callback.onSuccess();
        });
    }

    /** No peer is online to show a typing hint to, so nothing is sent. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    /** The local clock is the only clock here. */
    public long getDeltaTime() {
        return 0;
    }

    private synchronized Message findByUid(String uid) {
        if (uid == null) return null;
        for (List<Message> list : messages.values()) {
            for (Message message : list) {
                if (uid.equals(message.getUId())) return message;
            }
        }
        return null;
    }

    private void notifyStore(Conversation.ConversationType type, String targetId, Message message) {
        for (StoreObserver observer : storeObservers) {
            observer.onStoreChanged(type, targetId, message);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + ":" + targetId;
    }
}
