/*
 * Connects FreeClinicServiceAct's @BindView fields to their views. The constructor looks up each
 * view by id in a source view, the window's decor view by default, and assigns it to the matching
 * activity field; unbind clears those fields again and can run only once per binding.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class FreeClinicServiceAct_ViewBinding implements Unbinder {
  private FreeClinicServiceAct target;

  public FreeClinicServiceAct_ViewBinding(FreeClinicServiceAct target) {
    // Uses the whole window's view tree as the source, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public FreeClinicServiceAct_ViewBinding(FreeClinicServiceAct target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.rlSelectFreeClinicDate = Utils.findRequiredViewAsType(source, R.id.rl_select_free_clinic_date, "field 'rlSelectFreeClinicDate'", RelativeLayout.class);
    target.tvSelectedFreeClinicDate = Utils.findRequiredViewAsType(source, R.id.tv_selected_free_clinic_date, "field 'tvSelectedFreeClinicDate'", TextView.class);
    target.rlSelectFreeClinicNum = Utils.findRequiredViewAsType(source, R.id.rl_select_free_clinic_num, "field 'rlSelectFreeClinicNum'", RelativeLayout.class);
    target.tvSelectedFreeClinicNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_free_clinic_num, "field 'tvSelectedFreeClinicNum'", TextView.class);
    target.rlSelectFreeClinicTime = Utils.findRequiredViewAsType(source, R.id.rl_select_free_clinic_time, "field 'rlSelectFreeClinicTime'", RelativeLayout.class);
    target.tvSelectedFreeClinicTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_selected_free_clinic_time_start, "field 'tvSelectedFreeClinicTimeStart'", TextView.class);
    target.rlSelectFreeClinicPeriod = Utils.findRequiredViewAsType(source, R.id.rl_select_free_clinic_period, "field 'rlSelectFreeClinicPeriod'", RelativeLayout.class);
    target.tvSelectedFreeClinicPeriod = Utils.findRequiredViewAsType(source, R.id.tv_selected_free_clinic_period, "field 'tvSelectedFreeClinicPeriod'", TextView.class);
    target.tvSaveFreeClinic = Utils.findRequiredViewAsType(source, R.id.tv_save_free_clinic, "field 'tvSaveFreeClinic'", TextView.class);
  }

  @Override
  public void unbind() {
    FreeClinicServiceAct target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the binding ends.
    target.rlSelectFreeClinicDate = null;
    target.tvSelectedFreeClinicDate = null;
    target.rlSelectFreeClinicNum = null;
    target.tvSelectedFreeClinicNum = null;
    target.rlSelectFreeClinicTime = null;
    target.tvSelectedFreeClinicTimeStart = null;
    target.rlSelectFreeClinicPeriod = null;
    target.tvSelectedFreeClinicPeriod = null;
    target.tvSaveFreeClinic = null;
  }
}
