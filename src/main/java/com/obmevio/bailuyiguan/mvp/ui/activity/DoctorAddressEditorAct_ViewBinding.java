/*
 * Connects each view field of DoctorAddressEditorAct to its view in the layout, and releases them
 * again. The one-argument constructor searches the window's decor view, while the two-argument
 * constructor searches any given root. Each id is looked up, cast to the field's type and
 * assigned. unbind nulls the same fields so the activity no longer holds the views.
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

public class DoctorAddressEditorAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set. It also serves as the still-bound flag for unbind.
   */
  private DoctorAddressEditorAct target;

  public DoctorAddressEditorAct_ViewBinding(DoctorAddressEditorAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife throws if an id is absent from source, naming the quoted
   * field in the message. A layout change that drops one of these ids therefore fails at bind
   * time.
   */
  public DoctorAddressEditorAct_ViewBinding(DoctorAddressEditorAct target, View source) {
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
    DoctorAddressEditorAct target = this.target;
    // Clearing target on the first call makes a second unbind fail fast instead of silently doing
    // nothing.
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
