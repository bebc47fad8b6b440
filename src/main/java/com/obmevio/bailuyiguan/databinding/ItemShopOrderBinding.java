/*
 * Binds the item_shop_order layout, whose ConstraintLayout root holds a LinearLayout container and
 * five text views. inflate creates the tree and delegates to bind. bind resolves the six children
 * one by one and returns the binding only when all are present; otherwise it throws naming the
 * first id that failed.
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

public final class ItemShopOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so callers can add child views to it directly, unlike the text view
   * fields.
   */
  @NonNull
  public final LinearLayout llOrderGoods;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceText;

  /**
   * Five TextView parameters sit side by side, so keep the argument order in bind matching this
   * list; a swap would still compile.
   */
  private ItemShopOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOrderGoods, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceText) {
    this.rootView = rootView;
    this.llOrderGoods = llOrderGoods;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceText = tvTotalPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are applied from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching. For example, with ll_order_goods and tv_goods_num
    // found but tv_order_sn missing, id ends as tv_order_sn and that name is reported.
    missingId: {
      id = R.id.ll_order_goods;
      LinearLayout llOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_text;
      TextView tvTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemShopOrderBinding((ConstraintLayout) rootView, llOrderGoods, tvGoodsNum,
          tvOrderSn, tvOrderStatus, tvTotalPrice, tvTotalPriceText);
    }
    // getResourceName yields a package:type/entry string, so the message identifies the missing
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
