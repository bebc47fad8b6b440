/*
 * Binds six required children of the module_agreement_recipe_info layout, including custom
 * EditTextX and DiseaseTagView widgets, into public final fields. The inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up every child in a fixed order and returns a binding only if each one is found.
 * Otherwise it throws with the resource name of the first absent child.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.DiseaseTagView;
import com.obmevio.bailuyiguan.mvp.widget.EditTextX;

public final class ModuleAgreementRecipeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAgreementRecipeEfficacy;

  @NonNull
  public final EditText etAgreementRecipeName;

  /**
   * Declared as EditTextX, so the view under this id must be an EditTextX or a subclass. Otherwise
   * the assignment of findChildViewById's generic result in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditTextX etxDiseaseName;

  @NonNull
  public final EditTextX etxPatientComplaint;

  /**
   * The same type rule applies here: the view found under this id must be a DiseaseTagView.
   */
  @NonNull
  public final DiseaseTagView tgvDiseaseName;

  @NonNull
  public final DiseaseTagView tgvPatientComplaint;

  /**
   * Private; bind is its only caller, and it passes only non-null views.
   */
  private ModuleAgreementRecipeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAgreementRecipeEfficacy, @NonNull EditText etAgreementRecipeName,
      @NonNull EditTextX etxDiseaseName, @NonNull EditTextX etxPatientComplaint,
      @NonNull DiseaseTagView tgvDiseaseName, @NonNull DiseaseTagView tgvPatientComplaint) {
    this.rootView = rootView;
    this.etAgreementRecipeEfficacy = etAgreementRecipeEfficacy;
    this.etAgreementRecipeName = etAgreementRecipeName;
    this.etxDiseaseName = etxDiseaseName;
    this.etxPatientComplaint = etxPatientComplaint;
    this.tgvDiseaseName = tgvDiseaseName;
    this.tgvPatientComplaint = tgvPatientComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAgreementRecipeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAgreementRecipeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled by addView below, so the inflater returns the
    // layout root rather than parent. parent only supplies layout params.
    View root = inflater.inflate(R.layout.module_agreement_recipe_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAgreementRecipeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id set to the view that
    // was not found.
    missingId: {
      id = R.id.et_agreement_recipe_efficacy;
      EditText etAgreementRecipeEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (etAgreementRecipeEfficacy == null) {
        break missingId;
      }

      id = R.id.et_agreement_recipe_name;
      EditText etAgreementRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (etAgreementRecipeName == null) {
        break missingId;
      }

      id = R.id.etx_disease_name;
      EditTextX etxDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (etxDiseaseName == null) {
        break missingId;
      }

      id = R.id.etx_patient_complaint;
      EditTextX etxPatientComplaint = ViewBindings.findChildViewById(rootView, id);
      if (etxPatientComplaint == null) {
        break missingId;
      }

      id = R.id.tgv_disease_name;
      DiseaseTagView tgvDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (tgvDiseaseName == null) {
        break missingId;
      }

      id = R.id.tgv_patient_complaint;
      DiseaseTagView tgvPatientComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tgvPatientComplaint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It is reached only after all six
      // lookups succeed.
      return new ModuleAgreementRecipeInfoBinding((LinearLayout) rootView,
          etAgreementRecipeEfficacy, etAgreementRecipeName, etxDiseaseName, etxPatientComplaint,
          tgvDiseaseName, tgvPatientComplaint);
    }
    // For example, if only tgv_patient_complaint is absent, the five earlier lookups pass and id
    // holds R.id.tgv_patient_complaint. The message then ends with the resource package followed
    // by :id/tgv_patient_complaint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
