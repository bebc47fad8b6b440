// Stand-in for RongCloud IMKit's ConversationFragment.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.MessageClickType;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

/**
 * One conversation of the in-memory IM client in the app's rc_conversation_fragment layout (message
 * list + input extension).
 */
public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage>, OnRefreshListener, OnLoadMoreListener {
    protected MessageListAdapter mAdapter;
    protected RecyclerView mList;
    protected SmartRefreshLayout mRefreshLayout;
    protected RongExtension mRongExtension;
    protected MessageViewModel mMessageViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        mList = view.findViewById(R.id.rc_message_list);
        mRefreshLayout = view.findViewById(R.id.rc_refresh);
        mRongExtension = view.findViewById(R.id.rc_extension);
        ConversationIdentifier identifier = readIdentifier();
        mAdapter = onResolveAdapter();
        mList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mList.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRongExtension.bindToConversation(this, identifier);
        mMessageViewModel = new MessageViewModel(this, identifier);
        return view;
    }

    /** The conversation comes from the hosting activity's intent, as RouteUtils puts it there. */
    private ConversationIdentifier readIdentifier() {
        ConversationIdentifier identifier = requireActivity().getIntent().getParcelableExtra("ConversationIdentifier");
        if (identifier != null) {
            return identifier;
        }
        String type = requireActivity().getIntent().getStringExtra("ConversationType");
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        if (!TextUtils.isEmpty(type)) {
            conversationType = Conversation.ConversationType.valueOf(type.toUpperCase());
        }
        return ConversationIdentifier.obtain(conversationType, requireActivity().getIntent().getStringExtra("targetId"), "");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMessageViewModel.bindConversation();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMessageViewModel.markRead();
    }

    @Override
    public void onDestroyView() {
        mMessageViewModel.unbindConversation();
        super.onDestroyView();
    }

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    public MessageListAdapter getMessageAdapter() {
        return mAdapter;
    }

    public void scrollToBottom() {
        if (mList != null && mAdapter.getItemCount() > 0) {
            mList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(true);
        }
    }

    /** Called by the view model once local history is used up. */
    public void onNoMoreLocalMessages() {
        finishRefresh();
        noMoreMessageToFetch();
    }

    /** Local history is used up; subclasses may fetch older messages elsewhere. */
    protected void noMoreMessageToFetch() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mMessageViewModel.loadOlderMessages();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // This ends the load at once without fetching anything, so pulling up never shows newer
        // messages, whereas RongCloud's fragment loads them.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onViewClick(int clickType, UiMessage data) {
        ConversationClickListener listener = RongConfigCenter.conversationConfig().getConversationClickListener();
        if (listener == null || getContext() == null) {
            return;
        }
        // Only portrait and read-receipt clicks reach the listener, and a click on message content
        // never calls onMessageClick here, unlike RongCloud's kit.
        if (clickType == MessageClickType.USER_PORTRAIT_CLICK) {
            listener.onUserPortraitClick(getContext(), data.getConversationType(), data.getUserInfo(), data.getTargetId());
        } else if (clickType == MessageClickType.READ_RECEIPT_CLICK) {
            listener.onReadReceiptStateClick(getContext(), data.getMessage());
        }
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        ConversationClickListener listener = RongConfigCenter.conversationConfig().getConversationClickListener();
        if (listener == null || getContext() == null) {
            return false;
        }
        if (clickType == MessageClickType.CONTENT_LONG_CLICK) {
            return listener.onMessageLongClick(getContext(), mList, data.getMessage());
        } else if (clickType == MessageClickType.USER_PORTRAIT_LONG_CLICK) {
            return listener.onUserPortraitLongClick(getContext(), data.getConversationType(), data.getUserInfo(), data.getTargetId());
        }
        return false;
    }
}
