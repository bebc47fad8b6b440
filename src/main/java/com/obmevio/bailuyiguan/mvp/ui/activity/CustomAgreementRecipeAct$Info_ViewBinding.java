/*
 * Binds the patient-information section's views (name, sex, age and unit, complaint, disease,
 * reminder toggle, record image list and phone) onto the holder and nulls them on unbind. It runs
 * when the holder calls ButterKnife.bind on its root, before the holder installs its click
 * listeners, so those listeners can rely on every bound field being set.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.ImageTextView;

public class CustomAgreementRecipeAct$Info_ViewBinding implements Unbinder {
  private CustomAgreementRecipeAct.Info target;

  public CustomAgreementRecipeAct$Info_ViewBinding(CustomAgreementRecipeAct.Info target,
      View source) {
    this.target = target;

    target.tvStartClassicRecipeSystem = Utils.findRequiredViewAsType(source, R.id.tv_start_classic_recipe_system, "field 'tvStartClassicRecipeSystem'", TextView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    // Sex and age unit are picker-driven ImageTextView views despite their prefixes, so they are
    // set and read as text rather than typed into.
    target.etPatientSexDesc = Utils.findRequiredViewAsType(source, R.id.et_patient_sex_desc, "field 'etPatientSexDesc'", ImageTextView.class);
    target.etPatientAge = Utils.findRequiredViewAsType(source, R.id.et_patient_age, "field 'etPatientAge'", EditText.class);
    target.tvPatientAgeUnit = Utils.findRequiredViewAsType(source, R.id.tv_patient_age_unit, "field 'tvPatientAgeUnit'", ImageTextView.class);
    target.llPatientInfo = Utils.findRequiredViewAsType(source, R.id.ll_patient_info, "field 'llPatientInfo'", LinearLayout.class);
    target.etPatientComplaint = Utils.findRequiredViewAsType(source, R.id.et_patient_complaint, "field 'etPatientComplaint'", EditText.class);
    target.etDiseaseName = Utils.findRequiredViewAsType(source, R.id.et_disease_name, "field 'etDiseaseName'", TextView.class);
    target.civRemindPatient = Utils.findRequiredViewAsType(source, R.id.civ_remind_patient, "field 'civRemindPatient'", AppCheckedImageView.class);
    // The record image list field is bound to an id whose name differs from the field name; keep
    // the id here in step with the layout, not with the field.
    target.rvMedicalHistoryImgs = Utils.findRequiredViewAsType(source, R.id.rv_hospital_medical_record, "field 'rvMedicalHistoryImgs'", RecyclerView.class);
    target.etPatientMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_patient_mobile_phone, "field 'etPatientMobilePhone'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomAgreementRecipeAct.Info target = this.target;
    // Repeat unbind calls throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartClassicRecipeSystem = null;
    target.etPatientName = null;
    target.etPatientSexDesc = null;
    target.etPatientAge = null;
    target.tvPatientAgeUnit = null;
    target.llPatientInfo = null;
    target.etPatientComplaint = null;
    target.etDiseaseName = null;
    target.civRemindPatient = null;
    target.rvMedicalHistoryImgs = null;
    target.etPatientMobilePhone = null;
  }
}
