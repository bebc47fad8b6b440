/*
 * Binds the activity_agreement_recipe_service_apply layout: a LinearLayout root plus eleven child
 * views, of which two are containers and nine are TextViews. inflate builds the tree and passes
 * its root to bind, which resolves each id in turn and hands the results to the private
 * constructor. Every field is then fixed for the binding's lifetime. If any id has no view under
 * the root, bind throws a NullPointerException naming the first id that failed, and no binding is
 * created.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityAgreementRecipeServiceApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container rather than a leaf view, so one reference reaches a whole group of
   * children.
   */
  @NonNull
  public final LinearLayout llConsultationInformation;

  /**
   * Typed as RelativeLayout, the only field of that class here; it is looked up by its own id
   * independently of tvAgreementRecipeAction.
   */
  @NonNull
  public final RelativeLayout rlAgreementRecipeAction;

  @NonNull
  public final TextView tvAgreementRecipeAction;

  @NonNull
  public final TextView tvApplyInformation;

  @NonNull
  public final TextView tvApplyingForPatients;

  @NonNull
  public final TextView tvIssuePlan;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPrescriptionName;

  @NonNull
  public final TextView tvPrescriptionNumber;

  private ActivityAgreementRecipeServiceApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConsultationInformation,
      @NonNull RelativeLayout rlAgreementRecipeAction, @NonNull TextView tvAgreementRecipeAction,
      @NonNull TextView tvApplyInformation, @NonNull TextView tvApplyingForPatients,
      @NonNull TextView tvIssuePlan, @NonNull TextView tvNumber, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientName, @NonNull TextView tvPrescriptionName,
      @NonNull TextView tvPrescriptionNumber) {
    this.rootView = rootView;
    this.llConsultationInformation = llConsultationInformation;
    this.rlAgreementRecipeAction = rlAgreementRecipeAction;
    this.tvAgreementRecipeAction = tvAgreementRecipeAction;
    this.tvApplyInformation = tvApplyInformation;
    this.tvApplyingForPatients = tvApplyingForPatients;
    this.tvIssuePlan = tvIssuePlan;
    this.tvNumber = tvNumber;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvPrescriptionName = tvPrescriptionName;
    this.tvPrescriptionNumber = tvPrescriptionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and its layout params come from no
   * container.
   */
  @NonNull
  public static ActivityAgreementRecipeServiceApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ActivityAgreementRecipeServiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout's own root; with true it would return
    // parent, and the cast in bind would apply to parent instead.
    View root = inflater.inflate(R.layout.activity_agreement_recipe_service_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout holding all
   * eleven ids; a different root class fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityAgreementRecipeServiceApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order the fields are declared, so the id named on failure is the earliest
    // missing one; with tv_issue_plan and tv_number both absent, tv_issue_plan is reported.
    missingId: {
      id = R.id.ll_consultation_information;
      // The target type comes from the assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of reaching the null check.
      LinearLayout llConsultationInformation = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationInformation == null) {
        break missingId;
      }

      id = R.id.rl_agreement_recipe_action;
      RelativeLayout rlAgreementRecipeAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreementRecipeAction == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_action;
      TextView tvAgreementRecipeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeAction == null) {
        break missingId;
      }

      id = R.id.tv_apply_information;
      TextView tvApplyInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyInformation == null) {
        break missingId;
      }

      id = R.id.tv_applying_for_patients;
      TextView tvApplyingForPatients = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyingForPatients == null) {
        break missingId;
      }

      id = R.id.tv_issue_plan;
      TextView tvIssuePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuePlan == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      id = R.id.tv_prescription_name;
      TextView tvPrescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionName == null) {
        break missingId;
      }

      id = R.id.tv_prescription_number;
      TextView tvPrescriptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionNumber == null) {
        break missingId;
      }

      return new ActivityAgreementRecipeServiceApplyBinding((LinearLayout) rootView,
          llConsultationInformation, rlAgreementRecipeAction, tvAgreementRecipeAction,
          tvApplyInformation, tvApplyingForPatients, tvIssuePlan, tvNumber, tvPatientInfo,
          tvPatientName, tvPrescriptionName, tvPrescriptionNumber);
    }
    // Executed only after a break; getResourceName gives the package:type/entry form of the id
    // last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
