/*
 * Manages the doctor's notices: a paged list loaded through userPresenter, deletion after a
 * confirmation dialog, and editing in an activity picked by the notice's type. Item clicks arrive
 * with the clicked child view, and its id decides between delete and edit. A refresh resets page
 * to 1 and replaces allNotices; it comes from a pull, from a visible change, or from an edit
 * activity that returns RESULT_OK. Load-more advances page and appends. Responses come back as a
 * plain object and are cast to NoticesList before use.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.NoticesListAdapter;
import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesList;
import com.obmevio.bailuyiguan.mvp.ui.activity.LinkContentAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RichContentNotice;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class DocNoticeFrag extends BaseFragment{
    private static final int RICH_NOTICE = 1732;
    private static final int LINK_NOTICE = 1733;

    @BindView(R.id.rv_my_notices) RecyclerView rvMyNotices;
    @BindView(R.id.m_refresh_layout) SmartRefreshLayout mRefreshLayout;

    private NoticesListAdapter mNoticesAdapter;
    /**
     * Backing list of mNoticesAdapter; click positions index into it, so it must match what the
     * adapter shows.
     */
    private final List<NoticesList.NoticesBean> allNotices = new ArrayList<>();
    /**
     * Last page requested; refresh sets it to 1, and load-more pre-increments it to request the
     * next page of 20.
     */
    private int page;
    @Override
    protected void initialView() {
        rvMyNotices.setLayoutManager(new LinearLayoutManager(mActivity));
        mNoticesAdapter = new NoticesListAdapter(allNotices);
        rvMyNotices.setAdapter(mNoticesAdapter);

        //刷新
        mRefreshLayout.setOnRefreshListener((rl) -> refreshLoad());
        //加载更多
        mRefreshLayout.setOnLoadMoreListener((rl) -> userPresenter.getNoticeList(UserConfig.getUserSessionId(), ++page, 20, o -> {
            // The callback's value is cast to NoticesList; a response of another type throws
            // ClassCastException here.
            NoticesList list = (NoticesList) o;
            allNotices.addAll(list.getNotices());
            mNoticesAdapter.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(mRefreshLayout, list.getNotices().size());
        }));

        mNoticesAdapter.setOnItemClickLitener((View view, int position) -> {
            // The bean is read at click time and its id captured, because the delete callback runs
            // later and must not rely on the position.
            final NoticesList.NoticesBean noticesBean = allNotices.get(position);
            final int id = noticesBean.getId();
            switch (view.getId()){
                case R.id.tv_delete_notice:
                    SimpleAlert.with()
                            .setTitle("删除确认")
                            .setMsg("确认删除该公告吗？")
                            .setPositive("删除", (alert) -> userPresenter.delNotice(UserConfig.getUserSessionId(), id, o -> {
                                // After the server confirms, the row is removed locally without a
                                // reload. The range change rebinds the rows after it, so they pick
                                // up their shifted positions.
                                // The row is looked up again by id, since the list may have changed meanwhile.
                                int current = -1;
                                for (int i = 0; i < allNotices.size(); i++) {
                                    if (allNotices.get(i).getId() == id) { current = i; break; }
                                }
                                // If the notice is gone, for example after a refresh in between,
                                // nothing is removed or notified.
                                if (current >= 0) {
                                    allNotices.remove(current);
                                    mNoticesAdapter.notifyItemRemoved(current);
                                    mNoticesAdapter.notifyItemRangeChanged(current, mNoticesAdapter.getItemCount());
                                }
                            }))
                            .setNegative("取消").show(mActivity);
                    break;
                case R.id.tv_edit_notice:
                    // Type 1 opens RichContentNotice and type 2 opens LinkContentAct, each with
                    // the notice id as the "NoticeId" extra; any other type does nothing.
                    switch (noticesBean.getType()){
                        case 1: //code不固定，需通过type判断是文字还是链接
                            RxActivityResult.on(this)
                                    .startIntent(new Intent(mActivity, RichContentNotice.class).putExtra("NoticeId", noticesBean.getId()))
                                    .subscribe(r -> {
                                        // The list is reloaded only when the opened activity
                                        // reports RESULT_OK; a cancelled edit leaves it untouched.
                                        if (r.resultCode() == Activity.RESULT_OK)
                                            refreshLoad();
                                    });
                            break;
                        case 2:
                            RxActivityResult.on(this)
                                    .startIntent(new Intent(mActivity, LinkContentAct.class).putExtra("NoticeId", noticesBean.getId()))
                                    .subscribe(r -> {
                                        if (r.resultCode() == Activity.RESULT_OK)
                                            refreshLoad();
                                    });
                            break;
                    }
                    break;
            }
        });

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isViewVisible) {
        // Each time the view becomes visible, the list restarts from page 1.
        if(isViewVisible)
            refreshLoad();
    }

    /**
     * Public, so it can be called from outside the fragment; page is reset inside the argument
     * itself before the request goes out.
     */
    public void refreshLoad() {
        userPresenter.getNoticeList(UserConfig.getUserSessionId(), page=1, 20, o -> {
            NoticesList list = (NoticesList) o;
            allNotices.clear();
            allNotices.addAll(list.getNotices());
            // Guards against the response arriving before initialView has created the adapter.
            if (mNoticesAdapter != null)
                mNoticesAdapter.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, list.getNotices().size());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_doc_notice;
    }


}
