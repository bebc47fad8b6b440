/*
 * Wires a MedicineInfoView.View1To6.VH holder to its source view. It binds a medicine count, two
 * FlexboxLayout containers, a LinearLayout wrapping the accessory list, and three dosage and usage
 * text views. The constructor resolves every id before returning, and unbind() nulls the same
 * seven fields in the same order.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public class OfflineRecipeDetailAct$MedicineInfoView$View1To6$VH_ViewBinding implements Unbinder {
  private OfflineRecipeDetailAct.MedicineInfoView.View1To6.VH target;

  public OfflineRecipeDetailAct$MedicineInfoView$View1To6$VH_ViewBinding(
      OfflineRecipeDetailAct.MedicineInfoView.View1To6.VH target, View source) {
    this.target = target;

    target.tvMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_medicine_num, "field 'tvMedicineNum'", TextView.class);
    // flexMedicine and flexMedicineAccessory are typed as FlexboxLayout, so their ids must name
    // that widget in the inflated layout. A view of any other class at either id makes the lookup
    // throw.
    target.flexMedicine = Utils.findRequiredViewAsType(source, R.id.flex_medicine, "field 'flexMedicine'", FlexboxLayout.class);
    target.flexMedicineAccessory = Utils.findRequiredViewAsType(source, R.id.flex_medicine_accessory, "field 'flexMedicineAccessory'", FlexboxLayout.class);
    target.llMedicineAccessory = Utils.findRequiredViewAsType(source, R.id.ll_medicine_accessory, "field 'llMedicineAccessory'", LinearLayout.class);
    target.tvTotalDosage = Utils.findRequiredViewAsType(source, R.id.tv_total_dosage, "field 'tvTotalDosage'", TextView.class);
    target.tvUsingDay = Utils.findRequiredViewAsType(source, R.id.tv_using_day, "field 'tvUsingDay'", TextView.class);
    target.tvUsingDosage = Utils.findRequiredViewAsType(source, R.id.tv_using_dosage, "field 'tvUsingDosage'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRecipeDetailAct.MedicineInfoView.View1To6.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes the binding single-use: after this line, a second unbind()
    // reaches the null check and throws.
    this.target = null;

    target.tvMedicineNum = null;
    target.flexMedicine = null;
    target.flexMedicineAccessory = null;
    target.llMedicineAccessory = null;
    target.tvTotalDosage = null;
    target.tvUsingDay = null;
    target.tvUsingDosage = null;
  }
}
