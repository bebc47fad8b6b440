/*
 * Binds the four text views of a PatientInfoView.VH holder: recipe title, a combined name, sex and
 * age line, complaint, and disease. The constructor resolves them from source by id, throwing if
 * any is absent or of the wrong type, and unbind() releases them.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class OfflineRecipeDetailAct$PatientInfoView$VH_ViewBinding implements Unbinder {
  private OfflineRecipeDetailAct.PatientInfoView.VH target;

  public OfflineRecipeDetailAct$PatientInfoView$VH_ViewBinding(OfflineRecipeDetailAct.PatientInfoView.VH target,
      View source) {
    this.target = target;

    // The order of these lookups matches the order of the clears in unbind(), so adding a field
    // means adding it in both places.
    target.tvRecipeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recipe_title, "field 'tvRecipeTitle'", TextView.class);
    target.tvPatientNameSexAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_sex_age, "field 'tvPatientNameSexAge'", TextView.class);
    target.tvPatientComplaint = Utils.findRequiredViewAsType(source, R.id.tv_patient_complaint, "field 'tvPatientComplaint'", TextView.class);
    target.tvPatientDisease = Utils.findRequiredViewAsType(source, R.id.tv_patient_disease, "field 'tvPatientDisease'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRecipeDetailAct.PatientInfoView.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields means a second call throws rather than
    // touching the holder again.
    this.target = null;

    target.tvRecipeTitle = null;
    target.tvPatientNameSexAge = null;
    target.tvPatientComplaint = null;
    target.tvPatientDisease = null;
  }
}
