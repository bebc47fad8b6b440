/*
 * Shows the user's patient groups in an indexed, letter-grouped list, and offers a paged patient
 * search from the title bar. initialData wires the adapters and listeners. Each onResume calls
 * refreshLoad, which fills statsGroups and groups from one request. It rebuilds the header from
 * statsGroups, lets contactAdapter redraw groups in place, and adds an empty-state footer when
 * there are no groups. Typing a keyword shows the refresh layout and runs refreshSearch; load-more
 * then fetches further pages into dataList. searchSeq ties each response to the search that asked
 * for it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.PatientGroupAdapter;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatGroupsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatGroupPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.CreateGroup;
import com.obmevio.bailuyiguan.ui.activities.GroupMembersList;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableFooterAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 患者列表页
 */
public class PatientListAct extends BaseActivity {
    private PatientGroupAdapter adapter;

    @BindView(R.id.rv_content)
    RecyclerView rvPatientList;

    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;

    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private static final int GROUP_LIST_CHANGED = 1035;
    /**
     * Cleared and refilled in place by refreshLoad, then handed to each new MenuHeaderAdapter.
     */
    private final List<ChatGroupsResp.StatsGroupsBean> statsGroups = new ArrayList<>();
    private ContactAdapter contactAdapter;
    private MenuHeaderAdapter menuHeaderAdapter;
    private FooterEmptyAdapter footerEmptyAdapter;


