/*
 * Fills twenty view fields of GoodsDetailAct from a root view and clears them again in unbind().
 * The one-argument constructor uses the activity window's decor view as the root, so the content
 * view must already be set. Eighteen fields are looked up and cast to their declared types. The
 * two service and selected-spec row views are looked up as plain Views with no cast. Every lookup
 * is required and fails at bind time if its id is missing.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.youth.banner.Banner;

public class GoodsDetailAct_ViewBinding implements Unbinder {
  private GoodsDetailAct target;

  @UiThread
  public GoodsDetailAct_ViewBinding(GoodsDetailAct target) {
    // Delegates to the two-argument constructor with the whole window hierarchy as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailAct_ViewBinding(GoodsDetailAct target, View source) {
    // The target is stored first so unbind() can later reach the same activity's fields.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view's class
    // does not match the field's type.
    target.tvShareGoods = Utils.findRequiredViewAsType(source, R.id.tv_share_goods, "field 'tvShareGoods'", TextView.class);
    target.bannerGoodsDetail = Utils.findRequiredViewAsType(source, R.id.banner_goods_detail, "field 'bannerGoodsDetail'", Banner.class);
    target.tvAmountStr = Utils.findRequiredViewAsType(source, R.id.tv_amount_str, "field 'tvAmountStr'", TextView.class);
    target.tvExclusiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_amount, "field 'tvExclusiveAmount'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.rvGoodsEndorsement = Utils.findRequiredViewAsType(source, R.id.rv_goods_endorsement, "field 'rvGoodsEndorsement'", RecyclerView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvServiceStr = Utils.findRequiredViewAsType(source, R.id.tv_service_str, "field 'tvServiceStr'", TextView.class);
    // findRequiredView returns the view without a type check, so these two fields accept any View
    // subclass in the layout.
    target.viewItemService = Utils.findRequiredView(source, R.id.view_item_service, "field 'viewItemService'");
    target.tvSelectedSpec = Utils.findRequiredViewAsType(source, R.id.tv_selected_spec, "field 'tvSelectedSpec'", TextView.class);
    target.viewItemSelectedSpec = Utils.findRequiredView(source, R.id.view_item_selected_spec, "field 'viewItemSelectedSpec'");
    target.tvFreightStr = Utils.findRequiredViewAsType(source, R.id.tv_freight_str, "field 'tvFreightStr'", TextView.class);
    // The WebView stays referenced by the activity until unbind() nulls it.
    target.wvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.wv_goods_detail, "field 'wvGoodsDetail'", WebView.class);
    target.lHomePage = Utils.findRequiredViewAsType(source, R.id.l_home_page, "field 'lHomePage'", LinearLayout.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
    target.tvBuyGoods = Utils.findRequiredViewAsType(source, R.id.tv_buy_goods, "field 'tvBuyGoods'", TextView.class);
    // A second share view bound from its own id, tv_share_goods_2, separate from tvShareGoods.
    target.tvShareGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_share_goods_2, "field 'tvShareGoods2'", TextView.class);
    target.tvDistributedAmount = Utils.findRequiredViewAsType(source, R.id.tv_distributed_amount, "field 'tvDistributedAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is nulled before the fields are cleared.
    GoodsDetailAct target = this.target;
    // Guards against a second unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity no longer holds its views after unbinding.
    target.tvShareGoods = null;
    target.bannerGoodsDetail = null;
    target.tvAmountStr = null;
    target.tvExclusiveAmount = null;
    target.tvGoodsName = null;
    target.tvGoodsDesc = null;
    target.rvGoodsEndorsement = null;
    target.tvDeliveryAddress = null;
    target.tvSaleNum = null;
    target.tvServiceStr = null;
    target.viewItemService = null;
    target.tvSelectedSpec = null;
    target.viewItemSelectedSpec = null;
    target.tvFreightStr = null;
    target.wvGoodsDetail = null;
    target.lHomePage = null;
    target.llCustomerService = null;
    target.tvBuyGoods = null;
    target.tvShareGoods2 = null;
    target.tvDistributedAmount = null;
  }
}
