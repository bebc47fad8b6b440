/*
 * Collects typed references to the eight TextViews of the layout_recipe_detail_patient_info
 * layout, three of whose IDs carry a _title suffix beside a same-named ID. Callers obtain an
 * instance through inflate, which inflates and optionally attaches the root before calling bind,
 * or through bind on an existing view. bind resolves the eight IDs one after another and throws on
 * the first that is absent, so a returned binding always holds every view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutRecipeDetailPatientInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClinicTag;

  @NonNull
  public final TextView tvPatientComplaint;

  @NonNull
  public final TextView tvPatientComplaintTitle;

  @NonNull
  public final TextView tvPatientDisease;

  @NonNull
  public final TextView tvPatientDiseaseTitle;

  @NonNull
  public final TextView tvPatientNameSexAge;

  @NonNull
  public final TextView tvPatientNameSexAgeTitle;

  @NonNull
  public final TextView tvRecipeTitle;

  /**
   * Stores the root and the eight views unchanged; private, so instances come only from bind.
   */
  private LayoutRecipeDetailPatientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClinicTag, @NonNull TextView tvPatientComplaint,
      @NonNull TextView tvPatientComplaintTitle, @NonNull TextView tvPatientDisease,
      @NonNull TextView tvPatientDiseaseTitle, @NonNull TextView tvPatientNameSexAge,
      @NonNull TextView tvPatientNameSexAgeTitle, @NonNull TextView tvRecipeTitle) {
    this.rootView = rootView;
    this.tvClinicTag = tvClinicTag;
    this.tvPatientComplaint = tvPatientComplaint;
    this.tvPatientComplaintTitle = tvPatientComplaintTitle;
    this.tvPatientDisease = tvPatientDisease;
    this.tvPatientDiseaseTitle = tvPatientDiseaseTitle;
    this.tvPatientNameSexAge = tvPatientNameSexAge;
    this.tvPatientNameSexAgeTitle = tvPatientNameSexAgeTitle;
    this.tvRecipeTitle = tvRecipeTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeDetailPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeDetailPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the separate addView call lets attachToParent
    // control attachment and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_recipe_detail_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeDetailPatientInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path with id still
    // set to the view just searched, so the report names the first missing ID in this order. For
    // example, with tv_patient_disease missing, three views are found first and the message names
    // tv_patient_disease.
    missingId: {
      id = R.id.tv_clinic_tag;
      TextView tvClinicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicTag == null) {
        break missingId;
      }

      id = R.id.tv_patient_complaint;
      TextView tvPatientComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientComplaint == null) {
        break missingId;
      }

      id = R.id.tv_patient_complaint_title;
      TextView tvPatientComplaintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientComplaintTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_disease;
      TextView tvPatientDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientDisease == null) {
        break missingId;
      }

      id = R.id.tv_patient_disease_title;
      TextView tvPatientDiseaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientDiseaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_sex_age;
      TextView tvPatientNameSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameSexAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_sex_age_title;
      TextView tvPatientNameSexAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameSexAgeTitle == null) {
        break missingId;
      }

      // tv_recipe_title is checked last, so it is reported only when all seven earlier views
      // exist.
      id = R.id.tv_recipe_title;
      TextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new LayoutRecipeDetailPatientInfoBinding((ConstraintLayout) rootView, tvClinicTag,
          tvPatientComplaint, tvPatientComplaintTitle, tvPatientDisease, tvPatientDiseaseTitle,
          tvPatientNameSexAge, tvPatientNameSexAgeTitle, tvRecipeTitle);
    }
    // getResourceName gives the readable resource name that the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
