/*
 * Binds the sixteen annotated views of CheckFyInquiryDetailsAct to their fields and clears them
 * again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches a given root. Each lookup requires the id to exist with the stated
 * type. unbind nulls every field and the stored target, and a second call to it throws.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public class CheckFyInquiryDetailsAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  private CheckFyInquiryDetailsAct target;

  public CheckFyInquiryDetailsAct_ViewBinding(CheckFyInquiryDetailsAct target) {
    // Uses the window's decor view, so the content view must already be set for these lookups to
    // find the views.
    this(target, target.getWindow().getDecorView());
  }

  public CheckFyInquiryDetailsAct_ViewBinding(CheckFyInquiryDetailsAct target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view is not of the given class; the quoted text
    // names the field in that error.
    target.tvInquiryDetailFillTime = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_detail_fill_time, "field 'tvInquiryDetailFillTime'", TextView.class);
    target.tvNameSexAge = Utils.findRequiredViewAsType(source, R.id.tv_name_sex_age, "field 'tvNameSexAge'", TextView.class);
    target.tvRevisitNum = Utils.findRequiredViewAsType(source, R.id.tv_revisit_num, "field 'tvRevisitNum'", TextView.class);
    target.tvEditRevisitNum = Utils.findRequiredViewAsType(source, R.id.tv_edit_revisit_num, "field 'tvEditRevisitNum'", TextView.class);
    target.tvRecommendedRecipe = Utils.findRequiredViewAsType(source, R.id.tv_recommended_recipe, "field 'tvRecommendedRecipe'", TextView.class);
    target.tvRecommendedRecipeMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_recommended_recipe_medicine_num, "field 'tvRecommendedRecipeMedicineNum'", TextView.class);
    target.flexRecommendRecipe = Utils.findRequiredViewAsType(source, R.id.flex_recommend_recipe, "field 'flexRecommendRecipe'", FlexboxLayout.class);
    target.tvRecommendRecipePrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_recipe_price, "field 'tvRecommendRecipePrice'", TextView.class);
    target.llCheckRecommendRecipe = Utils.findRequiredViewAsType(source, R.id.ll_check_recommend_recipe, "field 'llCheckRecommendRecipe'", LinearLayout.class);
    target.tvInquiryName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_name, "field 'tvInquiryName'", TextView.class);
    target.rvFyInquiryDetails = Utils.findRequiredViewAsType(source, R.id.rv_fy_inquiry_details, "field 'rvFyInquiryDetails'", RecyclerView.class);
    target.tvCreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_create_recipe, "field 'tvCreateRecipe'", TextView.class);
    target.tvCreateRecipeWithRecommendedMedicine = Utils.findRequiredViewAsType(source, R.id.tv_create_recipe_with_recommended_medicine, "field 'tvCreateRecipeWithRecommendedMedicine'", TextView.class);
    target.llCreateRecipe = Utils.findRequiredViewAsType(source, R.id.ll_create_recipe, "field 'llCreateRecipe'", LinearLayout.class);
    target.tvInquiryPatientName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_patient_name, "field 'tvInquiryPatientName'", TextView.class);
    target.tvCheckMedicalRecords = Utils.findRequiredViewAsType(source, R.id.tv_check_medical_records, "field 'tvCheckMedicalRecords'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckFyInquiryDetailsAct target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a later call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null releases the activity's references to its views.
    target.tvInquiryDetailFillTime = null;
    target.tvNameSexAge = null;
    target.tvRevisitNum = null;
    target.tvEditRevisitNum = null;
    target.tvRecommendedRecipe = null;
    target.tvRecommendedRecipeMedicineNum = null;
    target.flexRecommendRecipe = null;
    target.tvRecommendRecipePrice = null;
    target.llCheckRecommendRecipe = null;
    target.tvInquiryName = null;
    target.rvFyInquiryDetails = null;
    target.tvCreateRecipe = null;
    target.tvCreateRecipeWithRecommendedMedicine = null;
    target.llCreateRecipe = null;
    target.tvInquiryPatientName = null;
    target.tvCheckMedicalRecords = null;
  }
}
