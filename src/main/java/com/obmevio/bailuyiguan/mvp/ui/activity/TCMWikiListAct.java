/*
 * Shows a searchable, paged list of wiki entries fetched through CmsApiPresenter, twenty per
 * request. initialData wires the adapter to the shared wikiList and then hooks up pull-to-refresh,
 * load-more and the title bar's search box; each of the three reads or receives the current
 * keyword and passes it to getWikiList. refresh resets page to 1 and replaces the list contents,
 * while load-more increments page first and appends. Tapping a row opens TCMWikiDetailAct with
 * that entry's id under the key "wikiId".
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WikiListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CmsApiPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar2;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 中医百科列表界面
 */
public class TCMWikiListAct extends BaseActivity {

    @BindView(R.id.stb2)
    SearchableTitleBar2 stb2;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Page number of the most recent request: refresh sets it to 1 and load-more pre-increments
     * it, so the first load-more after a refresh asks for page 2.
     */
    private int page;
    /**
     * Filled only inside the refresh and load-more callbacks and given to the adapter; every
     * change is followed by notifyDataSetChanged so the rows match it.
     */
    private final List<WikiListResp.DataBean.ListBean> wikiList = new ArrayList<>();
    private BaseQuickAdapter<WikiListResp.DataBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_tcm_wiki_list;
    }

    @Override
    protected void setStatusBar() {
        // The status bar colour is fixed to this hex value; the 0 goes to StatusBarUtil as given.
        StatusBarUtil.setColor(this, Color.parseColor("#778BB1"), 0);
    }

    @Override
    protected void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each row binds the title, alias, category and summary of one list entry.
        adapter = new BaseQuickAdapter<WikiListResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_tcm_wiki, wikiList) {
            @Override
            protected void convert(BaseViewHolder helper, WikiListResp.DataBean.ListBean item) {
                helper.setText(R.id.tv_tcm_title, item.getTitle());
                String alias = item.getAlias();
                // A null or empty alias shows nothing; otherwise it is wrapped in full-width
                // parentheses, so alias "X" displays as "（X）".
                helper.setText(R.id.tv_tcm_alias, TextUtils.isEmpty(alias) ? "" : String.format("（%s）", alias));
                String category = item.getCategory();
                // The category view's visibility follows whether the category text is empty; the
                // text itself is set either way.
                helper.setGone(R.id.tv_tcm_category, !TextUtils.isEmpty(category));
                helper.setText(R.id.tv_tcm_category, category);
                helper.setText(R.id.tv_tcm_desc, item.getSummary());
                // The click listener is set again on every bind, so a recycled row opens the entry
                // it currently shows.
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("wikiId", item.getId());
                    startNewAct(TCMWikiDetailAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        rvContent.setAdapter(adapter);
        // Pull-to-refresh reloads page 1 with whatever keyword is in the search box at that
        // moment.
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(ConvertUtils.getString(stb2.getEtSearchKeyword())));
        // Load-more increments page before the request, appends the returned entries, and lets
        // LoadResultUtils decide from the returned count whether more pages remain.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, CmsApiPresenter.class)
                .getWikiList(ConvertUtils.getString(stb2.getEtSearchKeyword()), ++page, 20, resp -> {
                    wikiList.addAll(resp.getData().getList());
                    adapter.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getData().getList().size());
                }));

        // The first load uses an empty keyword, so the unfiltered list appears before any search.
        refresh("");

        // Submitting an empty keyword is ignored; a non-empty one reloads from page 1 with that
        // keyword.
        TextContentListener.addSearchListener(stb2.getEtSearchKeyword(), s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            refresh(s);
        });
        // When the box becomes empty, the unfiltered list is reloaded, because submitting an empty
        // search does nothing.
        TextContentListener.addChangeListener(stb2.getEtSearchKeyword(), (text, s) -> {
            if (s.isEmpty()) {
                refresh("");
            }
        });
    }

    private void refresh(String s) {
        // "page = 1" both resets the field and passes 1 as the page argument. The callback clears
        // wikiList before adding, so the list holds only this first page, and hasRefreshed
        // receives the count to end the refresh state.
        Req.get(mActivity, CmsApiPresenter.class).getWikiList(s, page = 1, 20, resp -> {
            wikiList.clear();
            wikiList.addAll(resp.getData().getList());
            adapter.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getData().getList().size());
        });
    }

    @Override
    protected String getActTitle() {
        // Title shown in the title bar.
        return "中医百科";
    }

}
