/*
 * Binds the activity_check_fy_inquiry_details layout, a LinearLayout root holding nineteen
 * required views. These are a FrameLayout, a FlexboxLayout, three LinearLayouts, a RelativeLayout,
 * a RecyclerView and twelve TextViews. inflate builds the view tree from the layout and passes its
 * root to bind, which looks each view up by id in a fixed order. Only when all nineteen are found
 * does bind call the private constructor, so every public field is non-null and final for the life
 * of the binding. The first id that fails ends the lookup and is turned into a
 * NullPointerException message; later ids are not checked.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityCheckFyInquiryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPart1;

  @NonNull
  public final FlexboxLayout flexRecommendRecipe;

  @NonNull
  public final LinearLayout llCheckRecommendRecipe;

  @NonNull
  public final LinearLayout llCreateRecipe;

  @NonNull
  public final RelativeLayout rlNoInquiry;

  @NonNull
  public final LinearLayout rlSuccess;

  /**
   * A RecyclerView; it shows no items until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvFyInquiryDetails;

  @NonNull
  public final TextView tvCheckMedicalRecords;

  @NonNull
  public final TextView tvCreateRecipe;

  @NonNull
  public final TextView tvCreateRecipeWithRecommendedMedicine;

  @NonNull
  public final TextView tvEditRevisitNum;

  @NonNull
  public final TextView tvInquiryDetailFillTime;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryPatientName;

  @NonNull
  public final TextView tvNameSexAge;

  @NonNull
  public final TextView tvRecommendRecipePrice;

  @NonNull
  public final TextView tvRecommendedRecipe;

  @NonNull
  public final TextView tvRecommendedRecipeMedicineNum;

  @NonNull
  public final TextView tvRevisitNum;

  /**
   * Takes the nineteen views in the same order bind finds them; private so no caller can get a
   * null view past bind's checks.
   */
  private ActivityCheckFyInquiryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPart1, @NonNull FlexboxLayout flexRecommendRecipe,
      @NonNull LinearLayout llCheckRecommendRecipe, @NonNull LinearLayout llCreateRecipe,
      @NonNull RelativeLayout rlNoInquiry, @NonNull LinearLayout rlSuccess,
      @NonNull RecyclerView rvFyInquiryDetails, @NonNull TextView tvCheckMedicalRecords,
      @NonNull TextView tvCreateRecipe, @NonNull TextView tvCreateRecipeWithRecommendedMedicine,
      @NonNull TextView tvEditRevisitNum, @NonNull TextView tvInquiryDetailFillTime,
      @NonNull TextView tvInquiryName, @NonNull TextView tvInquiryPatientName,
      @NonNull TextView tvNameSexAge, @NonNull TextView tvRecommendRecipePrice,
      @NonNull TextView tvRecommendedRecipe, @NonNull TextView tvRecommendedRecipeMedicineNum,
      @NonNull TextView tvRevisitNum) {
    this.rootView = rootView;
    this.flPart1 = flPart1;
    this.flexRecommendRecipe = flexRecommendRecipe;
    this.llCheckRecommendRecipe = llCheckRecommendRecipe;
    this.llCreateRecipe = llCreateRecipe;
    this.rlNoInquiry = rlNoInquiry;
    this.rlSuccess = rlSuccess;
    this.rvFyInquiryDetails = rvFyInquiryDetails;
    this.tvCheckMedicalRecords = tvCheckMedicalRecords;
    this.tvCreateRecipe = tvCreateRecipe;
    this.tvCreateRecipeWithRecommendedMedicine = tvCreateRecipeWithRecommendedMedicine;
    this.tvEditRevisitNum = tvEditRevisitNum;
    this.tvInquiryDetailFillTime = tvInquiryDetailFillTime;
    this.tvInquiryName = tvInquiryName;
    this.tvInquiryPatientName = tvInquiryPatientName;
    this.tvNameSexAge = tvNameSexAge;
    this.tvRecommendRecipePrice = tvRecommendRecipePrice;
    this.tvRecommendedRecipe = tvRecommendedRecipe;
    this.tvRecommendedRecipeMedicineNum = tvRecommendedRecipeMedicineNum;
    this.tvRevisitNum = tvRevisitNum;
  }

  /**
   * Returns the LinearLayout stored by bind, narrowing ViewBinding's View return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckFyInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // and the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckFyInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate addView, so the returned
    // root is always the layout root, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_fy_inquiry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nineteen lookups run top to bottom; if flex_recommend_recipe and tv_revisit_num were both
   * absent, the block exits at flex_recommend_recipe and tv_revisit_num is never searched.
   * findChildViewById searches the views under rootView, not rootView itself.
   */
  @NonNull
  public static ActivityCheckFyInquiryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_part_1;
      FrameLayout flPart1 = ViewBindings.findChildViewById(rootView, id);
      if (flPart1 == null) {
        break missingId;
      }

      id = R.id.flex_recommend_recipe;
      FlexboxLayout flexRecommendRecipe = ViewBindings.findChildViewById(rootView, id);
      if (flexRecommendRecipe == null) {
        break missingId;
      }

      id = R.id.ll_check_recommend_recipe;
      LinearLayout llCheckRecommendRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llCheckRecommendRecipe == null) {
        break missingId;
      }

      id = R.id.ll_create_recipe;
      LinearLayout llCreateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llCreateRecipe == null) {
        break missingId;
      }

      id = R.id.rl_no_inquiry;
      RelativeLayout rlNoInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInquiry == null) {
        break missingId;
      }

      id = R.id.rl_success;
      // This assignment casts the found view to LinearLayout, so a view of another type under
      // rl_success throws ClassCastException here instead of reaching the null check.
      LinearLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      id = R.id.rv_fy_inquiry_details;
      RecyclerView rvFyInquiryDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvFyInquiryDetails == null) {
        break missingId;
      }

      id = R.id.tv_check_medical_records;
      TextView tvCheckMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMedicalRecords == null) {
        break missingId;
      }

      id = R.id.tv_create_recipe;
      TextView tvCreateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRecipe == null) {
        break missingId;
      }

      id = R.id.tv_create_recipe_with_recommended_medicine;
      TextView tvCreateRecipeWithRecommendedMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRecipeWithRecommendedMedicine == null) {
        break missingId;
      }

      id = R.id.tv_edit_revisit_num;
      TextView tvEditRevisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRevisitNum == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_detail_fill_time;
      TextView tvInquiryDetailFillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDetailFillTime == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_patient_name;
      TextView tvInquiryPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryPatientName == null) {
        break missingId;
      }

      id = R.id.tv_name_sex_age;
      TextView tvNameSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSexAge == null) {
        break missingId;
      }

      id = R.id.tv_recommend_recipe_price;
      TextView tvRecommendRecipePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRecipePrice == null) {
        break missingId;
      }

      id = R.id.tv_recommended_recipe;
      TextView tvRecommendedRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedRecipe == null) {
        break missingId;
      }

      id = R.id.tv_recommended_recipe_medicine_num;
      TextView tvRecommendedRecipeMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedRecipeMedicineNum == null) {
        break missingId;
      }

      id = R.id.tv_revisit_num;
      TextView tvRevisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisitNum == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view; the cast throws ClassCastException
      // for any root that is not a LinearLayout, and getRoot's return type relies on that cast.
      return new ActivityCheckFyInquiryDetailsBinding((LinearLayout) rootView, flPart1,
          flexRecommendRecipe, llCheckRecommendRecipe, llCreateRecipe, rlNoInquiry, rlSuccess,
          rvFyInquiryDetails, tvCheckMedicalRecords, tvCreateRecipe,
          tvCreateRecipeWithRecommendedMedicine, tvEditRevisitNum, tvInquiryDetailFillTime,
          tvInquiryName, tvInquiryPatientName, tvNameSexAge, tvRecommendRecipePrice,
          tvRecommendedRecipe, tvRecommendedRecipeMedicineNum, tvRevisitNum);
    }
    // For example, if the frame is the first absent view, the message ends with
    // "com.obmevio.bailuyiguan:id/fl_part_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
