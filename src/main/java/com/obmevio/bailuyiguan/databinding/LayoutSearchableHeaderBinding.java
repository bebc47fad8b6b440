/*
 * Binds the layout_searchable_header layout, exposing its EditText, ImageView, nested
 * RelativeLayout and a plain View alongside the RelativeLayout root. inflate feeds the inflated
 * root to bind, which finds the four children by ID in turn and either builds the binding or
 * throws naming the first missing one.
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

public final class LayoutSearchableHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private LayoutSearchableHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchKeyword, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlSearchBar, @NonNull View viewLine) {
    this.rootView = rootView;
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
  public static LayoutSearchableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_searchable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a missing iv_search stops at the second lookup and
    // the exception names iv_search.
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

      id = R.id.rl_search_bar;
      RelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so any view class with this ID satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws.
      return new LayoutSearchableHeaderBinding((RelativeLayout) rootView, etSearchKeyword, ivSearch,
          rlSearchBar, viewLine);
    }
    // Translates the ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
