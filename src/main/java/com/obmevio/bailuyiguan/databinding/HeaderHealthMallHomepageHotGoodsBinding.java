/*
 * Binds the header_health_mall_homepage_hot_goods layout, exposing two image views, a text view
 * and a separator view under a ConstraintLayout root. inflate creates the view tree and passes it
 * to bind, which resolves the four children in a fixed order. The first child not found stops the
 * lookup, and its resource name is reported in a NullPointerException, so no partly filled binding
 * is ever returned.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 健康商城首页-热卖商品和全部商品的顶部视图
 */
public final class HeaderHealthMallHomepageHotGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHideDistributedAmount;

  @NonNull
  public final ImageView ivShowDistributedAmount;

  @NonNull
  public final TextView tvAllGoods;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View viewHotGoodsSeparateLine;

  private HeaderHealthMallHomepageHotGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHideDistributedAmount, @NonNull ImageView ivShowDistributedAmount,
      @NonNull TextView tvAllGoods, @NonNull View viewHotGoodsSeparateLine) {
    this.rootView = rootView;
    this.ivHideDistributedAmount = ivHideDistributedAmount;
    this.ivShowDistributedAmount = ivShowDistributedAmount;
    this.tvAllGoods = tvAllGoods;
    this.viewHotGoodsSeparateLine = viewHotGoodsSeparateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHealthMallHomepageHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHealthMallHomepageHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater does not add the view itself. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_health_mall_homepage_hot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHealthMallHomepageHotGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both image views are missing, the message names
    // iv_hide_distributed_amount because it is checked first.
    missingId: {
      id = R.id.iv_hide_distributed_amount;
      ImageView ivHideDistributedAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivHideDistributedAmount == null) {
        break missingId;
      }

      id = R.id.iv_show_distributed_amount;
      ImageView ivShowDistributedAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDistributedAmount == null) {
        break missingId;
      }

      id = R.id.tv_all_goods;
      TextView tvAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGoods == null) {
        break missingId;
      }

      id = R.id.view_hot_goods_separate_line;
      View viewHotGoodsSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGoodsSeparateLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new HeaderHealthMallHomepageHotGoodsBinding((ConstraintLayout) rootView,
          ivHideDistributedAmount, ivShowDistributedAmount, tvAllGoods, viewHotGoodsSeparateLine);
    }
    // Thrown as NullPointerException carrying the resource name, for example one ending in
    // tv_all_goods when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
