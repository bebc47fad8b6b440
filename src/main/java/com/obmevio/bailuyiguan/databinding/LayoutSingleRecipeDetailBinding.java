/*
 * Binds twenty-six child views of the layout_single_recipe_detail layout, under a ConstraintLayout
 * root, to public final fields: seven container layouts, one RoundedImageView and eighteen
 * TextViews. inflate creates the tree and passes it to bind. bind resolves each id in a fixed
 * order and calls the private constructor with all of them, or throws naming the first absent id.
 * Fields are assigned once and never changed, so a binding instance stays tied to the tree it was
 * built from.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutSingleRecipeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found at cl_medical_institution_and_place to a LinearLayout variable, so
   * the layout must declare a LinearLayout there, or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clMedicalInstitutionAndPlace;

  /**
   * The only container held as a ConstraintLayout; the layout's view at cl_pharmacy_and_service
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clPharmacyAndService;

  @NonNull
  public final LinearLayout clRecipeContent;

  /**
   * A RoundedImageView from the makeramen library; bind looks up iv_doctor_avatar with this target
   * type.
   */
  @NonNull
  public final RoundedImageView ivDoctorAvatar;

  @NonNull
  public final LinearLayout llRecipeItem;

  @NonNull
  public final LinearLayout llRecipeTotalWeight;

  @NonNull
  public final LinearLayout llRecipeUsage;

  /**
   * Read from R.id.ll_reicipe_item_list, so the layout must use exactly that id spelling or bind
   * stops here.
   */
  @NonNull
  public final LinearLayout llReicipeItemList;

  @NonNull
  public final TextView tvDcotorRecommend;

  @NonNull
  public final TextView tvMedicalInstitution;

  @NonNull
  public final TextView tvMedicalPlace;

  @NonNull
  public final TextView tvModifyDosageForm;

  @NonNull
  public final TextView tvPharmacyAndService;

  @NonNull
  public final TextView tvPharmacyServiceDesc;

  @NonNull
  public final TextView tvRecipeContent;

  /**
   * Daily dose, daily number and recipe number each have a separate ...Unit TextView, so a value
   * and its unit are independent views that can be set separately.
   */
  @NonNull
  public final TextView tvRecipeDailyDose;

  @NonNull
  public final TextView tvRecipeDailyDoseUnit;

  @NonNull
  public final TextView tvRecipeDailyNum;

  @NonNull
  public final TextView tvRecipeDailyNumUnit;

  @NonNull
  public final TextView tvRecipeNum;

  @NonNull
  public final TextView tvRecipeNumUnit;

  @NonNull
  public final TextView tvRecipeTitle;

  @NonNull
  public final TextView tvRecipeType;

  @NonNull
  public final TextView tvRecipeUsage;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvUsageTitle;

  /**
   * Private and reached only from bind, which passes every view already checked for null;
   * arguments are positional, so their order must match the order of bind's final call.
   */
  private LayoutSingleRecipeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clMedicalInstitutionAndPlace,
      @NonNull ConstraintLayout clPharmacyAndService, @NonNull LinearLayout clRecipeContent,
      @NonNull RoundedImageView ivDoctorAvatar, @NonNull LinearLayout llRecipeItem,
      @NonNull LinearLayout llRecipeTotalWeight, @NonNull LinearLayout llRecipeUsage,
      @NonNull LinearLayout llReicipeItemList, @NonNull TextView tvDcotorRecommend,
      @NonNull TextView tvMedicalInstitution, @NonNull TextView tvMedicalPlace,
      @NonNull TextView tvModifyDosageForm, @NonNull TextView tvPharmacyAndService,
      @NonNull TextView tvPharmacyServiceDesc, @NonNull TextView tvRecipeContent,
      @NonNull TextView tvRecipeDailyDose, @NonNull TextView tvRecipeDailyDoseUnit,
      @NonNull TextView tvRecipeDailyNum, @NonNull TextView tvRecipeDailyNumUnit,
      @NonNull TextView tvRecipeNum, @NonNull TextView tvRecipeNumUnit,
      @NonNull TextView tvRecipeTitle, @NonNull TextView tvRecipeType,
      @NonNull TextView tvRecipeUsage, @NonNull TextView tvTotalWeight,
      @NonNull TextView tvUsageTitle) {
    this.rootView = rootView;
    this.clMedicalInstitutionAndPlace = clMedicalInstitutionAndPlace;
    this.clPharmacyAndService = clPharmacyAndService;
    this.clRecipeContent = clRecipeContent;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llRecipeItem = llRecipeItem;
    this.llRecipeTotalWeight = llRecipeTotalWeight;
    this.llRecipeUsage = llRecipeUsage;
    this.llReicipeItemList = llReicipeItemList;
    this.tvDcotorRecommend = tvDcotorRecommend;
    this.tvMedicalInstitution = tvMedicalInstitution;
    this.tvMedicalPlace = tvMedicalPlace;
    this.tvModifyDosageForm = tvModifyDosageForm;
    this.tvPharmacyAndService = tvPharmacyAndService;
    this.tvPharmacyServiceDesc = tvPharmacyServiceDesc;
    this.tvRecipeContent = tvRecipeContent;
    this.tvRecipeDailyDose = tvRecipeDailyDose;
    this.tvRecipeDailyDoseUnit = tvRecipeDailyDoseUnit;
    this.tvRecipeDailyNum = tvRecipeDailyNum;
    this.tvRecipeDailyNumUnit = tvRecipeDailyNumUnit;
    this.tvRecipeNum = tvRecipeNum;
    this.tvRecipeNumUnit = tvRecipeNumUnit;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvRecipeType = tvRecipeType;
    this.tvRecipeUsage = tvRecipeUsage;
    this.tvTotalWeight = tvTotalWeight;
    this.tvUsageTitle = tvUsageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params generated by
    // parent; the addView below then attaches it in one step.
    View root = inflater.inflate(R.layout.layout_single_recipe_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null, so a caller asking to attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleRecipeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it pointing at the view that failed;
      // the exception message is built from it.
      id = R.id.cl_medical_institution_and_place;
      LinearLayout clMedicalInstitutionAndPlace = ViewBindings.findChildViewById(rootView, id);
      if (clMedicalInstitutionAndPlace == null) {
        break missingId;
      }

      id = R.id.cl_pharmacy_and_service;
      ConstraintLayout clPharmacyAndService = ViewBindings.findChildViewById(rootView, id);
      if (clPharmacyAndService == null) {
        break missingId;
      }

      id = R.id.cl_recipe_content;
      LinearLayout clRecipeContent = ViewBindings.findChildViewById(rootView, id);
      if (clRecipeContent == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      RoundedImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_recipe_item;
      LinearLayout llRecipeItem = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeItem == null) {
        break missingId;
      }

      id = R.id.ll_recipe_total_weight;
      LinearLayout llRecipeTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeTotalWeight == null) {
        break missingId;
      }

      id = R.id.ll_recipe_usage;
      LinearLayout llRecipeUsage = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeUsage == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several views are missing, only the earliest one
      // in this sequence is named; here ll_reicipe_item_list would be reported before
      // tv_recipe_title.
      id = R.id.ll_reicipe_item_list;
      LinearLayout llReicipeItemList = ViewBindings.findChildViewById(rootView, id);
      if (llReicipeItemList == null) {
        break missingId;
      }

      id = R.id.tv_dcotor_recommend;
      TextView tvDcotorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvDcotorRecommend == null) {
        break missingId;
      }

      id = R.id.tv_medical_institution;
      TextView tvMedicalInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalInstitution == null) {
        break missingId;
      }

      id = R.id.tv_medical_place;
      TextView tvMedicalPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPlace == null) {
        break missingId;
      }

      id = R.id.tv_modify_dosage_form;
      TextView tvModifyDosageForm = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyDosageForm == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_and_service;
      TextView tvPharmacyAndService = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAndService == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_service_desc;
      TextView tvPharmacyServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_recipe_content;
      TextView tvRecipeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeContent == null) {
        break missingId;
      }

      // The dose, number and unit views are checked one by one like the others; a layout missing
      // only tv_recipe_daily_dose_unit still fails the whole bind.
      id = R.id.tv_recipe_daily_dose;
      TextView tvRecipeDailyDose = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDailyDose == null) {
        break missingId;
      }

      id = R.id.tv_recipe_daily_dose_unit;
      TextView tvRecipeDailyDoseUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDailyDoseUnit == null) {
        break missingId;
      }

      id = R.id.tv_recipe_daily_num;
      TextView tvRecipeDailyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDailyNum == null) {
        break missingId;
      }

      id = R.id.tv_recipe_daily_num_unit;
      TextView tvRecipeDailyNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDailyNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_recipe_num;
      TextView tvRecipeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeNum == null) {
        break missingId;
      }

      id = R.id.tv_recipe_num_unit;
      TextView tvRecipeNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_recipe_title;
      TextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tv_recipe_type;
      TextView tvRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeType == null) {
        break missingId;
      }

      id = R.id.tv_recipe_usage;
      TextView tvRecipeUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeUsage == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      id = R.id.tv_usage_title;
      TextView tvUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; casting rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutSingleRecipeDetailBinding((ConstraintLayout) rootView,
          clMedicalInstitutionAndPlace, clPharmacyAndService, clRecipeContent, ivDoctorAvatar,
          llRecipeItem, llRecipeTotalWeight, llRecipeUsage, llReicipeItemList, tvDcotorRecommend,
          tvMedicalInstitution, tvMedicalPlace, tvModifyDosageForm, tvPharmacyAndService,
          tvPharmacyServiceDesc, tvRecipeContent, tvRecipeDailyDose, tvRecipeDailyDoseUnit,
          tvRecipeDailyNum, tvRecipeDailyNumUnit, tvRecipeNum, tvRecipeNumUnit, tvRecipeTitle,
          tvRecipeType, tvRecipeUsage, tvTotalWeight, tvUsageTitle);
    }
    // Converts the failing numeric id to its resource name; if tv_usage_title were absent, the
    // message would end in id/tv_usage_title, pointing straight to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
