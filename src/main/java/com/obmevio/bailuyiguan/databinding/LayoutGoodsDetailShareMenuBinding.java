/*
 * Binds the layout_goods_detail_share_menu tree: fifteen views under a ConstraintLayout root,
 * among them nested ConstraintLayouts, a RelativeLayout, a ScrollView, a RoundedImageView and six
 * TextViews. Both inflate overloads funnel into bind. bind looks up each child by id below the
 * root and returns an instance only after all fifteen are found, so every public field is non-null
 * once construction succeeds. Some field prefixes don't match their types: llContent is a
 * ConstraintLayout and llRoot a RelativeLayout, so code using them must follow the declared types.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutGoodsDetailShareMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOperationPanel;

  @NonNull
  public final RoundedImageView ivCoverImg;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Declared as ConstraintLayout, so the lookup result is assigned with that type. If the layout
   * used another view class for ll_content, bind would throw ClassCastException at that
   * assignment.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llDownloadImg;

  /**
   * This is a child found by id, separate from rootView; getRoot returns rootView, not this view.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llWechatFriends;

  @NonNull
  public final LinearLayout llWechatMoment;

  @NonNull
  public final ScrollView sclPublicityDesc;

  @NonNull
  public final TextView tvCopyPublicityDesc;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMarketAmount;

  @NonNull
  public final TextView tvPublicityDesc;

  @NonNull
  public final TextView tvShopAmount;

  /**
   * Private; reached only from bind after every lookup has succeeded, so no argument here is null.
   */
  private LayoutGoodsDetailShareMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOperationPanel, @NonNull RoundedImageView ivCoverImg,
      @NonNull ImageView ivQrCode, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llDownloadImg, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout llWechatFriends, @NonNull LinearLayout llWechatMoment,
      @NonNull ScrollView sclPublicityDesc, @NonNull TextView tvCopyPublicityDesc,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMarketAmount, @NonNull TextView tvPublicityDesc,
      @NonNull TextView tvShopAmount) {
    this.rootView = rootView;
    this.clOperationPanel = clOperationPanel;
    this.ivCoverImg = ivCoverImg;
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.llDownloadImg = llDownloadImg;
    this.llRoot = llRoot;
    this.llWechatFriends = llWechatFriends;
    this.llWechatMoment = llWechatMoment;
    this.sclPublicityDesc = sclPublicityDesc;
    this.tvCopyPublicityDesc = tvCopyPublicityDesc;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvMarketAmount = tvMarketAmount;
    this.tvPublicityDesc = tvPublicityDesc;
    this.tvShopAmount = tvShopAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params size the root while keeping the
    // inflated root as the value bound. attachToParent true then adds it, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_goods_detail_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailShareMenuBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // The fifteen lookups run in declaration order, and the first null breaks out with id still
    // set to that view. For example, a missing ll_root leaves id = R.id.ll_root after five
    // successful finds, and the nine later views are never searched.
    missingId: {
      id = R.id.cl_operation_panel;
      ConstraintLayout clOperationPanel = ViewBindings.findChildViewById(rootView, id);
      if (clOperationPanel == null) {
        break missingId;
      }

      id = R.id.iv_cover_img;
      RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_download_img;
      LinearLayout llDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadImg == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // The search covers views below the root, so this RelativeLayout must be a descendant, not
      // the root itself.
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_wechat_friends;
      LinearLayout llWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (llWechatFriends == null) {
        break missingId;
      }

      id = R.id.ll_wechat_moment;
      LinearLayout llWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (llWechatMoment == null) {
        break missingId;
      }

      id = R.id.scl_publicity_desc;
      ScrollView sclPublicityDesc = ViewBindings.findChildViewById(rootView, id);
      if (sclPublicityDesc == null) {
        break missingId;
      }

      id = R.id.tv_copy_publicity_desc;
      TextView tvCopyPublicityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPublicityDesc == null) {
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

      id = R.id.tv_market_amount;
      TextView tvMarketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAmount == null) {
        break missingId;
      }

      id = R.id.tv_publicity_desc;
      TextView tvPublicityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicityDesc == null) {
        break missingId;
      }

      id = R.id.tv_shop_amount;
      TextView tvShopAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAmount == null) {
        break missingId;
      }

      // Casting the root: a root that isn't a ConstraintLayout throws ClassCastException here
      // rather than the missing-view error.
      return new LayoutGoodsDetailShareMenuBinding((ConstraintLayout) rootView, clOperationPanel,
          ivCoverImg, ivQrCode, llContent, llDownloadImg, llRoot, llWechatFriends, llWechatMoment,
          sclPublicityDesc, tvCopyPublicityDesc, tvGoodsDesc, tvGoodsName, tvMarketAmount,
          tvPublicityDesc, tvShopAmount);
    }
    // getResourceName gives the full resource name of the failed id, which is what the exception
    // text reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
