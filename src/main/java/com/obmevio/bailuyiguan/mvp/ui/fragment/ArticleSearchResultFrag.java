/*
 * Searches articles by category and keyword and shows the results as a paged list with
 * pull-to-refresh and load-more. refreshLoad resets to page 1 and replaces the results, while
 * load-more appends the next page. Setting a new keyword after the view exists reruns the search
 * at once. Tapping a result opens the article detail screen with that article's id and status.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonArticlePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ArticleDetailsAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ArticleSearchResultFrag extends BaseFragment {

    @BindView(R.id.rv_article_search_result)
    RecyclerView rvArticleSearchResult;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Backing list of the adapter, cleared and refilled in place so the adapter keeps seeing
     * current data.
     */
    private final List<DocArticleResp.ArticleListBean> articleResult = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private int categoryId;
    private String keyWord;
    private View emptyView;
    private int page;

    /**
     * Stores the category only and does not reload, so call it before setKeyWord or before the
     * view is built for it to take effect.
     */
    public ArticleSearchResultFrag setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * When rootView already exists the search reruns at once with the new keyword. Otherwise
     * initialView's own refreshLoad picks it up.
     */
    public ArticleSearchResultFrag setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        if (this.rootView != null)
            refreshLoad();
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_article_search_result;
    }

    @Override
    protected void initialView() {
        this.rvArticleSearchResult.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.adapter = new BaseQuickAdapter<DocArticleResp.ArticleListBean, BaseViewHolder>(R.layout.item_doc_release,
                this.articleResult) {

            @Override
            protected void convert(BaseViewHolder helper, DocArticleResp.ArticleListBean item) {
                // The click listener is set on every bind, so a recycled row always opens the
                // article it currently shows: id is sent as both articleId and target_id, with
                // articleSource 1 and type 0.
                helper.getView(R.id.fl_item_doc_release).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("articleId", item.getId());
                    bundle.putInt("articleSource", 1);
                    bundle.putInt("article_status", item.getArticle_status());
                    bundle.putInt("type", 0);
                    bundle.putInt("target_id", item.getId());
                    UiUtils.startNewAct(mActivity, ArticleDetailsAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                helper.getView(R.id.line_article_list_top).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_act_title)).setText(item.getTitle());
                ((TextView) helper.getView(R.id.tv_sub_title)).setText(item.getSub_title());
                ((TextView) helper.getView(R.id.tv_author)).setText(item.getAuthor());
                ((TextView) helper.getView(R.id.tv_read_num)).setText(String.format("%s阅读", item.getRead_num()));
                AppImageLoader.loadImg(mActivity, item.getAvatar(), helper.getView(R.id.civ_avatar));
            }
        };

        // Full width and wrap-content height, and attached only by refreshLoad through
        // LoadResultUtils.setEmptyView, based on the result count.
        this.emptyView = UiUtils.inflateView(this.mActivity, R.layout.list_no_search_result, null);
        this.emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.rvArticleSearchResult.setAdapter(this.adapter);

        this.mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Pre-increments page before the request, so the first load-more after a refresh asks for
        // page 2 of 20 with the same category and keyword. The results are appended.
        this.mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                Req.get(this.mActivity, CommonArticlePresenter.class)
                        .searchArticles(this.mActivity, UserConfig.getUserSessionId(), this.categoryId,
                                keyWord, ++this.page, 20, resp -> {
                                    this.articleResult.addAll(resp.getArticles());
                                    this.adapter.notifyDataSetChanged();
                                    LoadResultUtils.hasMoreLoaded(this.mRefreshLayout, resp.getArticles().size());
                                }));

        // Runs the first search as soon as the views are set up, using whatever category and
        // keyword were set before.
        refreshLoad();
    }

    /**
     * page = 1 is assigned inside the call, so paging restarts before the request. The callback
     * clears old results before adding the new ones, then updates the refresh state and the empty
     * view from the count.
     */
    private void refreshLoad() {
        Req.get(this.mActivity, CommonArticlePresenter.class)
                .searchArticles(this.mActivity, UserConfig.getUserSessionId(), this.categoryId,
                        keyWord, this.page = 1, 20, resp -> {
                            this.articleResult.clear();
                            this.articleResult.addAll(resp.getArticles());
                            this.adapter.notifyDataSetChanged();
                            LoadResultUtils.hasRefreshed(this.mRefreshLayout, resp.getArticles().size());
                            LoadResultUtils.setEmptyView(resp.getArticles().size(), this.adapter, emptyView);
                        });
    }
}
