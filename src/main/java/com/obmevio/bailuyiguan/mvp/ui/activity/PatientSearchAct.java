/*
 * Searches patients by the text typed in the search box, shows the matches in a paged list and
 * opens a patient's archive on tap. The search action on the box calls refreshLoad, which asks
 * ChatPresenter.getChatList for page 1 and replaces the list. The load-more listener asks for the
 * next pages of the same stored query and appends them. chatlist is shared by the adapter and both
 * callbacks. Clearing the box empties the list and turns load-more off, and pull-to-refresh is
 * never enabled.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者搜索
 */
public class PatientSearchAct extends BaseActivity {
    @BindView(R.id.et_patient_search_bar)
    EditText etPatientSearchBar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Backing list of adpt; the adapter is built on this same object, so it is changed in place
     * and each change is followed by notifyDataSetChanged.
     */
    private final List<RespOfPatientList.ListBean> chatlist = new ArrayList<>();
    private Adpt adpt;
    /**
     * Empty-state view passed to LoadResultUtils.setEmptyView; refreshLoad inflates a new one on
     * every search.
     */
    private View emptyView;
    /**
     * Page of the last request: refreshLoad sets it to 1 and each load-more increments it first,
     * so after one search and two load-mores it is 3.
     */
    private int page;
    /** Query text of the last search; load-more pages continue this query. */
    private String query = "";

    @Override
    protected void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_patient, chatlist);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // position indexes chatlist directly because the adapter displays exactly that list.
            RespOfPatientList.ListBean chat = chatlist.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("patientId", chat.getId());
            startNewAct(PatientArchivesAct.class, bundle);
        });
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_search_result, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rvContent.setAdapter(adpt);
        myRefreshLayout.setEnableRefresh(false);
        // Load-more stays off until the search box has text; the change listener below switches
        // it.
        myRefreshLayout.setEnableLoadMore(false);
        myRefreshLayout.setOnLoadMoreListener(layout->{
            // Sends the query of the last search, not the box's current text, and appends the page
            // to the list.
            Req.get(mActivity, ChatPresenter.class)
                    .getChatList(UserConfig.getUserSessionId(), ++page, 20, query, list -> {
                        chatlist.addAll(list.getList());
                        adpt.notifyDataSetChanged();
                        // Page size is 20; the count of this page's items is what LoadResultUtils
                        // receives to decide on further loading.
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, list.getList().size());
                        LoadResultUtils.setEmptyView(list.getList().size(), adpt, emptyView);
                    });
        });

        TextContentListener.addChangeListener(etPatientSearchBar, (text, s) -> {
            // Load-more follows the box: any text enables it, empty text disables it. query and
            // page keep their last values until the next search.
            myRefreshLayout.setEnableLoadMore(!s.isEmpty());
            if (s.isEmpty()){
                // The cast relies on the adapter's empty-view container being a FrameLayout.
                // Removing its children stops an old "no result" view from lingering over the
                // cleared list.
                FrameLayout emptyView = (FrameLayout) adpt.getEmptyView();
                if (emptyView!=null) emptyView.removeAllViews();
                chatlist.clear();
                adpt.notifyDataSetChanged();
            }
        });

        TextContentListener.addSearchListener(etPatientSearchBar, s -> {
            // The box text is read again here. Empty text shows a toast asking for a patient name,
            // phone number or WeChat name instead of sending a request.
            if (!ConvertUtils.getString(etPatientSearchBar).isEmpty()) refreshLoad();
            else UiUtils.showToast("请输入患者姓名，手机号或微信名称进行搜索");
        });
    }

    private void refreshLoad() {
        String pName = ConvertUtils.getString(etPatientSearchBar);
        // Stores the text before the request so later load-more pages keep using this query even
        // if the box is edited afterwards.
        query = pName;
        Req.get(mActivity, ChatPresenter.class)
                .getChatList(UserConfig.getUserSessionId(), page=1, 20, pName, list -> {
                    chatlist.clear();
                    chatlist.addAll(list.getList());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, list.getList().size());
                    // The empty layout is chosen by whether the query is non-empty: a no-result
                    // layout for a search, otherwise the no-patient layout.
                    emptyView = UiUtils.inflateView(mActivity,
                            pName.length()>0
                                    ? R.layout.list_no_search_result
                                    : R.layout.list_no_patient,
                            null);
                    emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    LoadResultUtils.setEmptyView(list.getList().size(), adpt, emptyView);
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_patient_search;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    /**
     * Fills one patient row of item_patient from a ListBean.
     */
    private class Adpt extends BaseQuickAdapter<RespOfPatientList.ListBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List<RespOfPatientList.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, RespOfPatientList.ListBean obj) {
            // The VIP icon's visibility depends on has_month_pkg being 1.
            helper.setGone(R.id.iv_vip_user, obj.getHas_month_pkg() == 1);
            helper.setText(R.id.tv_chatlist_name,  obj.getName());
            // Revisit time and status are shown together, separated by one space.
            helper.setText(R.id.tv_chatlist_revisited_at, String.format("%s %s", obj.getRevisited_at(), obj.getStatus()));
            helper.setText(R.id.tv_following_time, String.format("%s 关注", obj.getCreated_at()));
            helper.setText(R.id.tv_chatlist_source, obj.getSource());
            helper.setText(R.id.tv_patient_sex, obj.getSex());
            helper.setText(R.id.tv_patient_age, obj.getAge());
            helper.setText(R.id.tv_nick_name, obj.getNickname());
            // Avatar loading uses the application context from CoreApp rather than the activity.
            AppImageLoader.loadImg(CoreApp.getMainContext(), obj.getAvatar(), helper.getView(R.id.iv_chatlist_avatar));
        }
    }
}
