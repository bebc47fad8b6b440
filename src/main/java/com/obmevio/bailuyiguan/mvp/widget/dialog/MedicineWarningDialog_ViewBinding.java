/*
 * Attaches the five views of the medicine-warning layout to MedicineWarningDialog: the warning
 * text, medicine name, weight and the two buttons. It detaches them on unbind so the dialog no
 * longer refers to them.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MedicineWarningDialog_ViewBinding implements Unbinder {
    private MedicineWarningDialog target;

    public MedicineWarningDialog_ViewBinding(MedicineWarningDialog target, View source) {
        this.target = target;

        // All five must be TextViews; a missing id or a different view type throws at bind time
        // with the field name in the message.
        target.tvMedicineConflictWarning = Utils.findRequiredViewAsType(source, R.id.tv_medicine_conflict_warning, "field 'tvMedicineConflictWarning'", TextView.class);
        target.tvConflictMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_conflict_medicine_name, "field 'tvConflictMedicineName'", TextView.class);
        target.tvConflictMedicineWeight = Utils.findRequiredViewAsType(source, R.id.tv_conflict_medicine_weight, "field 'tvConflictMedicineWeight'", TextView.class);
        target.tvModifyContent = Utils.findRequiredViewAsType(source, R.id.tv_modify_content, "field 'tvModifyContent'", TextView.class);
        target.tvConfirmContent = Utils.findRequiredViewAsType(source, R.id.tv_confirm_content, "field 'tvConfirmContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MedicineWarningDialog target = this.target;
        // Unbinding twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is cleared, matching the five assigned in the constructor.
        target.tvMedicineConflictWarning = null;
        target.tvConflictMedicineName = null;
        target.tvConflictMedicineWeight = null;
        target.tvModifyContent = null;
        target.tvConfirmContent = null;
    }
}
