// Stand-in for RongCloud IMKit's PrivateConversationProvider.
package io.rong.imkit.conversationlist.provider;

import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.R;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Binds a private conversation row (title, portrait, summary, time, unread count) of the app's
 * rc_conversationlist_item layout.
 */
public class PrivateConversationProvider implements IViewProvider<BaseUiConversation> {

    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return item.mCore.getConversationType() == Conversation.ConversationType.PRIVATE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.rc_conversationlist_item);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Conversation core = uiConversation.mCore;
        holder.setText(R.id.rc_conversation_title, TextUtils.isEmpty(core.getConversationTitle()) ? core.getTargetId() : core.getConversationTitle());
        holder.setText(R.id.rc_conversation_content, uiConversation.mConversationContent);
        long time = core.getSentTime();
        holder.setText(R.id.rc_conversation_date, time <= 0 ? "" : DateUtils.isToday(time)
                ? DateFormat.format("HH:mm", time) : DateFormat.format("MM-dd", time));
        int unread = core.getUnreadMessageCount();
        holder.setVisible(R.id.rc_conversation_unread, unread > 0);
        holder.setVisible(R.id.rc_conversation_unread_bg, unread > 0);
        holder.setText(R.id.rc_conversation_unread_count, unread > 99 ? "99+" : String.valueOf(unread));
        holder.setVisible(R.id.rc_conversation_no_disturb, false);
        holder.setVisible(R.id.rc_conversation_read_receipt, false);
        ImageView portrait = holder.getView(R.id.rc_conversation_portrait);
        if (portrait != null) {
            if (!TextUtils.isEmpty(core.getPortraitUrl())) {
                Glide.with(portrait).load(Uri.parse(core.getPortraitUrl())).into(portrait);
            } else {
                portrait.setImageDrawable(null);
            }
        }
        View layout = holder.getView(R.id.rc_conversation_portrait_rl);
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }
}
