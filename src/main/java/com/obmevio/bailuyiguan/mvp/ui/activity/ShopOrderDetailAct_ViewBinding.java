/*
 * Looks up thirteen views of an order-detail screen by resource id and stores each one in the
 * matching field of a ShopOrderDetailAct, then clears those fields again on unbind. The
 * one-argument constructor searches the activity's window decor view, so the layout must already
 * be set when it runs. The two-argument form lets a caller pass any root view instead. Each lookup
 * is required and typed, so a missing id or a view of the wrong class fails at construction with a
 * message naming the field.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ShopOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks this binding as spent.
   */
  private ShopOrderDetailAct target;

  public ShopOrderDetailAct_ViewBinding(ShopOrderDetailAct target) {
    // Uses the whole window's view tree as the search root, which requires the target's content
    // view to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderDetailAct_ViewBinding(ShopOrderDetailAct target, View source) {
    this.target = target;

    // Fields are assigned in order, so if one lookup throws, the fields before it are already set
    // and the rest stay unassigned.
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.rvGoodsAddr = Utils.findRequiredViewAsType(source, R.id.rv_goods_addr, "field 'rvGoodsAddr'", RecyclerView.class);
    target.tvConsigneeMobile = Utils.findRequiredViewAsType(source, R.id.tv_consignee_mobile, "field 'tvConsigneeMobile'", TextView.class);
    target.tvFullAddr = Utils.findRequiredViewAsType(source, R.id.tv_full_addr, "field 'tvFullAddr'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_order_created_at, "field 'tvOrderCreatedAt'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvOrderPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_payment, "field 'tvOrderPayment'", TextView.class);
    target.tvOrderPayAt = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_at, "field 'tvOrderPayAt'", TextView.class);
    target.tvGoToMall = Utils.findRequiredViewAsType(source, R.id.tv_go_to_mall, "field 'tvGoToMall'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderDetailAct target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy still lets them be
    // nulled.
    this.target = null;

    // Nulling every field lets the views be reclaimed even if the activity object lives on, so any
    // code reading these fields after unbind sees null.
    target.tvPayStatus = null;
    target.rvGoodsAddr = null;
    target.tvConsigneeMobile = null;
    target.tvFullAddr = null;
    target.rvGoods = null;
    target.tvGoodsNum = null;
    target.tvTotalPrice = null;
    target.tvOrderSn = null;
    target.tvOrderCreatedAt = null;
    target.tvPayAmount = null;
    target.tvOrderPayment = null;
    target.tvOrderPayAt = null;
    target.tvGoToMall = null;
  }
}
