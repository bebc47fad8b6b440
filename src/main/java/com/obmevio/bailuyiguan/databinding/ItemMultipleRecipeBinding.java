/*
 * Binds a recipe list row holding one ImageView and twelve text views under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind walks the thirteen ids in a fixed order
 * and keeps each found view in a public final field, which the rest of the app reads directly. The
 * first failed lookup stops the walk and throws with that id's resource name, so an instance never
 * holds a null field. Adding a view to the layout means adding a field, a constructor parameter, a
 * lookup and a constructor argument, all kept in the same order.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemMultipleRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; a view of an incompatible class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView ivIsAbolish;

  @NonNull
  public final TextView tvDiseaseConclusion;

  @NonNull
  public final TextView tvDiseaseConclusionTitle;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final TextView tvMedicineUsing;

  @NonNull
  public final TextView tvMedicineUsingTitle;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientInfoTitle;

  @NonNull
  public final TextView tvRecipeBuyStatus;

  @NonNull
  public final TextView tvRecipeMedicine;

  @NonNull
  public final TextView tvRecipeMedicineTitle;

  @NonNull
  public final TextView tvRecipePharmacyName;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Twelve of the parameters share the TextView type, so swapping two arguments still compiles but
   * wires the wrong views. The call in bind must match this parameter order exactly.
   */
  private ItemMultipleRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIsAbolish, @NonNull TextView tvDiseaseConclusion,
      @NonNull TextView tvDiseaseConclusionTitle, @NonNull TextView tvMedicinePrice,
      @NonNull TextView tvMedicineUsing, @NonNull TextView tvMedicineUsingTitle,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientInfoTitle,
      @NonNull TextView tvRecipeBuyStatus, @NonNull TextView tvRecipeMedicine,
      @NonNull TextView tvRecipeMedicineTitle, @NonNull TextView tvRecipePharmacyName,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivIsAbolish = ivIsAbolish;
    this.tvDiseaseConclusion = tvDiseaseConclusion;
    this.tvDiseaseConclusionTitle = tvDiseaseConclusionTitle;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvMedicineUsing = tvMedicineUsing;
    this.tvMedicineUsingTitle = tvMedicineUsingTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientInfoTitle = tvPatientInfoTitle;
    this.tvRecipeBuyStatus = tvRecipeBuyStatus;
    this.tvRecipeMedicine = tvRecipeMedicine;
    this.tvRecipeMedicineTitle = tvRecipeMedicineTitle;
    this.tvRecipePharmacyName = tvRecipePharmacyName;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in XML are not applied as layout params;
    // list rows usually need the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added by hand below. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_multiple_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Thirteen lookups run in field order, and each one sets id before searching. If
    // tv_patient_info is missing, the six lookups before it succeed and the seventh breaks. The
    // message then names tv_patient_info, even if later views such as tv_title_name are also
    // missing. Title and value views, such as tv_patient_info_title and tv_patient_info, are found
    // separately, so either can be the one reported.
    missingId: {
      id = R.id.iv_is_abolish;
      ImageView ivIsAbolish = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAbolish == null) {
        break missingId;
      }

      id = R.id.tv_disease_conclusion;
      TextView tvDiseaseConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseConclusion == null) {
        break missingId;
      }

      id = R.id.tv_disease_conclusion_title;
      TextView tvDiseaseConclusionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseConclusionTitle == null) {
        break missingId;
      }

      id = R.id.tv_medicine_price;
      TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePrice == null) {
        break missingId;
      }

      id = R.id.tv_medicine_using;
      TextView tvMedicineUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUsing == null) {
        break missingId;
      }

      id = R.id.tv_medicine_using_title;
      TextView tvMedicineUsingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUsingTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_info_title;
      TextView tvPatientInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_recipe_buy_status;
      TextView tvRecipeBuyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeBuyStatus == null) {
        break missingId;
      }

      id = R.id.tv_recipe_medicine;
      TextView tvRecipeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeMedicine == null) {
        break missingId;
      }

      id = R.id.tv_recipe_medicine_title;
      TextView tvRecipeMedicineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeMedicineTitle == null) {
        break missingId;
      }

      id = R.id.tv_recipe_pharmacy_name;
      TextView tvRecipePharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipePharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemMultipleRecipeBinding((ConstraintLayout) rootView, ivIsAbolish,
          tvDiseaseConclusion, tvDiseaseConclusionTitle, tvMedicinePrice, tvMedicineUsing,
          tvMedicineUsingTitle, tvPatientInfo, tvPatientInfoTitle, tvRecipeBuyStatus,
          tvRecipeMedicine, tvRecipeMedicineTitle, tvRecipePharmacyName, tvTitleName);
    }
    // The id held when the block was left is mapped back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