    @Override
    protected void initialData(Intent bundle) {
        UiUtils.addTitlebarMenu(this, "新增分组", v -> startNewAct(CreateGroup.class));
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

        contactAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(contactAdapter);
        // groups is still empty here; refreshLoad later refills this same list and calls
        // notifyDataSetChanged on this adapter.
        contactAdapter.setDatas(groups);
        indexableLayout.setOverlayStyle_Center();
        //对比模式
        indexableLayout.setCompareMode(1);
        contactAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            // Only entries with a non-negative original position open the member list, passing the
            // whole group bean under "groupInfo".
            if (originalPosition >= 0) {
                Bundle b = new Bundle();
                b.putSerializable("groupInfo", entity);
                startNewAct(GroupMembersList.class, b);
            }
        });

        // The single empty-string item gives the footer exactly one row; its value is never read,
        // because onBindContentViewHolder does nothing.
        footerEmptyAdapter = new FooterEmptyAdapter(null, null, Collections.singletonList(""));

        rvPatientList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new PatientGroupAdapter(this, dataList);
        adapter.setOnItemClickLitener((view, position) -> {
            // Ignores a position past the end of dataList, which can shrink when a new search
            // clears it.
            if (dataList.size() > position) {
                RespOfPatientList.ListBean l = dataList.get(position);
                Intent mIntent = new Intent(this, PatientArchivesAct.class);
                mIntent.putExtra("patientId", l.getId());
                startActivity(mIntent);
            }
        });
        rvPatientList.setAdapter(adapter);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshSearch());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Captures the current search number; if refreshSearch runs before this page returns,
            // this page is dropped. For example, 3 is captured, the user types, and searchSeq
            // becomes 4. finishLoadMore still runs so the loading indicator stops.
            final int seq = searchSeq;
            // page is raised before the request, so the first load-more after a refresh asks for
            // page 2, with 20 items per page.
            Req.get(mActivity, ChatPresenter.class).getChatList(UserConfig.getUserSessionId(), ++page, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), resp -> {
                if (seq != searchSeq) {
                    myRefreshLayout.finishLoadMore();
                    return;
                }
                dataList.addAll(resp.getList());
                adapter.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getList().size());
            });
        });

        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword,  (editText,content) -> {
            // Clearing the keyword hides the results and sends no request; any non-empty change
            // starts a fresh search.
            myRefreshLayout.setVisibility(content.isEmpty()?View.GONE:View.VISIBLE);
            if (!content.isEmpty()) {
                refreshSearch();
            }
        });
    }

    /**
     * Starts a new search: bumps searchSeq so pending search and load-more replies are discarded,
     * resets page to 1, and replaces dataList with the first page.
     */
    private void refreshSearch() {
        final int seq = ++searchSeq;
        Req.get(mActivity, ChatPresenter.class).getChatList(UserConfig.getUserSessionId(), page = 1, 20, ConvertUtils.getString(searchableTitleBar.etSearchKeyword), resp -> {
            // A reply to an older search is dropped without touching dataList or the refresh
            // state.
            if (seq != searchSeq)
                return;
            dataList.clear();
            dataList.addAll(resp.getList());
            adapter.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getList().size());
        });
    }

    private final List<ChatGroupsResp.GroupsBean> groups = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads groups on each return to the foreground, so groups created or edited in
        // CreateGroup or GroupMembersList appear here.
        refreshLoad();
    }

    private void refreshLoad() {
        Req.get(mActivity, ChatPresenter.class).getChat_Groups(UserConfig.getUserSessionId(), resp -> {
            statsGroups.clear();
            statsGroups.addAll(resp.getStats_groups());
            // The view fields are set to null by the binding's unbind, and the reply can arrive
            // after that; the views are then left alone.
            if(indexableLayout ==null)
                return;
            // The previous header is removed before a new one is added, so repeated resumes keep a
            // single header.
            if (menuHeaderAdapter != null)
                indexableLayout.removeHeaderAdapter(menuHeaderAdapter);
            menuHeaderAdapter = new MenuHeaderAdapter(null, null, statsGroups);
            indexableLayout.addHeaderAdapter(menuHeaderAdapter);
            menuHeaderAdapter.setOnItemHeaderClickListener((v, originalPosition, entity) -> {
                Bundle b = new Bundle();
                b.putSerializable("groupInfo", entity);
                startNewAct(GroupMembersList.class, b);
            });
            groups.clear();
            groups.addAll(resp.getGroups());
            contactAdapter.notifyDataSetChanged();
            // The footer is removed on every load and added back only when groups is empty. It
            // therefore disappears once the first group exists.
            indexableLayout.removeFooterAdapter(footerEmptyAdapter);
            if (groups.size() == 0)
                indexableLayout.addFooterAdapter(footerEmptyAdapter);
        });
    }


    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_patient_list2;
    }

    @Override
    protected String getActTitle() {
        return "患者列表";
    }


    /**
     * Binds groups to the indexed list. Title rows show the index text. Content rows show the name
     * and the member count in full-width parentheses: a group "A" with num 5 shows "A" and "（5）".
     */
    static class ContactAdapter extends IndexableAdapter<ChatGroupsResp.GroupsBean> {
        private final LayoutInflater mInflater;

        public ContactAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
            return new IndexVH(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = mInflater.inflate(R.layout.item_contact, parent, false);
            return new ContentVH(view);
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            ((IndexVH) holder).tv.setText(indexTitle);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ChatGroupsResp.GroupsBean entity) {
            ContentVH vh = (ContentVH) holder;
            vh.tvName.setText(entity.getName());
            vh.tvNum.setText("（" + entity.getNum() + "）");
        }

        private static class ContentVH extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvNum;

            public ContentVH(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvNum = itemView.findViewById(R.id.tv_num);
            }
        }


        private static class IndexVH extends RecyclerView.ViewHolder {
            TextView tv;

            public IndexVH(View itemView) {
                super(itemView);
                // The root of item_index_contact is cast straight to TextView, so that layout's
                // root must be a TextView.
                this.tv = (TextView) itemView;
            }
        }
    }

    /**
     * Non-static so it can inflate with the activity as context. It shows the stats groups above
     * the indexed list with the divider hidden. View type 1 keeps its rows apart from the footer's
     * type 2.
     */
    class MenuHeaderAdapter extends IndexableHeaderAdapter<ChatGroupsResp.StatsGroupsBean> {
        private static final int TYPE = 1;

        public MenuHeaderAdapter(String index, String indexTitle, List<ChatGroupsResp.StatsGroupsBean> datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(PatientListAct.this).inflate(R.layout.item_contact, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ChatGroupsResp.StatsGroupsBean entity) {
            VH vh = (VH) holder;
            vh.tvName.setText(entity.getName());
            vh.tvNum.setText("（" + entity.getNum() + "）");
            vh.viewDivider.setVisibility(View.GONE);
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvNum;
            View viewDivider;

            public VH(View itemView) {
                super(itemView);
                // Stores the most recently created row view in the adapter's inherited
                // itemContentView field.
                MenuHeaderAdapter.this.itemContentView = itemView;
                tvName = itemView.findViewById(R.id.tv_name);
                tvNum = itemView.findViewById(R.id.tv_num);
                viewDivider = itemView.findViewById(R.id.view_divider);
            }
        }
    }

    /**
     * Kept as a field so the confirm callback can dismiss the dialog after the add-group request
     * returns.
     */
    private AppSimpleDialogBuilder addTagDialog;

    /**
     * Empty-state row shown only when there are no groups; its add-group button opens a dialog to
     * create one.
     */
    class FooterEmptyAdapter extends IndexableFooterAdapter<String> {
        private static final int TYPE = 2;

        public FooterEmptyAdapter(String index, String indexTitle, List<String> datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(PatientListAct.this).inflate(R.layout.footer_patient_list_empty, parent, false);
            VH vh = new VH(view);
            vh.tvAddGroup.setOnClickListener(v -> {
                addTagDialog = new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_add_patient_tag)
                        .setShowKeyboard(true)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            EditText etPatientTag = dialog.findViewById(R.id.et_patient_tag);
                            dialog.findViewById(R.id.tv_confirm_patient_tag).setOnClickListener(v1 -> {
                                String tag = ConvertUtils.getString(etPatientTag);
                                // An empty name shows a prompt and leaves the dialog open, without
                                // sending any request.
                                if (tag.isEmpty()) {
                                    UiUtils.showToast("请输入标签名称");
                                    return;
                                }
                                // On reply the server's message is shown, the dialog is closed,
                                // and refreshLoad reloads the groups, which removes this footer
                                // once a group exists.
                                Req.get(mActivity, ChatGroupPresenter.class).addGroup(UserConfig.getUserSessionId(), "", tag, resp -> {
                                    UiUtils.showToast(resp.getMessage());
                                    addTagDialog.dismiss();
                                    refreshLoad();
                                });
                            });
                        }).setDispatchTouchEvent(true);
                addTagDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            });
            return vh;
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, String entity) {

        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {
            TextView tvAddGroup;

            public VH(View itemView) {
                super(itemView);
                tvAddGroup = itemView.findViewById(R.id.tv_add_group);
            }
        }
    }

    /**
     * Page number of the current search: set to 1 by refreshSearch and raised by one on each
     * load-more.
     */
    private int page = 1;
    /**
     * Incremented by each refreshSearch; responses from an earlier search are ignored.
     */
    private int searchSeq;
    /**
     * Shared with PatientGroupAdapter and changed only in place, each change followed by
     * notifyDataSetChanged.
     */
    private final List<RespOfPatientList.ListBean> dataList = new ArrayList<>();
}
