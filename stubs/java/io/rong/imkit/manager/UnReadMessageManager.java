// Stand-in for RongCloud IMKit's UnReadMessageManager.
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports the unread total of chosen conversation types whenever the in-memory store changes.
 */
public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static class Entry {
        final Conversation.ConversationType[] types;
        final IUnReadMessageObserver observer;

        Entry(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
            this.types = types;
            this.observer = observer;
        }
    }

    private final List<Entry> foreverObservers = new CopyOnWriteArrayList<>();

    private UnReadMessageManager() {
        RongIMClient.getInstance().addStoreObserver((type, targetId, message) -> notifyAll(foreverObservers));
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    /** The observer hears the current total at once and again on every change. */
    public void addForeverObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        foreverObservers.add(new Entry(types, observer));
        observer.onCountChanged(RongIMClient.getInstance().getTotalUnreadCount(types));
    }

    public void clearForeverObserver() {
        foreverObservers.clear();
    }

    private static void notifyAll(List<Entry> entries) {
        for (Entry entry : entries) {
            entry.observer.onCountChanged(RongIMClient.getInstance().getTotalUnreadCount(entry.types));
        }
    }
}
