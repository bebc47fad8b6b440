/*
 * Binds ExpressDetailAct's five text views and its route RecyclerView to views found by id, and
 * nulls them on unbind. The single-argument constructor searches the activity window's decor view,
 * so the layout must be set beforehand.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ExpressDetailAct_ViewBinding implements Unbinder {
  private ExpressDetailAct target;

  public ExpressDetailAct_ViewBinding(ExpressDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressDetailAct_ViewBinding(ExpressDetailAct target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view is not of
    // the requested class.
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvShippingPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_shipping_pharmacy, "field 'tvShippingPharmacy'", TextView.class);
    target.tvConsigneeAndMobile = Utils.findRequiredViewAsType(source, R.id.tv_consignee_and_mobile, "field 'tvConsigneeAndMobile'", TextView.class);
    target.tvOrderRegion = Utils.findRequiredViewAsType(source, R.id.tv_order_region, "field 'tvOrderRegion'", TextView.class);
    target.rvExpressProgress = Utils.findRequiredViewAsType(source, R.id.rv_express_progress, "field 'rvExpressProgress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpressDetailAct target = this.target;
    // Because target is cleared first, unbinding twice throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpressName = null;
    target.tvOrderStatus = null;
    target.tvShippingPharmacy = null;
    target.tvConsigneeAndMobile = null;
    target.tvOrderRegion = null;
    target.rvExpressProgress = null;
  }
}
