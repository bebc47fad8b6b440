/*
 * Binds the pharmacy selector dialog's views from a source view into the target dialog's fields,
 * and later clears them. The constructor looks up each required view by resource id, casts it to
 * the expected widget type and stores it straight into the matching target field. unbind nulls
 * those same fields and drops its reference to the target. The constructor must run first, and
 * unbind can succeed only once per instance.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PharmacySelectorDialog_ViewBinding implements Unbinder {
    private PharmacySelectorDialog target;

    public PharmacySelectorDialog_ViewBinding(PharmacySelectorDialog target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has another type; the
        // quoted field name identifies the field in that failure.
        target.rvPharmacySelector = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy_selector, "field 'rvPharmacySelector'", RecyclerView.class);
        target.tvPatientArea = Utils.findRequiredViewAsType(source, R.id.tv_patient_area, "field 'tvPatientArea'", TextView.class);
        target.tvRecipeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_recipe_type_name, "field 'tvRecipeTypeName'", TextView.class);
        // This field is bound as a RelativeLayout, so the view with this id in the layout must be
        // a RelativeLayout or the cast check fails.
        target.llPharmacySelectorDialog = Utils.findRequiredViewAsType(source, R.id.ll_pharmacy_selector_dialog, "field 'llPharmacySelectorDialog'", RelativeLayout.class);
        target.tv_dj_deliverable = Utils.findRequiredViewAsType(source, R.id.tv_dj_deliverable, "field 'tv_dj_deliverable'", TextView.class);
        target.tv_all_medicine_available = Utils.findRequiredViewAsType(source, R.id.tv_all_medicine_available, "field 'tv_all_medicine_available'", TextView.class);
        target.tv_dialog_cancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tv_dialog_cancel'", TextView.class);
        target.ll_medicine_pack_root = Utils.findRequiredViewAsType(source, R.id.ll_medicine_pack_root, "field 'll_medicine_pack_root'", LinearLayout.class);
        // This view is bound as a plain View with no type check, so any widget with this id is
        // accepted.
        target.view_holder = Utils.findRequiredView(source, R.id.view_holder, "field 'view_holder'");
    }

    @Override
    public void unbind() {
        PharmacySelectorDialog target = this.target;
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a second unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPharmacySelector = null;
        target.tvPatientArea = null;
        target.tvRecipeTypeName = null;
        target.llPharmacySelectorDialog = null;
        target.tv_dj_deliverable = null;
        target.tv_all_medicine_available = null;
        target.tv_dialog_cancel = null;
        target.ll_medicine_pack_root = null;
        target.view_holder = null;
    }
}
