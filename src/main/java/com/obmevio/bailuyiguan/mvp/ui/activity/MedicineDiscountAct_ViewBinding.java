/*
 * Binds MedicineDiscountAct's three annotated view fields by looking up required views by id and
 * casting each to its field type, and nulls them again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppSwitch;

public class MedicineDiscountAct_ViewBinding implements Unbinder {
    private MedicineDiscountAct target;

    public MedicineDiscountAct_ViewBinding(MedicineDiscountAct target) {
        // Searches the activity window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MedicineDiscountAct_ViewBinding(MedicineDiscountAct target, View source) {
        this.target = target;

        // The quoted field name is used in the error thrown when the id is missing or the view has
        // another type.
        target.appswMedicineDiscount = Utils.findRequiredViewAsType(source, R.id.appsw_medicine_discount, "field 'appswMedicineDiscount'", AppSwitch.class);
        target.tvSetMedicineDiscount = Utils.findRequiredViewAsType(source, R.id.tv_set_medicine_discount, "field 'tvSetMedicineDiscount'", TextView.class);
        target.rlDiscountSelector = Utils.findRequiredViewAsType(source, R.id.rl_discount_selector, "field 'rlDiscountSelector'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Unbinding is allowed once; a second call throws because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        MedicineDiscountAct target = this.target;
        // The reference is dropped first, so the binding no longer holds the activity.
        this.target = null;
        target.appswMedicineDiscount = null;
        target.tvSetMedicineDiscount = null;
        target.rlDiscountSelector = null;
    }
}
