/*
 * Binds the two text views of AICompoundMedicamentFrag.ViewHolder from a row view, and clears them
 * again in unbind.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AICompoundMedicamentFrag$ViewHolder_ViewBinding implements Unbinder {
  private AICompoundMedicamentFrag.ViewHolder target;

  public AICompoundMedicamentFrag$ViewHolder_ViewBinding(AICompoundMedicamentFrag.ViewHolder target,
      View source) {
    this.target = target;

    target.tvReplaceableMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_replaceable_medicine_num, "field 'tvReplaceableMedicineNum'", TextView.class);
    target.tvReplaceMedicine = Utils.findRequiredViewAsType(source, R.id.tv_replace_medicine, "field 'tvReplaceMedicine'", TextView.class);
  }

  @Override
  public void unbind() {
    AICompoundMedicamentFrag.ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplaceableMedicineNum = null;
    target.tvReplaceMedicine = null;
  }
}
