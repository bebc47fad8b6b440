/*
 * Binds the views of the activity_shop_order_detail layout, whose root is a LinearLayout, to typed
 * final fields: two RecyclerViews and twelve TextViews. Callers can inflate the layout through
 * either inflate overload, and both end in bind, or they can pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and builds the object only
 * when every one is present, so a constructed binding never holds a null view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityShopOrderDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns the same LinearLayout
   * that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvGoodsAddr;

  @NonNull
  public final TextView tvConsigneeMobile;

  @NonNull
  public final TextView tvFullAddr;

  @NonNull
  public final TextView tvGoToMall;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderCreatedAt;

  @NonNull
  public final TextView tvOrderPayAt;

  @NonNull
  public final TextView tvOrderPayment;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceText;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has already
   * checked for null.
   */
  private ActivityShopOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvGoodsAddr,
      @NonNull TextView tvConsigneeMobile, @NonNull TextView tvFullAddr,
      @NonNull TextView tvGoToMall, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvOrderCreatedAt, @NonNull TextView tvOrderPayAt,
      @NonNull TextView tvOrderPayment, @NonNull TextView tvOrderSn,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayStatus,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceText) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.rvGoodsAddr = rvGoodsAddr;
    this.tvConsigneeMobile = tvConsigneeMobile;
    this.tvFullAddr = tvFullAddr;
    this.tvGoToMall = tvGoToMall;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderCreatedAt = tvOrderCreatedAt;
    this.tvOrderPayAt = tvOrderPayAt;
    this.tvOrderPayment = tvOrderPayment;
    this.tvOrderSn = tvOrderSn;
    this.tvPayAmount = tvPayAmount;
    this.tvPayStatus = tvPayStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceText = tvTotalPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand below, so inflate
    // returns the layout's own root rather than parent and bind gets the right view in both
    // branches; passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a failed lookup it still names the
    // missing view.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skips the constructor and
    // falls through to the error path; lookups run in field order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.rv_goods;
      // If a view has this id but is not a RecyclerView, the implied cast throws
      // ClassCastException before the null check is reached.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods_addr;
      RecyclerView rvGoodsAddr = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsAddr == null) {
        break missingId;
      }

      id = R.id.tv_consignee_mobile;
      TextView tvConsigneeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeMobile == null) {
        break missingId;
      }

      id = R.id.tv_full_addr;
      TextView tvFullAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddr == null) {
        break missingId;
      }

      id = R.id.tv_go_to_mall;
      TextView tvGoToMall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToMall == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_created_at;
      TextView tvOrderCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_at;
      TextView tvOrderPayAt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayAt == null) {
        break missingId;
      }

      id = R.id.tv_order_payment;
      TextView tvOrderPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayment == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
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

      // Casts the root to LinearLayout only after all child lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ActivityShopOrderDetailBinding((LinearLayout) rootView, rvGoods, rvGoodsAddr,
          tvConsigneeMobile, tvFullAddr, tvGoToMall, tvGoodsNum, tvOrderCreatedAt, tvOrderPayAt,
          tvOrderPayment, tvOrderSn, tvPayAmount, tvPayStatus, tvTotalPrice, tvTotalPriceText);
    }
    // Example: if rv_goods is found but rv_goods_addr is not, id still equals R.id.rv_goods_addr,
    // and getResourceName turns it into a full name of the form package:id/rv_goods_addr for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
