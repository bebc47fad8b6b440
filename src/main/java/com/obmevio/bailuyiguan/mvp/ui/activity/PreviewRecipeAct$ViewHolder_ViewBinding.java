/*
 * Looks up five address-related views of a PreviewRecipeAct.ViewHolder inside a source view,
 * stores them in the holder's fields, and clears those fields again on unbind. The constructor
 * performs the binding, and unbind undoes it, succeeding only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PreviewRecipeAct$ViewHolder_ViewBinding implements Unbinder {
  private PreviewRecipeAct.ViewHolder target;

  public PreviewRecipeAct$ViewHolder_ViewBinding(PreviewRecipeAct.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is of a different type;
    // the quoted text names the field in that error.
    target.llSetAddress = Utils.findRequiredViewAsType(source, R.id.ll_set_address, "field 'llSetAddress'", LinearLayout.class);
    target.tvPatientAddress = Utils.findRequiredViewAsType(source, R.id.tv_patient_address, "field 'tvPatientAddress'", TextView.class);
    target.tvPatientNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_mobile, "field 'tvPatientNameMobile'", TextView.class);
    target.clPatientAddressNameMobile = Utils.findRequiredViewAsType(source, R.id.cl_patient_address_name_mobile, "field 'clPatientAddressNameMobile'", ConstraintLayout.class);
    target.tvResetAddress = Utils.findRequiredViewAsType(source, R.id.tv_reset_address, "field 'tvResetAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewRecipeAct.ViewHolder target = this.target;
    // A second unbind reaches here with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the holder's fields are released.
    this.target = null;

    target.llSetAddress = null;
    target.tvPatientAddress = null;
    target.tvPatientNameMobile = null;
    target.clPatientAddressNameMobile = null;
    target.tvResetAddress = null;
  }
}
