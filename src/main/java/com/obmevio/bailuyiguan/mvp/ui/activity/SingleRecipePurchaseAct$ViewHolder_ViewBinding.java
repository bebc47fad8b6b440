/*
 * Binds the view fields of one SingleRecipePurchaseAct.ViewHolder to views in a layout, then
 * clears them again, following the ButterKnife Unbinder contract. The constructor looks up each
 * view by resource id under the given root and writes it straight into the holder's fields, so the
 * holder must expose those fields as non-private. unbind releases the references once; after that
 * the instance keeps no target and cannot bind again.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One instance covers exactly one holder and one source view; nothing is shared between instances.
 */
public class SingleRecipePurchaseAct$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a non-null value means the holder's fields
   * are currently bound.
   */
  private SingleRecipePurchaseAct.ViewHolder target;

  /**
   * Every lookup below is required, so building this against a layout that lacks any of these ids
   * fails here rather than later when the holder uses the view.
   */
  public SingleRecipePurchaseAct$ViewHolder_ViewBinding(SingleRecipePurchaseAct.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // If the view is missing or of another type, it throws IllegalStateException naming the quoted
    // field, and any fields assigned before that point stay set on the holder.
    target.tvRecipeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recipe_title, "field 'tvRecipeTitle'", TextView.class);
    target.tvRecipeUsage = Utils.findRequiredViewAsType(source, R.id.tv_recipe_usage, "field 'tvRecipeUsage'", TextView.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", RoundedImageView.class);
    target.tvRecipeContent = Utils.findRequiredViewAsType(source, R.id.tv_recipe_content, "field 'tvRecipeContent'", TextView.class);
    target.tvUsageTitle = Utils.findRequiredViewAsType(source, R.id.tv_usage_title, "field 'tvUsageTitle'", TextView.class);
    target.tvRecipeNum = Utils.findRequiredViewAsType(source, R.id.tv_recipe_num, "field 'tvRecipeNum'", TextView.class);
    target.tvRecipeNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_recipe_num_unit, "field 'tvRecipeNumUnit'", TextView.class);
    target.tvRecipeDailyNum = Utils.findRequiredViewAsType(source, R.id.tv_recipe_daily_num, "field 'tvRecipeDailyNum'", TextView.class);
    target.tvRecipeDailyNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_recipe_daily_num_unit, "field 'tvRecipeDailyNumUnit'", TextView.class);
    target.tvRecipeDailyDose = Utils.findRequiredViewAsType(source, R.id.tv_recipe_daily_dose, "field 'tvRecipeDailyDose'", TextView.class);
    target.tvRecipeDailyDoseUnit = Utils.findRequiredViewAsType(source, R.id.tv_recipe_daily_dose_unit, "field 'tvRecipeDailyDoseUnit'", TextView.class);
    target.llRecipeUsage = Utils.findRequiredViewAsType(source, R.id.ll_recipe_usage, "field 'llRecipeUsage'", LinearLayout.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.llRecipeTotalWeight = Utils.findRequiredViewAsType(source, R.id.ll_recipe_total_weight, "field 'llRecipeTotalWeight'", LinearLayout.class);
    target.clRecipeContent = Utils.findRequiredViewAsType(source, R.id.cl_recipe_content, "field 'clRecipeContent'", LinearLayout.class);
    target.llRecipeItemList = Utils.findRequiredViewAsType(source, R.id.ll_reicipe_item_list, "field 'llRecipeItemList'", LinearLayout.class);
    target.llRecipeItem = Utils.findRequiredViewAsType(source, R.id.ll_recipe_item, "field 'llRecipeItem'", LinearLayout.class);
    target.tvModifyDosageForm = Utils.findRequiredViewAsType(source, R.id.tv_modify_dosage_form, "field 'tvModifyDosageForm'", TextView.class);
    target.tvPharmacyAndService = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_and_service, "field 'tvPharmacyAndService'", TextView.class);
    target.tvDoctorRecommend = Utils.findRequiredViewAsType(source, R.id.tv_dcotor_recommend, "field 'tvDoctorRecommend'", TextView.class);
    target.tvRecipeType = Utils.findRequiredViewAsType(source, R.id.tv_recipe_type, "field 'tvRecipeType'", TextView.class);
    target.tvPharmacyServiceDesc = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_service_desc, "field 'tvPharmacyServiceDesc'", TextView.class);
    // The class argument must match the view's actual type in the layout; here
    // clPharmacyAndService is the one ConstraintLayout. Changing a view's type in the XML needs
    // both the field and this argument changed.
    target.clPharmacyAndService = Utils.findRequiredViewAsType(source, R.id.cl_pharmacy_and_service, "field 'clPharmacyAndService'", ConstraintLayout.class);
    target.tvMedicalInstitution = Utils.findRequiredViewAsType(source, R.id.tv_medical_institution, "field 'tvMedicalInstitution'", TextView.class);
    target.tvMedicalPlace = Utils.findRequiredViewAsType(source, R.id.tv_medical_place, "field 'tvMedicalPlace'", TextView.class);
    target.clMedicalInstitutionAndPlace = Utils.findRequiredViewAsType(source, R.id.cl_medical_institution_and_place, "field 'clMedicalInstitutionAndPlace'", LinearLayout.class);
  }

  /**
   * Call at most once, when the holder's views are discarded; a second call throws.
   */
  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the holder's fields are, and the null
    // check turns a repeated call into an IllegalStateException instead of a silent no-op.
    SingleRecipePurchaseAct.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the view tree, so those views can be
    // garbage collected while the holder itself lives on. Any later use of these fields by the
    // holder will see null.
    target.tvRecipeTitle = null;
    target.tvRecipeUsage = null;
    target.ivDoctorAvatar = null;
    target.tvRecipeContent = null;
    target.tvUsageTitle = null;
    target.tvRecipeNum = null;
    target.tvRecipeNumUnit = null;
    target.tvRecipeDailyNum = null;
    target.tvRecipeDailyNumUnit = null;
    target.tvRecipeDailyDose = null;
    target.tvRecipeDailyDoseUnit = null;
    target.llRecipeUsage = null;
    target.tvTotalWeight = null;
    target.llRecipeTotalWeight = null;
    target.clRecipeContent = null;
    target.llRecipeItemList = null;
    target.llRecipeItem = null;
    target.tvModifyDosageForm = null;
    target.tvPharmacyAndService = null;
    target.tvDoctorRecommend = null;
    target.tvRecipeType = null;
    target.tvPharmacyServiceDesc = null;
    target.clPharmacyAndService = null;
    target.tvMedicalInstitution = null;
    target.tvMedicalPlace = null;
    target.clMedicalInstitutionAndPlace = null;
  }
}
