/*
 * Binds the layout_searchable_titlebar layout under a RelativeLayout root: an AppTitlebar plus the
 * same four search-bar child IDs that LayoutSearchableHeaderBinding looks up. inflate inflates,
 * optionally attaches and calls bind. bind checks the five IDs in order, starting with at_title,
 * and either hands them to the private constructor or throws on the first absent one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class LayoutSearchableTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, so all five views are known to be non-null.
   */
  private LayoutSearchableTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTitlebar atTitle, @NonNull EditText etSearchKeyword, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlSearchBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.atTitle = atTitle;
    this.etSearchKeyword = etSearchKeyword;
    this.ivSearch = ivSearch;
    this.rlSearchBar = rlSearchBar;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchableTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; layout params are left for whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchableTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attachment happens only through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_searchable_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchableTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // at_title is looked up first, so a layout missing both it and view_line reports at_title.
    missingId: {
      id = R.id.at_title;
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.et_search_keyword;
      EditText etSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_bar;
      RelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException for any other root type.
      return new LayoutSearchableTitlebarBinding((RelativeLayout) rootView, atTitle, etSearchKeyword,
          ivSearch, rlSearchBar, viewLine);
    }
    // id holds the first missing view; its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
