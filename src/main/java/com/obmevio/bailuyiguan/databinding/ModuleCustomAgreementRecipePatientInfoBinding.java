/*
 * Wraps the custom-agreement patient-info layout and exposes twelve of its child views as typed,
 * final fields: text inputs, two ImageTextView items, a checked image, two rows, a RecyclerView
 * and a TextView. Callers either use an inflate method, which inflates the layout and passes its
 * root to bind, or call bind directly on a view that is already inflated. bind finds each child by
 * resource id in a fixed order. It returns a binding only if all twelve are present; otherwise it
 * throws an exception naming the first missing id. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.ImageTextView;

public final class ModuleCustomAgreementRecipePatientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckedImageView civRemindPatient;

  @NonNull
  public final EditText etDiseaseName;

  @NonNull
  public final EditText etPatientAge;

  @NonNull
  public final EditText etPatientComplaint;

  @NonNull
  public final EditText etPatientMobilePhone;

  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final ImageTextView etPatientSexDesc;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final LinearLayout llPatientMedicalHistory;

  @NonNull
  public final RecyclerView rvHospitalMedicalRecord;

  @NonNull
  public final ImageTextView tvPatientAgeUnit;

  @NonNull
  public final TextView tvStartClassicRecipeSystem;

  /**
   * Private, so instances come only from bind, which passes the twelve views in the same order as
   * the field declarations. Adding a view means changing the fields, this signature and bind
   * together.
   */
  private ModuleCustomAgreementRecipePatientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckedImageView civRemindPatient, @NonNull EditText etDiseaseName,
      @NonNull EditText etPatientAge, @NonNull EditText etPatientComplaint,
      @NonNull EditText etPatientMobilePhone, @NonNull EditText etPatientName,
      @NonNull ImageTextView etPatientSexDesc, @NonNull LinearLayout llPatientInfo,
      @NonNull LinearLayout llPatientMedicalHistory, @NonNull RecyclerView rvHospitalMedicalRecord,
      @NonNull ImageTextView tvPatientAgeUnit, @NonNull TextView tvStartClassicRecipeSystem) {
    this.rootView = rootView;
    this.civRemindPatient = civRemindPatient;
    this.etDiseaseName = etDiseaseName;
    this.etPatientAge = etPatientAge;
    this.etPatientComplaint = etPatientComplaint;
    this.etPatientMobilePhone = etPatientMobilePhone;
    this.etPatientName = etPatientName;
    this.etPatientSexDesc = etPatientSexDesc;
    this.llPatientInfo = llPatientInfo;
    this.llPatientMedicalHistory = llPatientMedicalHistory;
    this.rvHospitalMedicalRecord = rvHospitalMedicalRecord;
    this.tvPatientAgeUnit = tvPatientAgeUnit;
    this.tvStartClassicRecipeSystem = tvStartClassicRecipeSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCustomAgreementRecipePatientInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCustomAgreementRecipePatientInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches the view itself; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.module_custom_agreement_recipe_patient_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCustomAgreementRecipePatientInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.civ_remind_patient;
      // findChildViewById is generic, so the result is cast to AppCheckedImageView by this
      // assignment. A view with this id but a different type would throw a ClassCastException here
      // rather than come back as null.
      AppCheckedImageView civRemindPatient = ViewBindings.findChildViewById(rootView, id);
      if (civRemindPatient == null) {
        break missingId;
      }

      id = R.id.et_disease_name;
      EditText etDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (etDiseaseName == null) {
        break missingId;
      }

      id = R.id.et_patient_age;
      EditText etPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (etPatientAge == null) {
        break missingId;
      }

      id = R.id.et_patient_complaint;
      EditText etPatientComplaint = ViewBindings.findChildViewById(rootView, id);
      if (etPatientComplaint == null) {
        break missingId;
      }

      id = R.id.et_patient_mobile_phone;
      EditText etPatientMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etPatientMobilePhone == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      EditText etPatientName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      // The et_ prefix is kept, but the expected type is ImageTextView; the layout's view with
      // this id must be of that type for the cast to succeed.
      id = R.id.et_patient_sex_desc;
      ImageTextView etPatientSexDesc = ViewBindings.findChildViewById(rootView, id);
      if (etPatientSexDesc == null) {
        break missingId;
      }

      id = R.id.ll_patient_info;
      LinearLayout llPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientInfo == null) {
        break missingId;
      }

      id = R.id.ll_patient_medical_history;
      LinearLayout llPatientMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (llPatientMedicalHistory == null) {
        break missingId;
      }

      id = R.id.rv_hospital_medical_record;
      // The RecyclerView is only found here. Its adapter and layout manager are not set in this
      // class, so whoever uses the binding must supply them.
      RecyclerView rvHospitalMedicalRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvHospitalMedicalRecord == null) {
        break missingId;
      }

      id = R.id.tv_patient_age_unit;
      ImageTextView tvPatientAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAgeUnit == null) {
        break missingId;
      }

      id = R.id.tv_start_classic_recipe_system;
      TextView tvStartClassicRecipeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClassicRecipeSystem == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed, so every argument is non-null. The cast to
      // LinearLayout fails if the layout's root element is another type.
      return new ModuleCustomAgreementRecipePatientInfoBinding((LinearLayout) rootView,
          civRemindPatient, etDiseaseName, etPatientAge, etPatientComplaint, etPatientMobilePhone,
          etPatientName, etPatientSexDesc, llPatientInfo, llPatientMedicalHistory,
          rvHospitalMedicalRecord, tvPatientAgeUnit, tvStartClassicRecipeSystem);
    }
    // id still holds the last value assigned. For example, if et_patient_age is missing, the
    // lookups for civ_remind_patient and et_disease_name have already passed, and the message
    // names et_patient_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
