/*
 * Lets the user manage quick-reply texts in two lists: reply categories on the left and the
 * replies of the selected category on the right, paged 20 at a time. Each time the screen resumes,
 * refreshCategory reloads the categories and keeps the previous selection by matching its name. It
 * then calls refreshTwo, which marks one category and starts loadData from page 1. Long-pressing a
 * reply opens an edit dialog whose save or delete reloads the relevant category. A tap on the add
 * button opens a create dialog. The fields clickRecordPos, page and loadSeq are shared by these
 * calls, and loadSeq decides which list responses are still applied.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ReplyCategoryListAdapter;
import com.obmevio.bailuyiguan.adapter.ReplyContentAdapter;
import com.obmevio.bailuyiguan.bean.Conversation.ReplyContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickReplyTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuickReplyCategoryManagementAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.AddQuickReplyDialog;
import com.obmevio.bailuyiguan.ui.view.EditReplyContent;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyListAct extends BaseActivity {
    @BindView(R.id.tv_add_quick_reply)
    TextView tvAddQuickReply;

    private TextView title;
    private RecyclerView recycler1;
    private PullLoadMoreRecyclerView recycler2;

    /**
     * Created on the first long press and then reused; its content, categories, selection and
     * listener are reset before every show.
     */
    private EditReplyContent editReplyContent;

    /**
     * Filled by refreshCategory with clear then addAll, so the field is never reassigned. It is
     * read by the left adapter, the edit dialog and loadData, which looks up the category type to
     * request by index.
     */
    private final List<QuickReplyTypeResp.ReplyTypeListBean> categories = new ArrayList<>();
    private ReplyCategoryListAdapter replyCategoryListAdapter;
    //上一次点击时候的索引，未选中时为-1
    private int clickRecordPos = -1;


    /**
     * Replies of the selected category, one page appended per successful load; a new selection
     * clears it when its first page arrives.
     */
    private final List<ReplyContentResp.ListBean> mOneKeyReplyContent = new ArrayList<>();
    private ReplyContentAdapter replyContentAdapter;
    /**
     * Number of the next page to request; reset to 1 for a new selection and raised only when a
     * non-empty page comes back.
     */
    private int page = 1;
    // Incremented on every new load so responses started for an earlier selection are dropped.
    private int loadSeq = 0;

    @Override
    public void initialData(Intent intent) {
        AppTitlebar appTitlebar = findViewById(R.id.app_titlebar);
        title = appTitlebar.findViewById(R.id.tv_act_title);

        RelativeLayout rlMenuContainer = appTitlebar.findViewById(R.id.rl_act_titlebar_menu_container);
        // This title bar entry opens category management; when the user returns, onResume reloads
        // the categories so changes made there appear.
        TextView sortMgt = new TitlebarMenuContent(this, "分类管理", true).getView();
        sortMgt.setOnClickListener(v -> {
            startNewAct(QuickReplyCategoryManagementAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rlMenuContainer.addView(sortMgt);
        //分类，左侧
        recycler1 = findViewById(R.id.recycler_1);
        //内容，右侧
        recycler2 = findViewById(R.id.recycler_2);

        recycler1.setLayoutManager(new LinearLayoutManager(this));
        recycler2.setLinearLayout();
        // Only loading at the bottom is used, so onRefresh has nothing to do.
        recycler2.setPullRefreshEnable(false);

        //二级分类的上下拉
        recycler2.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Continues the current category with isNew false, which keeps the page counter
                // and the current loadSeq.
                loadData(clickRecordPos, false);
            }
        });

        //回复的分类,左侧
        replyCategoryListAdapter = new ReplyCategoryListAdapter(categories);
        //左侧回复分类点击效果
        replyCategoryListAdapter.setOnItemClickListener(position -> {

            AppLogger.d("clickRecordPos:" + clickRecordPos, "position:" + position);

            //如果当前选中分类和点击的分类相同，那就不刷新，只有不同的时候，才去重新加载
            if (!(clickRecordPos == position)) {
                //回复内容，右侧
                refreshTwo(position);
            }
        });

        recycler1.setAdapter(replyCategoryListAdapter);


        replyContentAdapter = new ReplyContentAdapter(mOneKeyReplyContent);

        //右侧回复内容长按
        replyContentAdapter.setOnItemLongClickListener(position -> {

            // position indexes the right-hand list directly; the id is captured here for the save
            // callback.
            ReplyContentResp.ListBean listBean = mOneKeyReplyContent.get(position);
            int id = listBean.getId();

            if (editReplyContent == null) {
                editReplyContent = new EditReplyContent().with(this);
            }

            //先切换内容
            editReplyContent.setReplyContent(listBean.getContent());
            //再切换分类,全部分类都是一样的
            editReplyContent.setReplyTypeList(categories);
            //选中的分类应该是当前列表的分类
            editReplyContent.setSelectedCategory(String.valueOf(categories.get(clickRecordPos).getType()));
            // The listener is replaced on each long press so its callbacks act on this reply's id
            // and position, not an earlier one.
            editReplyContent.setOnOptionsClickLitener(new EditReplyContent.OnOptionsClickLitener() {
                @Override
                public void onSaveClick(String content, String catgy) {
                    // Type 1 edits the existing reply; after saving, the category chosen in the
                    // dialog (catgy) is selected and reloaded, which may differ from the current
                    // one.
                    updateReplyContent(id, 1, catgy, content, editReplyContent, position);
                }

                @Override
                public void onDelClick() {
                    Req.get(mActivity, ChatPresenter.class)
                            .deleteQuickReply(UserConfig.getUserSessionId(), listBean.getId(), resp -> {
                                UiUtils.showToast(resp.getMessage());
                                editReplyContent.dismiss();
                                // After a delete, the current category is reloaded from page 1 so
                                // the removed reply disappears.
                                refreshTwo(clickRecordPos);
                            });
                }
            });
            //显示
            editReplyContent.show(getSupportFragmentManager(), QuickReplyListAct.this.getClass().getSimpleName());
        });
        recycler2.setAdapter(replyContentAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, e.g. after category management,
        // so the left list stays current.
        refreshCategory();
    }

    private void refreshCategory() {
        //第一步，获取回复分类
        Req.get(mActivity, ChatPresenter.class)
                .getQuickReplyType(UserConfig.getUserSessionId(), resp -> {

                    // Before categories is overwritten, the old list is still needed to find which
                    // entry was selected.
                    List<QuickReplyTypeResp.ReplyTypeListBean> newReplyTypeList = resp.getReplyTypeList();

                    //找出之前列表中，选中的item
                    int position = ConvertUtils.contains(categories, null,
                            (ConvertUtils.Comparator<QuickReplyTypeResp.ReplyTypeListBean, Object>) (bean, o) -> bean.isSelected());

                    //拿着它去遍历新数据，找到新旧数据意向的索引
                    int indexInNewList;
                    // If nothing was selected yet (result -1), the first category is chosen.
                    // Otherwise the old selection is looked up in the new list by name. Example:
                    // old [A, B*, C] and new [B, C] give position 1, then index 0, so B stays
                    // selected. If B was renamed, the lookup gives -1 and the check below falls
                    // back to index 0.
                    if (position == -1) {
                        indexInNewList = 0;
                    } else {
                        indexInNewList = ConvertUtils.contains(newReplyTypeList,
                                categories.get(position),
                                (ConvertUtils.Comparator<QuickReplyTypeResp.ReplyTypeListBean, QuickReplyTypeResp.ReplyTypeListBean>) (bean, bean2) -> bean.getName().equals(bean2.getName()));
                    }
                    if (indexInNewList == -1) indexInNewList = 0;


                    //把默认选中的分类设置一下
                    categories.clear();
                    categories.addAll(newReplyTypeList);
                    // With no categories, refreshTwo cannot index one. Instead the selection is
                    // cleared, loadSeq is raised so any pending list response is ignored, and both
                    // lists are shown empty.
                    if (!categories.isEmpty()) {
                        refreshTwo(indexInNewList);
                    } else {
                        clickRecordPos = -1;
                        loadSeq++;
                        mOneKeyReplyContent.clear();
                        replyCategoryListAdapter.notifyDataSetChanged();
                        replyContentAdapter.notifyDataSetChanged();
                    }

                    // Re-set on every category refresh so the add dialog offers the list from the
                    // latest response.
                    tvAddQuickReply.setOnClickListener(v -> {
                        AddQuickReplyDialog addQuickReplyDialog = new AddQuickReplyDialog().with(QuickReplyListAct.this);
                        addQuickReplyDialog.setReplyCategoryList(newReplyTypeList);
                        addQuickReplyDialog.setOnOptionsClickLitener((content, catgy) -> {
                            // A new reply is saved with id 0 and type 2; afterwards the category
                            // it was added to is selected and reloaded.
                            updateReplyContent(0, 2, catgy, content, addQuickReplyDialog, 0);
                        });
                        //显示
                        addQuickReplyDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                });
    }

    //左侧回复分类，点击效果
    private void refreshTwo(int position) {
        // Recorded before loading so that load-more, the edit dialog and delete all use this
        // category.
        clickRecordPos = position;

        //先清除所有分类的选中状态
        for (QuickReplyTypeResp.ReplyTypeListBean replyTypeListBean : categories) {
            replyTypeListBean.setSelected(false);
        }

        //选中项目
        categories.get(position).setSelected(true);
        // Only one category carries the selected flag; refreshCategory relies on this flag to
        // restore the selection after a reload.
        replyCategoryListAdapter.notifyDataSetChanged();

        loadData(position, true);
    }

    private void loadData(int position, boolean isNew) {
        // A new selection starts at page 1 and takes a fresh sequence number. Load-more keeps the
        // current number, so its response is dropped if another selection starts meanwhile.
        // Example: category A loads with seq 3, the user taps B and loadSeq becomes 4, so A's
        // reply (seq 3) is ignored.
        if (isNew) page = 1;
        final int seq = isNew ? ++loadSeq : loadSeq;
        Req.get(mActivity, ChatPresenter.class)
                .getQuickReplyList(UserConfig.getUserSessionId(),
                        String.valueOf(categories.get(position).getType()),
                        page, 20,
                        resp -> {
                            if (seq != loadSeq) return;
                            // The old list is cleared only when the first page of the new
                            // selection arrives, so the previous replies stay visible until then.
                            if (isNew) mOneKeyReplyContent.clear();

                            //判段是否已经是最后一页了
                            List<ReplyContentResp.ListBean> list = resp.getList();
                            // An empty page marks the end. The counter is not raised, so the next
                            // load-more asks for the same page again. The end-of-list toast
                            // appears only if something is already shown.
                            if (list.size() > 0) {
                                //每次加载更多，都是一个新的page
                                mOneKeyReplyContent.addAll(list);
                                page++;
                            } else {
                                if (mOneKeyReplyContent.size() > 0) {
                                    CommonUtil.runOnUIThread(() -> {
                                        ToastUtil.showToast("已经到底啦~");
                                    });
                                }
                            }

                            CommonUtil.runOnUIThread(() -> {
                                replyContentAdapter.notifyDataSetChanged();
                            });

                            // Ends the bottom loading indicator so another load-more can start.
                            recycler2.setPullLoadMoreCompleted();
                        });
    }

    /**
     * Saves a reply through saveQuickReply (id 0 for a new one), closes the dialog that started it
     * and shows the server message. Then it selects the category whose type string equals catgy;
     * if none matches, no list is reloaded.
     */
    private void updateReplyContent(int id, int type, String catgy, String content, DialogFragment dialogFragment, int position) {
        Req.get(mActivity, ChatPresenter.class)
                .saveQuickReply(UserConfig.getUserSessionId(), id, catgy, content, resp -> {
                    dialogFragment.dismiss();

                    ToastUtil.showToast(resp.getMessage());

                    // Both branches do the same lookup. The type only records whether the call
                    // came from the edit dialog (1) or the add dialog (2).
                    switch (type) {
                        case 1: {
                            for (int i = 0; i < categories.size(); i++) {
                                //已存在
                                if (String.valueOf(categories.get(i).getType()).equals(catgy)) {
                                    refreshTwo(i);
                                    break;
                                }
                            }
                            break;
                        }
                        case 2: {

                            for (int i = 0; i < categories.size(); i++) {
                                //已存在
                                if (String.valueOf(categories.get(i).getType()).equals(catgy)) {
                                    refreshTwo(i);
                                    break;
                                }
                            }
                        }

                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_reply_list;
    }

    @Override
    protected String getActTitle() {
        return "快捷回复管理";
    }
}
