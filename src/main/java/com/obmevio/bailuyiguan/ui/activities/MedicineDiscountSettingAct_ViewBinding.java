/*
 * Connects MedicineDiscountSettingAct's five view fields to the views with matching ids and clears
 * them again on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MedicineDiscountSettingAct_ViewBinding implements Unbinder {
  private MedicineDiscountSettingAct target;

  public MedicineDiscountSettingAct_ViewBinding(MedicineDiscountSettingAct target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MedicineDiscountSettingAct_ViewBinding(MedicineDiscountSettingAct target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view is of another type.
    target.tvServiceFeeIntro = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_intro, "field 'tvServiceFeeIntro'", TextView.class);
    target.cbServiceFeeStatus = Utils.findRequiredViewAsType(source, R.id.cb_service_fee_status, "field 'cbServiceFeeStatus'", CheckBox.class);
    target.tvSelectedDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_select_fee, "field 'tvSelectedDiscountRate'", TextView.class);
    target.llClickSelectFee = Utils.findRequiredViewAsType(source, R.id.ll_click_select_fee, "field 'llClickSelectFee'", LinearLayout.class);
    target.tvCommitChange = Utils.findRequiredViewAsType(source, R.id.tv_commit_change, "field 'tvCommitChange'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineDiscountSettingAct target = this.target;
    // Unbinding is allowed once; the target reference is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.tvServiceFeeIntro = null;
    target.cbServiceFeeStatus = null;
    target.tvSelectedDiscountRate = null;
    target.llClickSelectFee = null;
    target.tvCommitChange = null;
  }
}
