/*
 * Fills the two TextView fields of this item holder from the item's root view by id, and nulls
 * them on unbind. The lookups require each view to exist and be a TextView, or the constructor
 * throws.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AICompoundMedicamentFragMultiRecipeNew$ViewHolder_ViewBinding implements Unbinder {
    private AICompoundMedicamentFragMultiRecipeNew.ViewHolder target;

    /**
     * Lookups run in field order, so a failure on the second leaves the first field already set.
     */
    public AICompoundMedicamentFragMultiRecipeNew$ViewHolder_ViewBinding(AICompoundMedicamentFragMultiRecipeNew.ViewHolder target, View source) {
        this.target = target;

        target.tvReplaceableMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_replaceable_medicine_num, "field 'tvReplaceableMedicineNum'", TextView.class);
        target.tvReplaceMedicine = Utils.findRequiredViewAsType(source, R.id.tv_replace_medicine, "field 'tvReplaceMedicine'", TextView.class);
    }

    @Override
    public void unbind() {
        AICompoundMedicamentFragMultiRecipeNew.ViewHolder target = this.target;
        // A repeated unbind throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReplaceableMedicineNum = null;
        target.tvReplaceMedicine = null;
    }
}
