/*
 * Fills the two TextView fields of a list item holder from views found by id in the item's root
 * view, and nulls them on unbind. A missing id or a view of another class makes the constructor
 * throw. Unbind may run only once.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AICompoundMedicamentFragMultiRecipe$ViewHolder_ViewBinding implements Unbinder {
    private AICompoundMedicamentFragMultiRecipe.ViewHolder target;

    /**
     * source is the item's root view; both ids must resolve inside it.
     */
    public AICompoundMedicamentFragMultiRecipe$ViewHolder_ViewBinding(AICompoundMedicamentFragMultiRecipe.ViewHolder target,
                                                                      View source) {
        this.target = target;

        target.tvReplaceableMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_replaceable_medicine_num, "field 'tvReplaceableMedicineNum'", TextView.class);
        target.tvReplaceMedicine = Utils.findRequiredViewAsType(source, R.id.tv_replace_medicine, "field 'tvReplaceMedicine'", TextView.class);
    }

    @Override
    public void unbind() {
        AICompoundMedicamentFragMultiRecipe.ViewHolder target = this.target;
        // Throws on a repeated unbind because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReplaceableMedicineNum = null;
        target.tvReplaceMedicine = null;
    }
}
