/*
 * Wraps one inflated medicament row layout and holds typed references to its dose inputs,
 * purchase-count controls, recipe and pharmacy labels, and price fields. Both inflate overloads
 * end in bind, and bind is also the entry point when a caller already has the inflated view. bind
 * resolves every reference once, up front, so callers can use the public fields directly without
 * further lookups or null checks.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Instances can only come from bind, so every field is non-null from construction onward.
 */
public final class ModulePatientAgreementMedicamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDosagePerday;

  @NonNull
  public final EditText etDoseStandard;

  /**
   * Declared as a TextView despite its prefix, so code using this field gets only TextView
   * methods.
   */
  @NonNull
  public final TextView etDoseUnit;

  @NonNull
  public final ImageView ivNumIncrease;

  @NonNull
  public final ImageView ivNumReduce;

  @NonNull
  public final LinearLayout llDoseInfo;

  @NonNull
  public final TextView tvAgreementRecipeName;

  @NonNull
  public final TextView tvAgreementRecipePharmacy;

  @NonNull
  public final TextView tvAgreementRecipePharmacyText;

  @NonNull
  public final TextView tvAgreementRecipePrice;

  @NonNull
  public final TextView tvAgreementRecipeSpec;

  @NonNull
  public final TextView tvAgreementRecipeSpecText;

  /**
   * Declared as an EditText despite its tv prefix, so the purchase count can be typed as well as
   * read.
   */
  @NonNull
  public final EditText tvPurchaseNum;

  @NonNull
  public final TextView tvTotalPrice;

  private ModulePatientAgreementMedicamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDosagePerday, @NonNull EditText etDoseStandard,
      @NonNull TextView etDoseUnit, @NonNull ImageView ivNumIncrease,
      @NonNull ImageView ivNumReduce, @NonNull LinearLayout llDoseInfo,
      @NonNull TextView tvAgreementRecipeName, @NonNull TextView tvAgreementRecipePharmacy,
      @NonNull TextView tvAgreementRecipePharmacyText, @NonNull TextView tvAgreementRecipePrice,
      @NonNull TextView tvAgreementRecipeSpec, @NonNull TextView tvAgreementRecipeSpecText,
      @NonNull EditText tvPurchaseNum, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.etDosagePerday = etDosagePerday;
    this.etDoseStandard = etDoseStandard;
    this.etDoseUnit = etDoseUnit;
    this.ivNumIncrease = ivNumIncrease;
    this.ivNumReduce = ivNumReduce;
    this.llDoseInfo = llDoseInfo;
    this.tvAgreementRecipeName = tvAgreementRecipeName;
    this.tvAgreementRecipePharmacy = tvAgreementRecipePharmacy;
    this.tvAgreementRecipePharmacyText = tvAgreementRecipePharmacyText;
    this.tvAgreementRecipePrice = tvAgreementRecipePrice;
    this.tvAgreementRecipeSpec = tvAgreementRecipeSpec;
    this.tvAgreementRecipeSpecText = tvAgreementRecipeSpecText;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * the caller must set layout params when adding the root somewhere.
   */
  @NonNull
  public static ModulePatientAgreementMedicamentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePatientAgreementMedicamentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment is done
    // by hand afterwards because inflate with attach true returns the parent, while bind needs the
    // layout's own root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_patient_agreement_medicament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePatientAgreementMedicamentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if et_dosage_perday is
    // found but et_dose_standard is not, id is left at R.id.et_dose_standard and the later views
    // are never searched.
    missingId: {
      id = R.id.et_dosage_perday;
      // findChildViewById searches below rootView and returns null when no view carries this id.
      EditText etDosagePerday = ViewBindings.findChildViewById(rootView, id);
      if (etDosagePerday == null) {
        break missingId;
      }

      id = R.id.et_dose_standard;
      EditText etDoseStandard = ViewBindings.findChildViewById(rootView, id);
      if (etDoseStandard == null) {
        break missingId;
      }

      id = R.id.et_dose_unit;
      TextView etDoseUnit = ViewBindings.findChildViewById(rootView, id);
      if (etDoseUnit == null) {
        break missingId;
      }

      id = R.id.iv_num_increase;
      ImageView ivNumIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivNumIncrease == null) {
        break missingId;
      }

      id = R.id.iv_num_reduce;
      ImageView ivNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivNumReduce == null) {
        break missingId;
      }

      id = R.id.ll_dose_info;
      LinearLayout llDoseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDoseInfo == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_name;
      TextView tvAgreementRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_pharmacy;
      TextView tvAgreementRecipePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_pharmacy_text;
      TextView tvAgreementRecipePharmacyText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipePharmacyText == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_price;
      TextView tvAgreementRecipePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipePrice == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_spec;
      TextView tvAgreementRecipeSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeSpec == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_spec_text;
      TextView tvAgreementRecipeSpecText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeSpecText == null) {
        break missingId;
      }

      id = R.id.tv_purchase_num;
      EditText tvPurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ModulePatientAgreementMedicamentBinding((ConstraintLayout) rootView, etDosagePerday,
          etDoseStandard, etDoseUnit, ivNumIncrease, ivNumReduce, llDoseInfo, tvAgreementRecipeName,
          tvAgreementRecipePharmacy, tvAgreementRecipePharmacyText, tvAgreementRecipePrice,
          tvAgreementRecipeSpec, tvAgreementRecipeSpecText, tvPurchaseNum, tvTotalPrice);
    }
    // Reached only by a break, so id is the first missing view. Its resource name is used in the
    // message because it is readable, unlike the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
