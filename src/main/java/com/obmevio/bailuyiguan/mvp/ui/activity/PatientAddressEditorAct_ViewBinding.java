/*
 * Looks up the editor screen's ten views by resource id and stores each in the matching field of a
 * PatientAddressEditorAct, then clears those fields again on unbind. One binding object serves one
 * activity: the constructor fills the fields, and unbind can succeed only once because it nulls
 * the stored target.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;

public class PatientAddressEditorAct_ViewBinding implements Unbinder {
  private PatientAddressEditorAct target;

  /**
   * The search starts from the window's decor view, so the activity's content must already be set
   * or every lookup fails.
   */
  public PatientAddressEditorAct_ViewBinding(PatientAddressEditorAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the named class, and
   * the quoted field name goes into that error message. Lookups run in order, so a failure leaves
   * the fields before it already set.
   */
  public PatientAddressEditorAct_ViewBinding(PatientAddressEditorAct target, View source) {
    this.target = target;

    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.tvUserRegion = Utils.findRequiredViewAsType(source, R.id.tv_user_region, "field 'tvUserRegion'", TextView.class);
    target.rlUserRegion = Utils.findRequiredViewAsType(source, R.id.rl_user_region, "field 'rlUserRegion'", RelativeLayout.class);
    target.etUserAddr = Utils.findRequiredViewAsType(source, R.id.et_user_addr, "field 'etUserAddr'", EditText.class);
    target.tvSaveAddress = Utils.findRequiredViewAsType(source, R.id.tv_save_address, "field 'tvSaveAddress'", TextView.class);
    target.tvSetSmartFillAddressVisibility = Utils.findRequiredViewAsType(source, R.id.tv_set_smart_fill_address_visibility, "field 'tvSetSmartFillAddressVisibility'", ExtAppCompatCheckedTextView.class);
    target.etAddressText = Utils.findRequiredViewAsType(source, R.id.et_address_text, "field 'etAddressText'", EditText.class);
    target.tvExtractAddress = Utils.findRequiredViewAsType(source, R.id.tv_extract_address, "field 'tvExtractAddress'", TextView.class);
    target.clExtractAddress = Utils.findRequiredViewAsType(source, R.id.cl_extract_address, "field 'clExtractAddress'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second call hit the null check and
    // throw rather than clear the fields twice.
    PatientAddressEditorAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etUserPhone = null;
    target.tvUserRegion = null;
    target.rlUserRegion = null;
    target.etUserAddr = null;
    target.tvSaveAddress = null;
    target.tvSetSmartFillAddressVisibility = null;
    target.etAddressText = null;
    target.tvExtractAddress = null;
    target.clExtractAddress = null;
  }
}
