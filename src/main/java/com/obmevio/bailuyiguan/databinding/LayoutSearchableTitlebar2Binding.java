/*
 * Gives typed, direct access to an inflated title bar layout: a LinearLayout root that holds a
 * search field, a search icon, a return area and a title text. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the holder only when every lookup
 * succeeds. If a lookup fails, it throws a NullPointerException that names the first absent id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutSearchableTitlebar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final TextView tvActTitle;

  private LayoutSearchableTitlebar2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKeyword, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llTitleView, @NonNull RelativeLayout rlReturn,
      @NonNull TextView tvActTitle) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.ivSearch = ivSearch;
    this.llTitleView = llTitleView;
    this.rlReturn = rlReturn;
    this.tvActTitle = tvActTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchableTitlebar2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchableTitlebar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent to build layout params, but returns
    // the layout's own root. Attaching here would return the parent instead, and bind would then
    // search the wrong tree. If attachToParent is true, parent must be non-null, or the next call
    // throws.
    View root = inflater.inflate(R.layout.layout_searchable_titlebar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchableTitlebar2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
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

      // No lookup is needed here, but the root must be a LinearLayout or this cast throws
      // ClassCastException, even though the first two children were already found.
      LinearLayout llTitleView = (LinearLayout) rootView;

      id = R.id.rl_return;
      RelativeLayout rlReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      return new LayoutSearchableTitlebar2Binding((LinearLayout) rootView, etSearchKeyword,
          ivSearch, llTitleView, rlReturn, tvActTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
