/*
 * Binds the five child views of the item_select_health_mall_goods layout, rooted at a
 * ConstraintLayout, to final fields. Each inflate call inflates the layout and hands the root to
 * bind. bind looks up each child by id in turn and either returns a filled binding or throws
 * naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectHealthMallGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectedHealthMallGoods;

  /**
   * A RoundedImageView, not a plain ImageView. The layout must declare this class under
   * iv_cover_img, or the unchecked cast in bind fails.
   */
  @NonNull
  public final RoundedImageView ivCoverImg;

  @NonNull
  public final TextView tvDistributedAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvShopAmount;

  private ItemSelectHealthMallGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectedHealthMallGoods, @NonNull RoundedImageView ivCoverImg,
      @NonNull TextView tvDistributedAmount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvShopAmount) {
    this.rootView = rootView;
    this.cbSelectedHealthMallGoods = cbSelectedHealthMallGoods;
    this.ivCoverImg = ivCoverImg;
    this.tvDistributedAmount = tvDistributedAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvShopAmount = tvShopAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ItemSelectHealthMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHealthMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root, and attachToParent is always false here.
    // Adding the view is done by hand below, so it is never added twice.
    View root = inflater.inflate(R.layout.item_select_health_mall_goods, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHealthMallGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_selected_health_mall_goods;
      // The checks run in field order, so when several views are absent only the first one checked
      // is reported.
      CheckBox cbSelectedHealthMallGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedHealthMallGoods == null) {
        break missingId;
      }

      id = R.id.iv_cover_img;
      RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.tv_distributed_amount;
      TextView tvDistributedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributedAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_shop_amount;
      TextView tvShopAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAmount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all lookups
      // have passed.
      return new ItemSelectHealthMallGoodsBinding((ConstraintLayout) rootView,
          cbSelectedHealthMallGoods, ivCoverImg, tvDistributedAmount, tvGoodsName, tvShopAmount);
    }
    // Example: with iv_cover_img absent, id is R.id.iv_cover_img and the name reads
    // "com.obmevio.bailuyiguan:id/iv_cover_img".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not as a null
    // field, so every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
