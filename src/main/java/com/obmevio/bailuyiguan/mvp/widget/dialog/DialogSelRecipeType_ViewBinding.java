/*
 * Binds six views of the recipe-type dialog's layout onto its fields, and clears them again
 * through ButterKnife's Unbinder so the dialog no longer holds those view references.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DialogSelRecipeType_ViewBinding implements Unbinder {
    /**
     * Set only until unbind runs; a null here marks the bindings as already cleared.
     */
    private DialogSelRecipeType target;

    public DialogSelRecipeType_ViewBinding(DialogSelRecipeType target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, and names
        // the field in the message, so a mismatched layout fails at bind time.
        target.tvPatientArea = Utils.findRequiredViewAsType(source, R.id.tv_patient_area, "field 'tvPatientArea'", TextView.class);
        target.tv_dialog_cancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tv_dialog_cancel'", TextView.class);
        target.recycler_1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler_1'", RecyclerView.class);
        target.recycler_2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler_2'", RecyclerView.class);
        target.tv_all_medicine_available = Utils.findRequiredViewAsType(source, R.id.tv_all_medicine_available, "field 'tv_all_medicine_available'", TextView.class);
        target.tv_dj_deliverable = Utils.findRequiredViewAsType(source, R.id.tv_dj_deliverable, "field 'tv_dj_deliverable'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogSelRecipeType target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPatientArea = null;
        target.tv_dialog_cancel = null;
        target.recycler_1 = null;
        target.recycler_2 = null;
        target.tv_all_medicine_available = null;
        target.tv_dj_deliverable = null;
    }
}
