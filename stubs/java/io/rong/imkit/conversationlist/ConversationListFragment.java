// Stand-in for RongCloud IMKit's ConversationListFragment.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the conversations kept by the in-memory IM client in the app's rc_conversationlist_fragment
 * layout and opens them on click.
 */
public class ConversationListFragment extends Fragment implements BaseAdapter.OnItemClickListener {
    protected ConversationListAdapter mAdapter;
    protected RecyclerView mList;
    private final RongIMClient.StoreObserver storeObserver = (type, targetId, message) -> refresh();
    private final RongUserInfoManager.UserDataObserver userDataObserver = info -> refresh();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversationlist_fragment, container, false);
        mList = view.findViewById(R.id.rc_conversation_list);
        mAdapter = onResolveAdapter();
        mAdapter.setItemClickListener(this);
        mList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mList.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.getInstance().addStoreObserver(storeObserver);
        RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreObserver(storeObserver);
        RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
        super.onDestroyView();
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }

    private void refresh() {
        if (mList == null || getContext() == null) {
            return;
        }
        mList.post(() -> {
            if (getContext() == null) return;
            List<BaseUiConversation> list = new ArrayList<>();
            for (Conversation conversation : RongIMClient.getInstance().getConversationList(RongConfigCenter.conversationListConfig().getSupportedTypes())) {
                list.add(new BaseUiConversation(getContext(), conversation));
            }
            mAdapter.setDataCollection(list);
        });
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        BaseUiConversation conversation = mAdapter.getItem(position);
        if (conversation == null) {
            return;
        }
        ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
        if (listener != null && listener.onConversationClick(view.getContext(), view, conversation)) {
            return;
        }
        RouteUtils.routeToConversationActivity(view.getContext(), conversation.mCore.getConversationType(), conversation.mCore.getTargetId(), null);
    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, int position) {
        BaseUiConversation conversation = mAdapter.getItem(position);
        ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
        return conversation != null && listener != null && listener.onConversationLongClick(view.getContext(), view, conversation);
    }

    public void addHeaderView(View headerView) {
        mAdapter.addHeaderView(headerView);
    }

    public void addFooterView(View footerView) {
        mAdapter.addFootView(footerView);
    }

    public void setEmptyView(View emptyView) {
        mAdapter.setEmptyView(emptyView);
    }

    public void setEmptyView(int layoutId) {
        mAdapter.setEmptyView(layoutId);
    }
}
