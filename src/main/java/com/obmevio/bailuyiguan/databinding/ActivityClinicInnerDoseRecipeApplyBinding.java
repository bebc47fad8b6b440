/*
 * Wraps a view inflated from the activity_clinic_inner_dose_recipe_apply layout and exposes its 18
 * child views as typed final fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Every path ends in bind, which looks
 * up each child by resource id in a fixed order. If any lookup returns null, bind throws a
 * NullPointerException naming the first id it could not find, so a binding object exists only when
 * all views were found. The root must be a LinearLayout, because bind casts it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityClinicInnerDoseRecipeApplyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after the cast; getRoot returns it narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreementRecipeAction;

  @NonNull
  public final RecyclerView rvMedicalCategory;

  @NonNull
  public final RecyclerView rvMedicalInformation;

  @NonNull
  public final TextView tvApplyingDate;

  @NonNull
  public final TextView tvApplyingForPatients;

  @NonNull
  public final TextView tvApplyingNum;

  @NonNull
  public final TextView tvBriefMedicalHistory;

  @NonNull
  public final TextView tvBriefMedicalHistoryDetails;

  @NonNull
  public final TextView tvConfirmRecipeAction;

  @NonNull
  public final TextView tvDrugAllergiesHistory;

  @NonNull
  public final TextView tvDrugAllergiesHistoryDetails;

  @NonNull
  public final TextView tvMedicalInfoLostConfirmDesc;

  @NonNull
  public final TextView tvMedicalInformation;

  @NonNull
  public final TextView tvMedicineCategory;

  @NonNull
  public final TextView tvNotApproveAction;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  /**
   * Private, so instances come only from bind, which passes the views by position. Many parameters
   * share the TextView type, so a swapped argument would still compile and silently give a field
   * the wrong view.
   */
  private ActivityClinicInnerDoseRecipeApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreementRecipeAction, @NonNull RecyclerView rvMedicalCategory,
      @NonNull RecyclerView rvMedicalInformation, @NonNull TextView tvApplyingDate,
      @NonNull TextView tvApplyingForPatients, @NonNull TextView tvApplyingNum,
      @NonNull TextView tvBriefMedicalHistory, @NonNull TextView tvBriefMedicalHistoryDetails,
      @NonNull TextView tvConfirmRecipeAction, @NonNull TextView tvDrugAllergiesHistory,
      @NonNull TextView tvDrugAllergiesHistoryDetails,
      @NonNull TextView tvMedicalInfoLostConfirmDesc,
      @NonNull TextView tvMedicalInformation, @NonNull TextView tvMedicineCategory,
      @NonNull TextView tvNotApproveAction, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientName) {
    this.rootView = rootView;
    this.llAgreementRecipeAction = llAgreementRecipeAction;
    this.rvMedicalCategory = rvMedicalCategory;
    this.rvMedicalInformation = rvMedicalInformation;
    this.tvApplyingDate = tvApplyingDate;
    this.tvApplyingForPatients = tvApplyingForPatients;
    this.tvApplyingNum = tvApplyingNum;
    this.tvBriefMedicalHistory = tvBriefMedicalHistory;
    this.tvBriefMedicalHistoryDetails = tvBriefMedicalHistoryDetails;
    this.tvConfirmRecipeAction = tvConfirmRecipeAction;
    this.tvDrugAllergiesHistory = tvDrugAllergiesHistory;
    this.tvDrugAllergiesHistoryDetails = tvDrugAllergiesHistoryDetails;
    this.tvMedicalInfoLostConfirmDesc = tvMedicalInfoLostConfirmDesc;
    this.tvMedicalInformation = tvMedicalInformation;
    this.tvMedicineCategory = tvMedicineCategory;
    this.tvNotApproveAction = tvNotApproveAction;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicInnerDoseRecipeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicInnerDoseRecipeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent set to false lets the inflater create layout params
    // suited to parent, while attaching is left to the step below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_clinic_inner_dose_recipe_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, the error is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClinicInnerDoseRecipeApplyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several views are absent
    // only the earliest in this sequence is reported. The declared type of each local fixes the
    // generic return type, so a view of the wrong class under an id fails with a
    // ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.ll_agreement_recipe_action;
      LinearLayout llAgreementRecipeAction = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementRecipeAction == null) {
        break missingId;
      }

      id = R.id.rv_medical_category;
      RecyclerView rvMedicalCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalCategory == null) {
        break missingId;
      }

      id = R.id.rv_medical_information;
      RecyclerView rvMedicalInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalInformation == null) {
        break missingId;
      }

      id = R.id.tv_applying_date;
      TextView tvApplyingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyingDate == null) {
        break missingId;
      }

      id = R.id.tv_applying_for_patients;
      TextView tvApplyingForPatients = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyingForPatients == null) {
        break missingId;
      }

      id = R.id.tv_applying_num;
      TextView tvApplyingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyingNum == null) {
        break missingId;
      }

      id = R.id.tv_brief_medical_history;
      TextView tvBriefMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tv_brief_medical_history_details;
      TextView tvBriefMedicalHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefMedicalHistoryDetails == null) {
        break missingId;
      }

      id = R.id.tv_confirm_recipe_action;
      TextView tvConfirmRecipeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRecipeAction == null) {
        break missingId;
      }

      id = R.id.tv_drug_allergies_history;
      TextView tvDrugAllergiesHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugAllergiesHistory == null) {
        break missingId;
      }

      id = R.id.tv_drug_allergies_history_details;
      TextView tvDrugAllergiesHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugAllergiesHistoryDetails == null) {
        break missingId;
      }

      id = R.id.tv_medical_info_lost_confirm_desc;
      TextView tvMedicalInfoLostConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalInfoLostConfirmDesc == null) {
        break missingId;
      }

      id = R.id.tv_medical_information;
      TextView tvMedicalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalInformation == null) {
        break missingId;
      }

      id = R.id.tv_medicine_category;
      TextView tvMedicineCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineCategory == null) {
        break missingId;
      }

      id = R.id.tv_not_approve_action;
      TextView tvNotApproveAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNotApproveAction == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityClinicInnerDoseRecipeApplyBinding((LinearLayout) rootView,
          llAgreementRecipeAction, rvMedicalCategory, rvMedicalInformation, tvApplyingDate,
          tvApplyingForPatients, tvApplyingNum, tvBriefMedicalHistory, tvBriefMedicalHistoryDetails,
          tvConfirmRecipeAction, tvDrugAllergiesHistory, tvDrugAllergiesHistoryDetails,
          tvMedicalInfoLostConfirmDesc, tvMedicalInformation, tvMedicineCategory,
          tvNotApproveAction, tvPatientInfo, tvPatientName);
    }
    // Reached only through a break, so id holds the resource id whose lookup returned null.
    // getResourceName turns it into its full package:type/entry name for the message. For example,
    // if only tv_patient_name is missing, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
