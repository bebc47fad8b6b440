/*
 * Binds two TextViews of a CompoundMedicamentAct.ViewHolder to views in a source View, found by
 * id, and clears them on unbind. The constructor must run before unbind. Because unbind nulls the
 * target, a second unbind throws IllegalStateException instead of clearing again.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CompoundMedicamentAct$ViewHolder_ViewBinding implements Unbinder {
  private CompoundMedicamentAct.ViewHolder target;

  public CompoundMedicamentAct$ViewHolder_ViewBinding(CompoundMedicamentAct.ViewHolder target,
      View source) {
    this.target = target;

    target.tvReplaceableMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_replaceable_medicine_num, "field 'tvReplaceableMedicineNum'", TextView.class);
    target.tvReplaceMedicine = Utils.findRequiredViewAsType(source, R.id.tv_replace_medicine, "field 'tvReplaceMedicine'", TextView.class);
  }

  @Override
  public void unbind() {
    CompoundMedicamentAct.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplaceableMedicineNum = null;
    target.tvReplaceMedicine = null;
  }
}
