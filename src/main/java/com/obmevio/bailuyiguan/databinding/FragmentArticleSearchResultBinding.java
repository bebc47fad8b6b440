/*
 * Binds the article search result layout, a RelativeLayout root with a SmartRefreshLayout and a
 * RecyclerView, to typed fields. Either inflate overload reads
 * R.layout.fragment_article_search_result and passes the root to bind. bind finds both children by
 * id and returns a binding only when both exist; otherwise it throws, naming the first missing
 * one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentArticleSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvArticleSearchResult;

  private FragmentArticleSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvArticleSearchResult) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvArticleSearchResult = rvArticleSearchResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Passing false keeps the returned view the layout
    // root for bind, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_article_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The refresh layout is checked before the list, so if both are absent the message names
    // m_refresh_layout. The list is searched only after the first lookup succeeds.
    missingId: {
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_article_search_result;
      RecyclerView rvArticleSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleSearchResult == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentArticleSearchResultBinding((RelativeLayout) rootView, mRefreshLayout,
          rvArticleSearchResult);
    }
    // id holds whichever of the two lookups failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
