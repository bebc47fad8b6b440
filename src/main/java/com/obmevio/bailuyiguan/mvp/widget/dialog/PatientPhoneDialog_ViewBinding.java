/*
 * Attaches the phone field and the confirm text view of the patient-phone layout to
 * PatientPhoneDialog, and clears them on unbind.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PatientPhoneDialog_ViewBinding implements Unbinder {
    private PatientPhoneDialog target;

    public PatientPhoneDialog_ViewBinding(PatientPhoneDialog target, View source) {
        this.target = target;

        // Binding fails with the field name if either id is missing or the view type differs.
        target.etPatientPhone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'etPatientPhone'", EditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        PatientPhoneDialog target = this.target;
        // Only the first unbind succeeds; target is null afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPatientPhone = null;
        target.tvConfirm = null;
    }
}
