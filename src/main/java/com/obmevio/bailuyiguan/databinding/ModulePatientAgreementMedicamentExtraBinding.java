/*
 * Binds the extra-details layout for a medicament entry and exposes three checked text views and
 * their three LinearLayout containers as typed fields. Every lookup happens once in bind, which
 * both inflate overloads call. bind fails fast with the name of the first view it cannot find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * The root is typed as a LinearLayout here, unlike the row binding, which is built on a
 * ConstraintLayout.
 */
public final class ModulePatientAgreementMedicamentExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three checked text views each pair with the LinearLayout whose id shares its suffix:
   * doc_note, drug_diet and pharmacy_remark.
   */
  @NonNull
  public final AppCompatCheckedTextView ctvDocNote;

  @NonNull
  public final AppCompatCheckedTextView ctvDrugDiet;

  @NonNull
  public final AppCompatCheckedTextView ctvPharmacyRemark;

  @NonNull
  public final LinearLayout llDocNote;

  @NonNull
  public final LinearLayout llDrugDiet;

  @NonNull
  public final LinearLayout llPharmacyRemark;

  private ModulePatientAgreementMedicamentExtraBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView ctvDocNote, @NonNull AppCompatCheckedTextView ctvDrugDiet,
      @NonNull AppCompatCheckedTextView ctvPharmacyRemark, @NonNull LinearLayout llDocNote,
      @NonNull LinearLayout llDrugDiet, @NonNull LinearLayout llPharmacyRemark) {
    this.rootView = rootView;
    this.ctvDocNote = ctvDocNote;
    this.ctvDrugDiet = ctvDrugDiet;
    this.ctvPharmacyRemark = ctvPharmacyRemark;
    this.llDocNote = llDocNote;
    this.llDrugDiet = llDrugDiet;
    this.llPharmacyRemark = llPharmacyRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePatientAgreementMedicamentExtraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePatientAgreementMedicamentExtraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.module_patient_agreement_medicament_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePatientAgreementMedicamentExtraBinding bind(@NonNull View rootView) {
    int id;
    // As in the row binding, id tracks the view being searched. A break therefore leaves id at the
    // first of the six views, in this order, that is absent.
    missingId: {
      id = R.id.ctv_doc_note;
      AppCompatCheckedTextView ctvDocNote = ViewBindings.findChildViewById(rootView, id);
      if (ctvDocNote == null) {
        break missingId;
      }

      id = R.id.ctv_drug_diet;
      AppCompatCheckedTextView ctvDrugDiet = ViewBindings.findChildViewById(rootView, id);
      if (ctvDrugDiet == null) {
        break missingId;
      }

      id = R.id.ctv_pharmacy_remark;
      AppCompatCheckedTextView ctvPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
      if (ctvPharmacyRemark == null) {
        break missingId;
      }

      id = R.id.ll_doc_note;
      LinearLayout llDocNote = ViewBindings.findChildViewById(rootView, id);
      if (llDocNote == null) {
        break missingId;
      }

      id = R.id.ll_drug_diet;
      LinearLayout llDrugDiet = ViewBindings.findChildViewById(rootView, id);
      if (llDrugDiet == null) {
        break missingId;
      }

      id = R.id.ll_pharmacy_remark;
      LinearLayout llPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
      if (llPharmacyRemark == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ModulePatientAgreementMedicamentExtraBinding((LinearLayout) rootView, ctvDocNote,
          ctvDrugDiet, ctvPharmacyRemark, llDocNote, llDrugDiet, llPharmacyRemark);
    }
    // The resource name of the missing id makes the NullPointerException message identify the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
