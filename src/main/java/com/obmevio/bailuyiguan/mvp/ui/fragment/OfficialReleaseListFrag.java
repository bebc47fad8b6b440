/*
 * Shows a paged list of articles for one category, fetched through CommonArticlePresenter in pages
 * of 20 and shown in a RecyclerView inside a SmartRefreshLayout. The first time the fragment
 * becomes visible it calls refreshLoad, pull-to-refresh calls it again, and pulling up appends the
 * next page. The single list officialReleaseList is shared by the adapter and both loaders.
 * Tapping an item either marks it as the single selection on the host activity or opens the
 * article details, depending on the host's selectable state.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonArticlePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ArticleDetailsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.OfficialReleaseRepo;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OfficialReleaseListFrag extends BaseFragment {
    @BindView(R.id.rv_official_release)
    RecyclerView rvOfficialRelease;
    private GeneralRvAdapter adapter;
    private int categoryId;
    /**
     * Holds the last page requested: refreshLoad sets it to 1, and load-more increments it before
     * sending, so the first load-more after a refresh asks for page 2.
     */
    private int page;

    /**
     * Returns this so it can be chained after construction; it must be called before the fragment
     * first becomes visible, because refreshLoad reads categoryId.
     */
    public OfficialReleaseListFrag setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The adapter is given this exact instance, so both loaders change it in place with clear and
     * addAll rather than replacing it.
     */
    private final List<DocArticleResp.ArticleListBean> officialReleaseList = new ArrayList<>();

    @Override
    protected void initialView() {
        rvOfficialRelease.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter =new GeneralRvAdapter<DocArticleResp.ArticleListBean>(officialReleaseList) {
            @Override
            public void convert(VH holder, DocArticleResp.ArticleListBean item, int position) {
                FrameLayout mParent = (FrameLayout) holder.getView(R.id.fl_item_doc_release);
                // The foreground drawable is the only visual sign of selection and is reset to
                // null for unselected rows as views are reused.
                mParent.setForeground(item.isSelected()? UiUtils.getDrawable(R.drawable.fg_article_selected):null);
                mParent.setOnClickListener(v -> {
                    // Assumes the host activity is an OfficialReleaseRepo; any other host makes
                    // this cast throw.
                    OfficialReleaseRepo activity = (OfficialReleaseRepo) mActivity;
                    if(activity.isSelectable()){
                        // Keeps at most one item selected by clearing every flag and then setting
                        // this one; tapping the already selected item does nothing, so there is no
                        // way to deselect.
                        if(!item.isSelected()){
                            for (DocArticleResp.ArticleListBean b : officialReleaseList) {
                                b.setSelected(false);
                            }
                            item.setSelected(true);
                            notifyDataSetChanged();
                            activity.setSelectedId(item.getId());
                        }
                    } else {
                        // The same article id is sent under both "articleId" and "target_id".
                        Bundle bundle = new Bundle();
                        bundle.putInt("articleId", item.getId());
                        bundle.putInt("articleSource", 1);
                        bundle.putInt("article_status", item.getArticle_status());
                        bundle.putInt("type", 0);
                        bundle.putInt("target_id", item.getId());
                        UiUtils.startNewAct(mActivity, ArticleDetailsAct.class, bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                holder.getView(R.id.line_article_list_top).setVisibility(View.VISIBLE);
                ((TextView)holder.getView(R.id.tv_act_title)).setText(item.getTitle());
                ((TextView)holder.getView(R.id.tv_sub_title)).setText(item.getSub_title());
                ((TextView)holder.getView(R.id.tv_author)).setText(item.getAuthor());
                ((TextView)holder.getView(R.id.tv_read_num)).setText(String.format("%s阅读", item.getRead_num()));
                AppImageLoader.loadImg(mActivity, item.getAvatar(), (ImageView) holder.getView(R.id.civ_avatar));
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_doc_release;
            }
        };
        rvOfficialRelease.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Pre-increment happens before the request is sent, and results are appended to the end of
        // the existing list.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, CommonArticlePresenter.class).getArticles(mActivity, UserConfig.getUserSessionId(), categoryId, ++page, 20, articleListResp -> {
            officialReleaseList.addAll(articleListResp.getArticles());
            adapter.notifyDataSetChanged();
            // Gives LoadResultUtils the size of the returned page along with the layout.
            LoadResultUtils.hasMoreLoaded(mRefreshLayout, articleListResp.getArticles().size());
        }));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean firstVisible) {
        // Loads only on the first visibility; later show/hide changes keep the current list
        // without refetching.
        if(firstVisible) {
            refreshLoad();
        }
    }

    private void refreshLoad() {
        // The assignment page = 1 inside the argument resets the counter before the request, so a
        // later load-more continues from page 2.
        Req.get(mActivity, CommonArticlePresenter.class).getArticles(mActivity, UserConfig.getUserSessionId(), categoryId, page = 1, 20, articleListResp -> {
            // The old items stay on screen until the response arrives, and are cleared only then.
            officialReleaseList.clear();
            officialReleaseList.addAll(articleListResp.getArticles());
            adapter.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, articleListResp.getArticles().size());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_official_release_list;
    }
}
