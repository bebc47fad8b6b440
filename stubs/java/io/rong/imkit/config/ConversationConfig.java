// Stand-in for RongCloud IMKit's ConversationConfig: message row providers and the click listener.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.RichContentMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {
    private final ProviderManager<UiMessage> messageListProvider = new ProviderManager<>();
    private ConversationClickListener conversationClickListener;

    /**
     * Only these five row providers are registered; IMKit's default list also covers image, file,
     * location and other built-in message types.
     */
    ConversationConfig() {
        messageListProvider.addProvider(new TextMessageItemProvider());
        messageListProvider.addProvider(new RichContentMessageItemProvider());
        messageListProvider.addProvider(new VoiceMessageItemProvider());
        messageListProvider.addProvider(new HQVoiceMessageItemProvider());
        messageListProvider.addProvider(new InformationNotificationMessageItemProvider());
    }

    public ProviderManager<UiMessage> getMessageListProvider() {
        return messageListProvider;
    }

    public void addMessageProvider(IMessageProvider<?> provider) {
        messageListProvider.addProvider(provider);
    }

    public void replaceMessageProvider(Class<?> oldProviderClass, IMessageProvider<?> provider) {
        messageListProvider.replaceProvider(oldProviderClass, provider);
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void setConversationClickListener(ConversationClickListener listener) {
        this.conversationClickListener = listener;
    }

    /** The summary a conversation row shows for its latest message, from the first provider that takes it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Spannable getMessageSummary(Context context, MessageContent content) {
        if (content == null) {
            return new SpannableString("");
        }
        for (IViewProvider<UiMessage> provider : messageListProvider.getProviders()) {
            if (provider instanceof IMessageProvider && ((IMessageProvider) provider).isSummaryType(content)) {
                Spannable summary = ((IMessageProvider) provider).getSummarySpannable(context, content);
                return summary == null ? new SpannableString("") : summary;
            }
        }
        return new SpannableString("");
    }
}
