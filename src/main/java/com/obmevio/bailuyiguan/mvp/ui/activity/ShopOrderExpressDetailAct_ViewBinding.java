/*
 * Binds the four views of the express-detail screen (two lists and two text labels) to
 * ShopOrderExpressDetailAct by id and type, and nulls them again on unbind. A missing or mistyped
 * view fails while the binding is being constructed, before the activity's data callback can touch
 * these fields.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ShopOrderExpressDetailAct_ViewBinding implements Unbinder {
  private ShopOrderExpressDetailAct target;

  public ShopOrderExpressDetailAct_ViewBinding(ShopOrderExpressDetailAct target) {
    // The decor view is the search root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderExpressDetailAct_ViewBinding(ShopOrderExpressDetailAct target, View source) {
    this.target = target;

    target.rvShippedGoods = Utils.findRequiredViewAsType(source, R.id.rv_shipped_goods, "field 'rvShippedGoods'", RecyclerView.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvExpressSn = Utils.findRequiredViewAsType(source, R.id.tv_express_sn, "field 'tvExpressSn'", TextView.class);
    target.rvExpressDetail = Utils.findRequiredViewAsType(source, R.id.rv_express_detail, "field 'rvExpressDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopOrderExpressDetailAct target = this.target;
    // Guards against unbinding twice by throwing instead of silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the express callback must not run against the activity, since these fields
    // are null.
    target.rvShippedGoods = null;
    target.tvExpressCompany = null;
    target.tvExpressSn = null;
    target.rvExpressDetail = null;
  }
}
