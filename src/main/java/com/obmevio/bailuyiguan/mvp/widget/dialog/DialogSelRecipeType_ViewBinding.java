package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Fills the view fields of DialogSelRecipeType from the inflated layout and clears them again in
 * unbind.
 */
public class DialogSelRecipeType_ViewBinding implements Unbinder {
    private DialogSelRecipeType target;

    public DialogSelRecipeType_ViewBinding(DialogSelRecipeType target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type. The quoted
        // field name appears in that error.
        target.tvPatientArea = Utils.findRequiredViewAsType(source, R.id.tv_patient_area, "field 'tvPatientArea'", TextView.class);
        target.tvSaveChoosedPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_save_choosed_pharmacy, "field 'tvSaveChoosedPharmacy'", TextView.class);
        target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler1'", RecyclerView.class);
        target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DialogSelRecipeType target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPatientArea = null;
        target.tvSaveChoosedPharmacy = null;
        target.recycler1 = null;
        target.recycler2 = null;
    }
}
