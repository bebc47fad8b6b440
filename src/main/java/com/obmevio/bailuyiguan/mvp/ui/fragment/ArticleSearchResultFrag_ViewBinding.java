/*
 * Attaches ArticleSearchResultFrag's result list and refresh layout to their views in the inflated
 * layout, looking each up by id with a type check. unbind clears both fields, and it can only be
 * called once per binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArticleSearchResultFrag_ViewBinding implements Unbinder {
  private ArticleSearchResultFrag target;

  public ArticleSearchResultFrag_ViewBinding(ArticleSearchResultFrag target, View source) {
    this.target = target;

    target.rvArticleSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_article_search_result, "field 'rvArticleSearchResult'", RecyclerView.class);
    // Fails if the layout has no m_refresh_layout view or that view is not a SmartRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArticleSearchResultFrag target = this.target;
    // A repeated unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArticleSearchResult = null;
    target.mRefreshLayout = null;
  }
}
