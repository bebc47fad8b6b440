/*
 * Binds the two text views of AICompoundMedicamentFragTest.ViewHolder from a source view that must
 * hold both ids, and nulls them once on unbind.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AICompoundMedicamentFragTest$ViewHolder_ViewBinding implements Unbinder {
  private AICompoundMedicamentFragTest.ViewHolder target;

  public AICompoundMedicamentFragTest$ViewHolder_ViewBinding(AICompoundMedicamentFragTest.ViewHolder target,
      View source) {
    this.target = target;

    target.tvReplaceableMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_replaceable_medicine_num, "field 'tvReplaceableMedicineNum'", TextView.class);
    target.tvReplaceMedicine = Utils.findRequiredViewAsType(source, R.id.tv_replace_medicine, "field 'tvReplaceMedicine'", TextView.class);
  }

  @Override
  public void unbind() {
    AICompoundMedicamentFragTest.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplaceableMedicineNum = null;
    target.tvReplaceMedicine = null;
  }
}
