/*
 * Binds a medicine count text view and a RecyclerView for the MedicineInfoView.View7To8.VH holder;
 * unbind() clears both, once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class OfflineRecipeDetailAct$MedicineInfoView$View7To8$VH_ViewBinding implements Unbinder {
  private OfflineRecipeDetailAct.MedicineInfoView.View7To8.VH target;

  public OfflineRecipeDetailAct$MedicineInfoView$View7To8$VH_ViewBinding(
      OfflineRecipeDetailAct.MedicineInfoView.View7To8.VH target, View source) {
    this.target = target;

    target.tvMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_medicine_num, "field 'tvMedicineNum'", TextView.class);
    // Here the medicines sit in a RecyclerView rather than in flexbox containers, so rv_medicine
    // must resolve to a RecyclerView or the lookup throws.
    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'rvMedicine'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflineRecipeDetailAct.MedicineInfoView.View7To8.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMedicineNum = null;
    target.rvMedicine = null;
  }
}
