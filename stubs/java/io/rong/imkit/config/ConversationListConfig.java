// Stand-in for RongCloud IMKit's ConversationListConfig: conversation row providers and the click listener.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Conversation;

public class ConversationListConfig {
    private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();
    private ConversationListBehaviorListener listener;
    private final Conversation.ConversationType[] supportedTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM};

    ConversationListConfig() {
        // Only the private provider is registered, and it is also the default, so rows that no
        // other provider claims fall to it as well; RongCloud's kit registers more providers.
        providerManager.addProvider(new PrivateConversationProvider());
        providerManager.setDefaultProvider(new PrivateConversationProvider());
    }

    public ProviderManager<BaseUiConversation> getProviderManager() {
        return providerManager;
    }

    public ConversationListBehaviorListener getListener() {
        return listener;
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        this.listener = listener;
    }

    public Conversation.ConversationType[] getSupportedTypes() {
        return supportedTypes;
    }
}
