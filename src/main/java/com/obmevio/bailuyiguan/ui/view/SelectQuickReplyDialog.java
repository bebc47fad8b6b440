/*
 * Shows a bottom-anchored dialog for picking a quick reply: one list holds reply categories and a
 * second, paged list holds the replies of the selected category. Callers must set the categories
 * and listener before showing, because onCreateDialog builds both adapters from them and selects
 * the first category at once. Selecting a category goes through refreshTwo, which marks it and
 * calls loadData with a reset; loading more calls loadData without one. loadData asks
 * ChatPresenter for pages of 20, and its callback drops responses that arrive after the dialog
 * closes or after the selection moved on, tracked by loadGeneration. Choosing a reply or the edit
 * action closes the dialog and forwards to the listener.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ReplyCategoryListAdapter;
import com.obmevio.bailuyiguan.adapter.ReplyContentAdapter;
import com.obmevio.bailuyiguan.bean.Conversation.ReplyContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickReplyTypeResp.ReplyTypeListBean;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectQuickReplyDialog extends DialogFragment {

    /**
     * Receives either the chosen reply or the edit request, always after the dialog has been
     * dismissed.
     */
    private OnViewClickLitener mOnViewClickLitener;

    private ReplyCategoryListAdapter replyCategoryLstAdapter;
    /**
     * Kept as a field because loadData's callback ends its loading state.
     */
    private PullLoadMoreRecyclerView recycler2;
    /**
     * -1 until a category is selected; refreshTwo sets it, the category click handler compares
     * against it, and load-more uses it as the current category.
     */
    private int clickRecordPos = -1;
    private ReplyContentAdapter replyContentAdapter;
    private List<ReplyTypeListBean> replyTypes = new ArrayList<>();
    /**
     * The reply adapter's backing list, filled and cleared in place so the adapter keeps seeing
     * the same list object.
     */
    private final List<ReplyContentResp.ListBean> mOneKeyReplyContent = new ArrayList<>();
    /**
     * Next page to request, starting at 1; reset on each category switch and advanced only when a
     * non-empty page arrives.
     */
    private int page = 1;
    /**
     * Advances on every category switch so that responses requested for an earlier selection are
     * ignored.
     */
    private int loadGeneration = 0;
    private final ChatPresenter chatPresenter = new ChatPresenter();

    public SelectQuickReplyDialog setOnViewClickLitener(
            OnViewClickLitener onViewClickLitener) {
        this.mOnViewClickLitener = onViewClickLitener;
        return this;
    }

    /**
     * Must be called before the dialog is created, since onCreateDialog builds the category
     * adapter from this list.
     */
    public SelectQuickReplyDialog setReplyTypes(
            List<ReplyTypeListBean> replyTypes) {
        this.replyTypes = replyTypes;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //定义一个Dialog
        final Dialog dialog = new Dialog(getActivity(),
                R.style.CustomTransDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        dialog.setContentView(R.layout.dialog_choose_reply_content);//设置布局，这里的布局是自己应用所需布局文件

        TextView tvEditContent = dialog.findViewById(R.id.tv_edit_reply_content);
        RecyclerView recycler1 = dialog.findViewById(R.id.recycler_1);
        recycler2 = dialog.findViewById(R.id.recycler_2);
        recycler1.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh is disabled below, so only the load-more callback fetches data.
        recycler2.setLinearLayout();
        //设置刷新和加载更多是否显示
        recycler2.setPullRefreshEnable(false);
        //设置监听器
        recycler2.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Continues the current category without a reset, so the page counter and the
                // existing items are kept.
                loadData(clickRecordPos, false);
            }
        });
        replyCategoryLstAdapter = new ReplyCategoryListAdapter(replyTypes);
        replyContentAdapter = new ReplyContentAdapter(mOneKeyReplyContent);
        // The position indexes mOneKeyReplyContent, the same list the adapter displays.
        replyContentAdapter.setOnItemClickLitener(position -> {
            dialog.dismiss();
            if (mOnViewClickLitener != null) {
                mOnViewClickLitener.onReplyContentClick(
                        mOneKeyReplyContent.get(position));
            }
        });
        recycler1.setAdapter(replyCategoryLstAdapter);
        recycler2.setAdapter(replyContentAdapter);
        //默认显示 第一个list的 第一个类型
        refreshTwo(0);
        // The first category is already selected and loaded by the call above; tapping the
        // selected category again is ignored so its list is not reloaded.
        replyCategoryLstAdapter.setOnItemClickListener(position -> {
            AppLogger.d("clickRecordPos:" + clickRecordPos,
                    "position:" + position);
            if (clickRecordPos != position) {
                refreshTwo(position);
            }
        });

        //编辑回复内容
        tvEditContent.setOnClickListener(view -> {
            dialog.dismiss();
            if (mOnViewClickLitener != null) {
                mOnViewClickLitener.onEditClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Touching outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Anchors the window to the bottom edge and stretches it to full width.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any earlier add of this fragment is removed before showing; exceptions from either step
        // are caught and ignored, so the dialog simply does not appear.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    private void refreshTwo(int position) {
        // Positions past the end are logged and ignored, e.g. with no categories refreshTwo(0)
        // returns at once and clickRecordPos stays -1.
        if (position >= replyTypes.size()) {
            LogUtils.d("Adapter列表点击事件索引越界");
            return;
        }
        clickRecordPos = position;
        //重置选中状态
        for (ReplyTypeListBean pref : replyTypes) {
            pref.setSelected(false);
        }
        replyTypes.get(position).setSelected(true);
        // Redraws the category list so the new selection flag is shown.
        replyCategoryLstAdapter.notifyDataSetChanged();
        loadData(position, true);
    }

    private void loadData(int type, boolean isReset) {
        if (isReset) {
            page = 1;
            // A reset starts a new generation; each request captures the current value below so
            // its callback can tell whether it is still current.
            loadGeneration++;
        }
        final int generation = loadGeneration;
        ReplyTypeListBean data = replyTypes.get(type);
        chatPresenter.getQuickReplyList(UserConfig.getUserSessionId(),
                String.valueOf(data.getType()), page, 20, resp -> {
                    // Responses arriving after the dialog is closed are dropped.
                    if (!isShowDialog()) {
                        return;
                    }
                    // E.g. selecting category A sets generation 1, then selecting B sets 2; when
                    // A's response arrives with 1, it is discarded. Load-more requests keep the
                    // generation of their category.
                    if (generation != loadGeneration) {
                        return;
                    }
                    // Old items are cleared only when the first page of the new category arrives,
                    // so the previous list stays visible until then.
                    if (isReset) {
                        mOneKeyReplyContent.clear();
                    }
                    List<ReplyContentResp.ListBean> refreshContent = resp.getList();
                    // E.g. after two full pages (40 items) page is 3; if page 3 comes back empty,
                    // page stays 3 and the end-of-list toast appears, which is skipped when the
                    // category has no items at all.
                    if (refreshContent.size() > 0) {
                        mOneKeyReplyContent.addAll(refreshContent);
                        page++;
                    } else {
                        //已加载到底
                        if (mOneKeyReplyContent.size() > 0) {
                            CommonUtil.runOnUIThread(
                                    () -> ToastUtil.showToast("已经到底啦~"));
                        }
                    }
                    // The adapter is notified on the UI thread, then the load-more indicator is
                    // stopped.
                    CommonUtil.runOnUIThread(() -> replyContentAdapter.notifyDataSetChanged());
                    recycler2.setPullLoadMoreCompleted();
                });
    }

    /**
     * Returns false when there is no dialog, when it is hidden, or when the check throws.
     */
    public boolean isShowDialog() {
        boolean isShow = false;
        try {
            if (getDialog() != null && getDialog().isShowing()) {
                isShow = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chatPresenter.detachView();
    }

    /**
     * This and the following lifecycle overrides forward their event to the analytics fragment
     * tracker after the superclass call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface OnViewClickLitener {
        void onReplyContentClick(ReplyContentResp.ListBean oneKeyReplyBean);

        void onEditClick();
    }
}
