/*
 * Binds the layout_goods_detail_select_spec tree, whose ConstraintLayout root holds two
 * ImageViews, a LinearLayout, a RecyclerView and seven TextViews. Both inflate overloads end in
 * bind, which fetches every child by id and builds the object only once all eleven are found. A
 * bound root stays tied to these final fields, so inflating again gives a new instance rather than
 * refreshing this one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutGoodsDetailSelectSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivSpecImg;

  @NonNull
  public final LinearLayout llShareGoodsDetail;

  /**
   * A RecyclerView shows no rows until an adapter is attached, and bind attaches none.
   */
  @NonNull
  public final RecyclerView rvSelectSpec;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvDistributedAmount;

  @NonNull
  public final TextView tvExclusiveAmount;

  @NonNull
  public final TextView tvExclusiveAmountText;

  @NonNull
  public final TextView tvSelectedSpec;

  @NonNull
  public final TextView tvShopAmount;

  @NonNull
  public final TextView tvStoreNum;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutGoodsDetailSelectSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivSpecImg,
      @NonNull LinearLayout llShareGoodsDetail, @NonNull RecyclerView rvSelectSpec,
      @NonNull TextView tvActionName, @NonNull TextView tvDistributedAmount,
      @NonNull TextView tvExclusiveAmount, @NonNull TextView tvExclusiveAmountText,
      @NonNull TextView tvSelectedSpec, @NonNull TextView tvShopAmount,
      @NonNull TextView tvStoreNum) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivSpecImg = ivSpecImg;
    this.llShareGoodsDetail = llShareGoodsDetail;
    this.rvSelectSpec = rvSelectSpec;
    this.tvActionName = tvActionName;
    this.tvDistributedAmount = tvDistributedAmount;
    this.tvExclusiveAmount = tvExclusiveAmount;
    this.tvExclusiveAmountText = tvExclusiveAmountText;
    this.tvSelectedSpec = tvSelectedSpec;
    this.tvShopAmount = tvShopAmount;
    this.tvStoreNum = tvStoreNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailSelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root's layout_* attributes then have no
    // parent params to resolve against, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterward; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_goods_detail_select_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailSelectSpecBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // Lookups run in field order, and the first null wins. If tv_action_name is missing, id holds
    // R.id.tv_action_name when the block breaks, and the six lookups after it never run. The
    // message names that id even if later views are missing too.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_spec_img;
      ImageView ivSpecImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecImg == null) {
        break missingId;
      }

      id = R.id.ll_share_goods_detail;
      LinearLayout llShareGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShareGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rv_select_spec;
      RecyclerView rvSelectSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSpec == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_distributed_amount;
      TextView tvDistributedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributedAmount == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_amount;
      TextView tvExclusiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_amount_text;
      TextView tvExclusiveAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveAmountText == null) {
        break missingId;
      }

      id = R.id.tv_selected_spec;
      TextView tvSelectedSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpec == null) {
        break missingId;
      }

      id = R.id.tv_shop_amount;
      TextView tvShopAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAmount == null) {
        break missingId;
      }

      id = R.id.tv_store_num;
      TextView tvStoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNum == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; another root type throws
      // ClassCastException, not the missing-view error.
      return new LayoutGoodsDetailSelectSpecBinding((ConstraintLayout) rootView, ivDismiss,
          ivSpecImg, llShareGoodsDetail, rvSelectSpec, tvActionName, tvDistributedAmount,
          tvExclusiveAmount, tvExclusiveAmountText, tvSelectedSpec, tvShopAmount, tvStoreNum);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
