/*
 * Binds the question_item_with_shadow1 layout, whose root is a ConstraintLayout, to seventeen
 * typed fields: one ImageView, fifteen TextViews and one plain View. The inflate overloads build a
 * view tree and pass its root to bind. bind resolves every field by ID in declaration order and
 * constructs the object only when all are found; otherwise it throws, naming the first missing ID.
 * An instance holds only these final references, so it belongs to the single tree it was bound
 * from.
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

/**
 * Fields are fixed at construction, so showing new data on the same tree means changing these
 * views' contents rather than binding again.
 */
public final class QuestionItemWithShadow1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUselessMark;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDeleteRecipe;

  @NonNull
  public final TextView tvDiseaseConclusionOrPhenomenon;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvIsBuy;

  @NonNull
  public final TextView tvIsMultiRecipe;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final TextView tvOfflineRecipe;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvProgrammeProcessing;

  @NonNull
  public final TextView tvRecipeNum;

  @NonNull
  public final TextView tvRevisitRecipe;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View viewDividingLine;

  /**
   * Fifteen TextView parameters sit side by side, so this order and the call at the end of bind
   * must stay aligned; the compiler cannot catch two swapped TextViews.
   */
  private QuestionItemWithShadow1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUselessMark, @NonNull TextView tvClinicName,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvDeleteRecipe,
      @NonNull TextView tvDiseaseConclusionOrPhenomenon, @NonNull TextView tvInquiryName,
      @NonNull TextView tvIsBuy, @NonNull TextView tvIsMultiRecipe,
      @NonNull TextView tvMedicineDesc, @NonNull TextView tvMedicinePrice,
      @NonNull TextView tvOfflineRecipe, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvProgrammeProcessing, @NonNull TextView tvRecipeNum,
      @NonNull TextView tvRevisitRecipe, @NonNull TextView tvTitleName,
      @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.ivUselessMark = ivUselessMark;
    this.tvClinicName = tvClinicName;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDeleteRecipe = tvDeleteRecipe;
    this.tvDiseaseConclusionOrPhenomenon = tvDiseaseConclusionOrPhenomenon;
    this.tvInquiryName = tvInquiryName;
    this.tvIsBuy = tvIsBuy;
    this.tvIsMultiRecipe = tvIsMultiRecipe;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvOfflineRecipe = tvOfflineRecipe;
    this.tvPatientInfo = tvPatientInfo;
    this.tvProgrammeProcessing = tvProgrammeProcessing;
    this.tvRecipeNum = tvRecipeNum;
    this.tvRevisitRecipe = tvRevisitRecipe;
    this.tvTitleName = tvTitleName;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemWithShadow1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemWithShadow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent without
    // adding it, so the ConstraintLayout itself is returned and bound.
    View root = inflater.inflate(R.layout.question_item_with_shadow1, parent, false);
    // A null parent with attachToParent true would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemWithShadow1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id left at the failing resource; e.g. if only
    // tv_is_buy is missing, the six lookups before it succeed and the message names tv_is_buy.
    missingId: {
      id = R.id.iv_useless_mark;
      ImageView ivUselessMark = ViewBindings.findChildViewById(rootView, id);
      if (ivUselessMark == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_delete_recipe;
      TextView tvDeleteRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecipe == null) {
        break missingId;
      }

      id = R.id.tv_disease_conclusion_or_phenomenon;
      TextView tvDiseaseConclusionOrPhenomenon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseConclusionOrPhenomenon == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_is_buy;
      TextView tvIsBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBuy == null) {
        break missingId;
      }

      id = R.id.tv_is_multi_recipe;
      TextView tvIsMultiRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMultiRecipe == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_medicine_price;
      TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePrice == null) {
        break missingId;
      }

      id = R.id.tv_offline_recipe;
      TextView tvOfflineRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineRecipe == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_programme_processing;
      TextView tvProgrammeProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeProcessing == null) {
        break missingId;
      }

      id = R.id.tv_recipe_num;
      TextView tvRecipeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeNum == null) {
        break missingId;
      }

      id = R.id.tv_revisit_recipe;
      TextView tvRevisitRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisitRecipe == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Typed as plain View, so callers get only View methods on it.
      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // This cast runs only after all seventeen lookups succeed; a root of another type throws
      // ClassCastException here.
      return new QuestionItemWithShadow1Binding((ConstraintLayout) rootView, ivUselessMark,
          tvClinicName, tvCreatedAt, tvDeleteRecipe, tvDiseaseConclusionOrPhenomenon, tvInquiryName,
          tvIsBuy, tvIsMultiRecipe, tvMedicineDesc, tvMedicinePrice, tvOfflineRecipe, tvPatientInfo,
          tvProgrammeProcessing, tvRecipeNum, tvRevisitRecipe, tvTitleName, viewDividingLine);
    }
    // Resolves the failing ID to its resource name for the message, so the exception identifies
    // the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
