/*
 * Gives typed access to the views of R.layout.layout_goods_sort_rule: a ConstraintLayout root
 * plus, for each of comprehensive param, price and sales, one AppCheckedImageView, one
 * LinearLayout and one TextView. Both inflate overloads end in bind, which looks up all nine
 * children by id before calling the private constructor. A binding object therefore exists only
 * when every field is non-null. Callers use the public final fields directly and get the root from
 * getRoot.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class LayoutGoodsSortRuleBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCheckedImageView ivSortByComprehensiveParam;

  @NonNull
  public final AppCheckedImageView ivSortByPrice;

  @NonNull
  public final AppCheckedImageView ivSortBySales;

  @NonNull
  public final LinearLayout llSortByComprehensiveParam;

  @NonNull
  public final LinearLayout llSortByPrice;

  @NonNull
  public final LinearLayout llSortBySales;

  @NonNull
  public final TextView tvSortByComprehensiveParam;

  @NonNull
  public final TextView tvSortByPrice;

  @NonNull
  public final TextView tvSortBySales;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private LayoutGoodsSortRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCheckedImageView ivSortByComprehensiveParam,
      @NonNull AppCheckedImageView ivSortByPrice, @NonNull AppCheckedImageView ivSortBySales,
      @NonNull LinearLayout llSortByComprehensiveParam, @NonNull LinearLayout llSortByPrice,
      @NonNull LinearLayout llSortBySales, @NonNull TextView tvSortByComprehensiveParam,
      @NonNull TextView tvSortByPrice, @NonNull TextView tvSortBySales) {
    this.rootView = rootView;
    this.ivSortByComprehensiveParam = ivSortByComprehensiveParam;
    this.ivSortByPrice = ivSortByPrice;
    this.ivSortBySales = ivSortBySales;
    this.llSortByComprehensiveParam = llSortByComprehensiveParam;
    this.llSortByPrice = llSortByPrice;
    this.llSortBySales = llSortBySales;
    this.tvSortByComprehensiveParam = tvSortByComprehensiveParam;
    this.tvSortByPrice = tvSortByPrice;
    this.tvSortBySales = tvSortBySales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSortRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached, and no parent supplies layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSortRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and bind gets the view it expects. The parent is passed only for layout params;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.layout_goods_sort_rule, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsSortRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just tried, so
    // control skips the return and reaches the throw below.
    missingId: {
      id = R.id.iv_sort_by_comprehensive_param;
      AppCheckedImageView ivSortByComprehensiveParam = ViewBindings.findChildViewById(rootView, id);
      if (ivSortByComprehensiveParam == null) {
        break missingId;
      }

      id = R.id.iv_sort_by_price;
      AppCheckedImageView ivSortByPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortByPrice == null) {
        break missingId;
      }

      id = R.id.iv_sort_by_sales;
      AppCheckedImageView ivSortBySales = ViewBindings.findChildViewById(rootView, id);
      if (ivSortBySales == null) {
        break missingId;
      }

      id = R.id.ll_sort_by_comprehensive_param;
      LinearLayout llSortByComprehensiveParam = ViewBindings.findChildViewById(rootView, id);
      if (llSortByComprehensiveParam == null) {
        break missingId;
      }

      id = R.id.ll_sort_by_price;
      LinearLayout llSortByPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortByPrice == null) {
        break missingId;
      }

      id = R.id.ll_sort_by_sales;
      LinearLayout llSortBySales = ViewBindings.findChildViewById(rootView, id);
      if (llSortBySales == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_comprehensive_param;
      TextView tvSortByComprehensiveParam = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByComprehensiveParam == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_price;
      TextView tvSortByPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_sales;
      TextView tvSortBySales = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBySales == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new LayoutGoodsSortRuleBinding((ConstraintLayout) rootView, ivSortByComprehensiveParam,
          ivSortByPrice, ivSortBySales, llSortByComprehensiveParam, llSortByPrice, llSortBySales,
          tvSortByComprehensiveParam, tvSortByPrice, tvSortBySales);
    }
    // Example: if the first five views are found but ll_sort_by_sales is not, id still holds
    // R.id.ll_sort_by_sales, and the message ends in "id/ll_sort_by_sales".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
