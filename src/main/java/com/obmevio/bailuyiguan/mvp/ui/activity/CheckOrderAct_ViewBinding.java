/*
 * Looks up fourteen views in a layout by resource id and stores each in a non-private field of the
 * target activity, then clears those fields on unbind. The constructor must run after the
 * activity's layout is in place. Unbind may be called only once per binding, and a second call
 * throws instead of doing nothing.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CheckOrderAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; a null value marks a binding that has already
   * been cleared.
   */
  private CheckOrderAct target;

  /**
   * Uses the window's decor view as the search root, so every bound id must be found somewhere in
   * the activity's whole view tree.
   */
  public CheckOrderAct_ViewBinding(CheckOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckOrderAct_ViewBinding(CheckOrderAct target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception that
    // names the field, so the layout and these fields must change together.
    target.tvAddAddr = Utils.findRequiredViewAsType(source, R.id.tv_add_addr, "field 'tvAddAddr'", TextView.class);
    target.clNoAddr = Utils.findRequiredViewAsType(source, R.id.cl_no_addr, "field 'clNoAddr'", ConstraintLayout.class);
    target.tvProvinceCityDistrict = Utils.findRequiredViewAsType(source, R.id.tv_province_city_district, "field 'tvProvinceCityDistrict'", TextView.class);
    target.tvIsDefault = Utils.findRequiredViewAsType(source, R.id.tv_is_default, "field 'tvIsDefault'", TextView.class);
    target.tvFullDesc = Utils.findRequiredViewAsType(source, R.id.tv_full_desc, "field 'tvFullDesc'", TextView.class);
    target.tvConsigneeMobile = Utils.findRequiredViewAsType(source, R.id.tv_consignee_mobile, "field 'tvConsigneeMobile'", TextView.class);
    target.tvFreightAmount = Utils.findRequiredViewAsType(source, R.id.tv_freight_amount, "field 'tvFreightAmount'", TextView.class);
    target.clAddrInfo = Utils.findRequiredViewAsType(source, R.id.cl_addr_info, "field 'clAddrInfo'", ConstraintLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.etLeaveMsg = Utils.findRequiredViewAsType(source, R.id.et_leave_msg, "field 'etLeaveMsg'", EditText.class);
    target.tvExclusiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_amount, "field 'tvExclusiveAmount'", TextView.class);
    target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckOrderAct target = this.target;
    // Reads and clears the field before touching the views, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view so it no longer holds them after
    // unbinding.
    target.tvAddAddr = null;
    target.clNoAddr = null;
    target.tvProvinceCityDistrict = null;
    target.tvIsDefault = null;
    target.tvFullDesc = null;
    target.tvConsigneeMobile = null;
    target.tvFreightAmount = null;
    target.clAddrInfo = null;
    target.rvGoodsList = null;
    target.tvGoodsNum = null;
    target.tvTotalPrice = null;
    target.etLeaveMsg = null;
    target.tvExclusiveAmount = null;
    target.tvPayNow = null;
  }
}
