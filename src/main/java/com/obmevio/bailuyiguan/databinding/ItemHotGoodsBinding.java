/*
 * Binds the item_hot_goods layout: a ConstraintLayout root holding one ImageView and six
 * TextViews, exposed as public final fields. Callers either use inflate, which builds the layout
 * and hands the new root to bind, or call bind on a root that is already inflated. Both paths end
 * in the single private constructor. Because bind resolves every child before constructing, an
 * instance exists only when all seven views were found.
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

public final class ItemHotGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from bind's lookup and cannot be
   * reassigned, so a holder can keep the binding as long as the view tree lives.
   */
  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final TextView tvDistributedAmount;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMarketAmount;

  @NonNull
  public final TextView tvShopAmount;

  @NonNull
  public final TextView tvTagStr;

  private ItemHotGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoverImg,
      @NonNull TextView tvDistributedAmount, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvMarketAmount,
      @NonNull TextView tvShopAmount, @NonNull TextView tvTagStr) {
    this.rootView = rootView;
    this.ivCoverImg = ivCoverImg;
    this.tvDistributedAmount = tvDistributedAmount;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvMarketAmount = tvMarketAmount;
    this.tvShopAmount = tvShopAmount;
    this.tvTagStr = tvTagStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent's LayoutParams apply to the root
    // without adding it. Attaching is then done by hand, so attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover_img;
      // findChildViewById searches below rootView, so the root itself never matches one of these
      // ids.
      ImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.tv_distributed_amount;
      TextView tvDistributedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributedAmount == null) {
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

      id = R.id.tv_shop_amount;
      TextView tvShopAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAmount == null) {
        break missingId;
      }

      id = R.id.tv_tag_str;
      TextView tvTagStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStr == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemHotGoodsBinding((ConstraintLayout) rootView, ivCoverImg, tvDistributedAmount,
          tvGoodsDesc, tvGoodsName, tvMarketAmount, tvShopAmount, tvTagStr);
    }
    // Example: if tv_goods_name is absent, the first three lookups succeed and id keeps
    // R.id.tv_goods_name. The message then ends with a name of the form package:id/tv_goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
