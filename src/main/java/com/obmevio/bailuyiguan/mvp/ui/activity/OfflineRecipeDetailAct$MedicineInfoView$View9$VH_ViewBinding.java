/*
 * Binds the View9 medicine holder: a count, a RecyclerView of medicines and a doctor notes text
 * view. A single unbind() call releases all three.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class OfflineRecipeDetailAct$MedicineInfoView$View9$VH_ViewBinding implements Unbinder {
  private OfflineRecipeDetailAct.MedicineInfoView.View9.VH target;

  public OfflineRecipeDetailAct$MedicineInfoView$View9$VH_ViewBinding(OfflineRecipeDetailAct.MedicineInfoView.View9.VH target,
      View source) {
    this.target = target;

    target.tvMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_medicine_num, "field 'tvMedicineNum'", TextView.class);
    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine, "field 'rvMedicine'", RecyclerView.class);
    // tvDoctorNotes is looked up under the id tv_docotr_notes, not tv_doctor_notes as in the
    // doctor suggestion bindings. The layout for this holder must therefore use that exact id.
    target.tvDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_docotr_notes, "field 'tvDoctorNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRecipeDetailAct.MedicineInfoView.View9.VH target = this.target;
    // A null target means unbind() already ran on this binding, and that is reported as an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMedicineNum = null;
    target.rvMedicine = null;
    target.tvDoctorNotes = null;
  }
}
