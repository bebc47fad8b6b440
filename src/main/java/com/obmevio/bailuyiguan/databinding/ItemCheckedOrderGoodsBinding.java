/*
 * Binds the item_checked_order_goods layout, whose children are a rounded image and six text
 * views, to final fields for direct access. Each inflate overload inflates the layout and hands
 * the root to bind. bind resolves the seven children by id, one after another, and calls the
 * private constructor only once every lookup has returned a view. Otherwise it converts the last
 * attempted id to its resource name and throws, so callers either get a fully populated binding or
 * an exception.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCheckedOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCoverImg;

  @NonNull
  public final TextView tvAferSalesProgress;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvRequestAfterSalesService;

  @NonNull
  public final TextView tvShopAmount;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ItemCheckedOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCoverImg, @NonNull TextView tvAferSalesProgress,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvRequestAfterSalesService, @NonNull TextView tvShopAmount) {
    this.rootView = rootView;
    this.ivCoverImg = ivCoverImg;
    this.tvAferSalesProgress = tvAferSalesProgress;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvRequestAfterSalesService = tvRequestAfterSalesService;
    this.tvShopAmount = tvShopAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, typed as ConstraintLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static ItemCheckedOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true; attaching happens
    // separately below, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_checked_order_goods, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedOrderGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow this order and id is updated before each one; if iv_cover_img and
      // tv_goods_num were both missing, the exception would name iv_cover_img, the first checked.
      id = R.id.iv_cover_img;
      RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.tv_afer_sales_progress;
      TextView tvAferSalesProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAferSalesProgress == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_request_after_sales_service;
      TextView tvRequestAfterSalesService = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAfterSalesService == null) {
        break missingId;
      }

      id = R.id.tv_shop_amount;
      TextView tvShopAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAmount == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemCheckedOrderGoodsBinding((ConstraintLayout) rootView, ivCoverImg,
          tvAferSalesProgress, tvGoodsDesc, tvGoodsName, tvGoodsNum, tvRequestAfterSalesService,
          tvShopAmount);
    }
    // Only a break reaches this point, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
