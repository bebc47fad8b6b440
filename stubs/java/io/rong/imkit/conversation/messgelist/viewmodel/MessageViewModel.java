// Stand-in for RongCloud IMKit's MessageViewModel.
package io.rong.imkit.conversation.messgelist.viewmodel;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a conversation's message list in step with the in-memory IM store (the adapter's data is
 * the list shown).
 */
public class MessageViewModel {
    private static final int PAGE = 20;

    private final ConversationFragment fragment;
    private final ConversationIdentifier identifier;
    private final RongIMClient.StoreObserver storeObserver = this::onStoreChanged;

    public MessageViewModel(ConversationFragment fragment, ConversationIdentifier identifier) {
        this.fragment = fragment;
        this.identifier = identifier;
    }

    public ConversationIdentifier getConversationIdentifier() {
        return identifier;
    }

    /** Starts following the store and shows the newest page. */
    public void bindConversation() {
        RongIMClient.getInstance().addStoreObserver(storeObserver);
        RongIMClient.getInstance().getHistoryMessages(identifier.getType(), identifier.getTargetId(), -1, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                List<UiMessage> data = fragment.getMessageAdapter().getData();
                data.clear();
                data.addAll(toUiMessages(messages));
                publish(true);
                markRead();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    public void unbindConversation() {
        RongIMClient.getInstance().removeStoreObserver(storeObserver);
    }

    /** Shows the page of local messages before the oldest shown; when none is left the fragment is told. */
    public void loadOlderMessages() {
        List<UiMessage> data = fragment.getMessageAdapter().getData();
        int oldestId = data.isEmpty() ? -1 : data.get(0).getMessageId();
        RongIMClient.getInstance().getHistoryMessages(identifier.getType(), identifier.getTargetId(), oldestId, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages.isEmpty()) {
                    fragment.onNoMoreLocalMessages();
                    return;
                }
                onGetHistoryMessage(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                fragment.onNoMoreLocalMessages();
            }
        });
    }

    /** Puts older messages (newest first, as history pages come) in front of those shown; repeats are skipped. */
    public void onGetHistoryMessage(List<Message> messages) {
        List<UiMessage> data = fragment.getMessageAdapter().getData();
        List<UiMessage> older = new ArrayList<>();
        for (UiMessage uiMessage : toUiMessages(messages)) {
            if (indexOf(data, uiMessage.getMessage()) < 0) {
                older.add(uiMessage);
            }
        }
        data.addAll(0, older);
        publish(false);
        fragment.finishRefresh();
    }

    private void onStoreChanged(io.rong.imlib.model.Conversation.ConversationType type, String targetId, Message message) {
        if (message == null || type != identifier.getType() || !identifier.getTargetId().equals(targetId)) {
            return;
        }
        List<UiMessage> data = fragment.getMessageAdapter().getData();
        int index = indexOf(data, message);
        if (index >= 0) {
            data.get(index).setMessage(message);
            publish(false);
        } else {
            data.add(new UiMessage(message));
            publish(true);
        }
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && fragment.isResumed()) {
            markRead();
        }
    }

    public void markRead() {
        RongIMClient.getInstance().clearMessagesUnreadStatus(identifier.getType(), identifier.getTargetId(), null);
    }

    private void publish(boolean scrollToBottom) {
        fragment.getMessageAdapter().setDataCollection(fragment.getMessageAdapter().getData());
        if (scrollToBottom) {
            fragment.scrollToBottom();
        }
    }

    private static int indexOf(List<UiMessage> data, Message message) {
        for (int i = 0; i < data.size(); i++) {
            Message shown = data.get(i).getMessage();
            if (shown == message || (message.getUId() != null && message.getUId().equals(shown.getUId()))) {
                return i;
            }
        }
        return -1;
    }

    private static List<UiMessage> toUiMessages(List<Message> newestFirst) {
        List<UiMessage> result = new ArrayList<>();
        for (Message message : newestFirst) {
            result.add(new UiMessage(message));
        }
        Collections.reverse(result);
        return result;
    }
}
