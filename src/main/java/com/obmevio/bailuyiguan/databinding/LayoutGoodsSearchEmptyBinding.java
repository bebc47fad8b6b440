/*
 * Binds layout_goods_search_empty, a ConstraintLayout root holding a FlexboxLayout and an
 * ImageView. inflate creates the tree and calls bind. bind finds both children by id below the
 * root and, if either is missing, throws naming the first absent id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutGoodsSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the FlexboxLayout container itself is bound; views placed inside it are not tracked by
   * this class.
   */
  @NonNull
  public final FlexboxLayout flGoodsSearchHistory;

  @NonNull
  public final ImageView ivClearSearchHistory;

  private LayoutGoodsSearchEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flGoodsSearchHistory, @NonNull ImageView ivClearSearchHistory) {
    this.rootView = rootView;
    this.flGoodsSearchHistory = flGoodsSearchHistory;
    this.ivClearSearchHistory = ivClearSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterward when attachToParent is true, which needs
    // a non-null parent. parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_goods_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsSearchEmptyBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.fl_goods_search_history;
      FlexboxLayout flGoodsSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_history;
      ImageView ivClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchHistory == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException in this cast.
      return new LayoutGoodsSearchEmptyBinding((ConstraintLayout) rootView, flGoodsSearchHistory,
          ivClearSearchHistory);
    }
    // id still holds the failed lookup, e.g. R.id.iv_clear_search_history when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
