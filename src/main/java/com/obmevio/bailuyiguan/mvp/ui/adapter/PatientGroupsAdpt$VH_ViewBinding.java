/*
 * Connects a patient group row holder to its layout: the constructor fills the name label, the
 * checkbox, the clickable row container and the extra description label by id and type, and unbind
 * nulls them so the holder stops referencing those views.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PatientGroupsAdpt$VH_ViewBinding implements Unbinder {
  private PatientGroupsAdpt.VH target;

  public PatientGroupsAdpt$VH_ViewBinding(PatientGroupsAdpt.VH target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks that id or the view found is not of the
    // requested class.
    target.tvPatientGroupName = Utils.findRequiredViewAsType(source, R.id.tv_patient_group_name, "field 'tvPatientGroupName'", TextView.class);
    target.cbPatientGroup = Utils.findRequiredViewAsType(source, R.id.cb_patient_group, "field 'cbPatientGroup'", CheckBox.class);
    target.rlItemPatientGroup = Utils.findRequiredViewAsType(source, R.id.rl_item_patient_group, "field 'rlItemPatientGroup'", RelativeLayout.class);
    target.tvOtherGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_other_group_desc, "field 'tvOtherGroupDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientGroupsAdpt.VH target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientGroupName = null;
    target.cbPatientGroup = null;
    target.rlItemPatientGroup = null;
    target.tvOtherGroupDesc = null;
  }
}
