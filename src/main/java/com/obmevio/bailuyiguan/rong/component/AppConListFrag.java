/*
 * Conversation-list fragment that passes header, footer and empty-view calls straight to the
 * inherited list adapter. After the parent builds its view, it clears the ListView's own empty
 * view, so an empty list shows no placeholder. The class is marked deprecated.
 */
package com.obmevio.bailuyiguan.rong.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obmevio.bailuyiguan.R;

import io.rong.imkit.conversationlist.ConversationListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义消息列表
 *
 */
@Deprecated
public class AppConListFrag extends ConversationListFragment {

    private View headerViews;
    private final List<View> mViews = new ArrayList<>();


    public View getHeaderView() {
        return headerViews;
    }

    /**
     * Only stores the view. It is not added to the adapter here; addHeaderView does that.
     */
    public void setHeaderView(View headerView) {
        this.headerViews = headerView;
    }

    @Override
    public void addHeaderView(View headerView) {
        // mAdapter is inherited from the parent fragment and must already exist when this is
        // called.
        mAdapter.addHeaderView(headerView);
    }

    @Override
    public void addFooterView(View footerView) {
        mAdapter.addFootView(footerView);
    }

    @Override
    public void setEmptyView(View emptyView) {
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void setEmptyView(int layoutId) {
        mAdapter.setEmptyView(layoutId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // 避免出现 群聊\聊天室\公共服务 no content of List 出现缺省页
        ListView listView = view.findViewById(R.id.rc_list);
        // Clearing the ListView's empty view stops the default placeholder page from appearing for
        // conversation types that have no items.
        listView.setEmptyView(null);

        return view;
    }

}
