/*
 * Connects each view field of an AICompoundMedicamentFragTest to its view in a layout tree, looked
 * up by resource id, and clears those fields again on unbind. The constructor walks the ids one by
 * one under the given source view, using ButterKnife's Utils helpers, which throw when a required
 * view is absent or not of the requested class. The quoted field name in each lookup appears only
 * in that error message. The one piece of shared state is the target reference: the constructor
 * sets it, and unbind reads it, nulls it and then nulls every bound field, so unbind works once
 * per binding.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Implements Unbinder so the owning fragment can release all view references through a single
 * call, typically when its view is destroyed.
 */
public class AICompoundMedicamentFragTest_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses null here to detect a
   * repeated call.
   */
  private AICompoundMedicamentFragTest target;

  /**
   * Source must be the root of the inflated layout holding every id below, because each lookup is
   * required, not optional.
   */
  public AICompoundMedicamentFragTest_ViewBinding(AICompoundMedicamentFragTest target, View source) {
    // Stored before any lookup, so if a later lookup throws, the fields already assigned stay set
    // on the target.
    this.target = target;

    // Each typed lookup finds the view under source and casts it to the given class; a missing id
    // or a wrong class makes the lookup throw, naming the quoted field.
    target.nslMedicamentPage = Utils.findRequiredViewAsType(source, R.id.nsl_medicament_page, "field 'nslMedicamentPage'", NestedScrollView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvCompleteMedicament = Utils.findRequiredViewAsType(source, R.id.tv_complete_medicament, "field 'tvCompleteMedicament'", TextView.class);
    target.llReviewRoot = Utils.findRequiredViewAsType(source, R.id.ll_review_root, "field 'llReviewRoot'", LinearLayout.class);
    target.llReviewStatus = Utils.findRequiredViewAsType(source, R.id.ll_review_status, "field 'llReviewStatus'", LinearLayout.class);
    target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_status, "field 'tvReviewStatus'", TextView.class);
    target.llSaveEditRecipe = Utils.findRequiredViewAsType(source, R.id.ll_save_edit_recipe, "field 'llSaveEditRecipe'", LinearLayout.class);
    target.tvSaveEditRecipe = Utils.findRequiredViewAsType(source, R.id.tv_save_edit_recipe, "field 'tvSaveEditRecipe'", TextView.class);
    target.tvPatientMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.tv_patient_medicament_title, "field 'tvPatientMedicamentTitle'", TextView.class);
    target.tvSaveAsFrequentMed = Utils.findRequiredViewAsType(source, R.id.tv_save_as_frequent_med, "field 'tvSaveAsFrequentMed'", TextView.class);
    target.tvCurSelPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_cur_sel_pharmacy_name, "field 'tvCurSelPharmacyName'", TextView.class);
    // The field and the id differ in name here: tvCurSelRecipeTypeName reads
    // tv_cur_recipe_type_name, so renaming either side must keep this pairing.
    target.tvCurSelRecipeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_cur_recipe_type_name, "field 'tvCurSelRecipeTypeName'", TextView.class);
    // Untyped lookup with no class check, so the field receives the plain View found for this id.
    target.ivCurSelPharmacyDot = Utils.findRequiredView(source, R.id.iv_cur_sel_pharmacy_dot, "field 'ivCurSelPharmacyDot'");
    target.tvPharmacyInfo = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_info, "field 'tvPharmacyInfo'", TextView.class);
    target.ivPharmacyNoticeIcon = Utils.findRequiredViewAsType(source, R.id.iv_pharmacy_notice_icon, "field 'ivPharmacyNoticeIcon'", ImageView.class);
    target.tvPharmacyNotice = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_notice, "field 'tvPharmacyNotice'", TextView.class);
    target.tvChangePharmacy = Utils.findRequiredViewAsType(source, R.id.tv_change_pharmacy, "field 'tvChangePharmacy'", TextView.class);
    target.tvAdjustMedicines = Utils.findRequiredViewAsType(source, R.id.tv_adjust_medicines, "field 'tvAdjustMedicines'", TextView.class);
    target.tvImportCommonHistory = Utils.findRequiredViewAsType(source, R.id.tv_import_common_history, "field 'tvImportCommonHistory'", TextView.class);
    target.tvMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_medicine_num, "field 'tvMedicineNum'", TextView.class);
    target.tvMedicineTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_medicine_total_weight, "field 'tvMedicineTotalWeight'", TextView.class);
    target.llMedicineNumWeight = Utils.findRequiredViewAsType(source, R.id.ll_medicine_num_weight, "field 'llMedicineNumWeight'", LinearLayout.class);
    target.llChnPatentMedNum = Utils.findRequiredViewAsType(source, R.id.ll_chn_patent_med_num, "field 'llChnPatentMedNum'", LinearLayout.class);
    target.tvChnPatentMedicneNum = Utils.findRequiredViewAsType(source, R.id.tv_chn_patent_medicine_num, "field 'tvChnPatentMedicneNum'", TextView.class);
    target.rvListMedicines = Utils.findRequiredViewAsType(source, R.id.rv_list_medicines, "field 'rvListMedicines'", RecyclerView.class);
    // Bound to recycler_chn_patent_med, an id that does not follow the field's rv prefix; search
    // the layout by this id, not by the field name.
    target.rvChnPatentMed = Utils.findRequiredViewAsType(source, R.id.recycler_chn_patent_med, "field 'rvChnPatentMed'", RecyclerView.class);
    // The field name says Medicines but the id says medicament; the two must stay paired when
    // either is renamed.
    target.flMedicinesArgsContainer = Utils.findRequiredViewAsType(source, R.id.fl_medicament_args_container, "field 'flMedicinesArgsContainer'", FrameLayout.class);
    target.tvDocNoteEdit = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes_edit, "field 'tvDocNoteEdit'", TextView.class);
    // These checked text views must be AppCompatCheckedTextView in the layout, or the cast inside
    // the lookup fails.
    target.tvDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes, "field 'tvDoctorNotes'", AppCompatCheckedTextView.class);
    target.tvMedicineUsingMethod = Utils.findRequiredViewAsType(source, R.id.tv_medicine_using_method, "field 'tvMedicineUsingMethod'", AppCompatCheckedTextView.class);
    target.tvMedicineUsingTaboos = Utils.findRequiredViewAsType(source, R.id.tv_medicine_using_taboos, "field 'tvMedicineUsingTaboos'", AppCompatCheckedTextView.class);
    target.rlPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.rl_pharmacy_remark, "field 'rlPharmacyRemark'", RelativeLayout.class);
    target.ctvPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ctv_pharmacy_remark, "field 'ctvPharmacyRemark'", AppCompatCheckedTextView.class);
    // Another untyped lookup: whatever view carries this id is accepted without a cast.
    target.viewNullWhite = Utils.findRequiredView(source, R.id.view_null_white, "field 'viewNullWhite'");
    target.tvAddMedicinesIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_add_medicines_introduction, "field 'tvAddMedicinesIntroduction'", TextView.class);
    target.tvMedicamentTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_medicament_total_amount, "field 'tvMedicamentTotalAmount'", TextView.class);
    target.tvRecipeDesc = Utils.findRequiredViewAsType(source, R.id.tv_recipe_desc, "field 'tvRecipeDesc'", TextView.class);
    target.tvInternetHospitalDesc = Utils.findRequiredViewAsType(source, R.id.tv_internet_hospital_desc, "field 'tvInternetHospitalDesc'", TextView.class);
    target.tvRegisterOnlineClinic = Utils.findRequiredViewAsType(source, R.id.tv_register_online_clinic, "field 'tvRegisterOnlineClinic'", TextView.class);
    target.llInternetHospitalDesc = Utils.findRequiredViewAsType(source, R.id.ll_internet_hospital_desc, "field 'llInternetHospitalDesc'", LinearLayout.class);
    // llRootView maps to the short id ll_root, so a layout change to that id breaks binding at
    // this line.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRootView'", LinearLayout.class);
    target.llSetAddress = Utils.findRequiredViewAsType(source, R.id.ll_set_address, "field 'llSetAddress'", LinearLayout.class);
    target.tvPatientAddress = Utils.findRequiredViewAsType(source, R.id.tv_patient_address, "field 'tvPatientAddress'", TextView.class);
    target.tvPatientNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_mobile, "field 'tvPatientNameMobile'", TextView.class);
    target.clPatientAddressNameMobile = Utils.findRequiredViewAsType(source, R.id.cl_patient_address_name_mobile, "field 'clPatientAddressNameMobile'", ConstraintLayout.class);
    target.tvResetAddress = Utils.findRequiredViewAsType(source, R.id.tv_reset_address, "field 'tvResetAddress'", TextView.class);
    target.rlModulePatientAddress = Utils.findRequiredViewAsType(source, R.id.rl_module_patient_address, "field 'rlModulePatientAddress'", RelativeLayout.class);
    target.rvRecipeTypeList = Utils.findRequiredViewAsType(source, R.id.rv_recipe_type_list, "field 'rvRecipeTypeList'", RecyclerView.class);
    target.llAddRecipe = Utils.findRequiredViewAsType(source, R.id.ll_add_recipe, "field 'llAddRecipe'", LinearLayout.class);
    // Last lookup; reaching the end means every required view was present with the expected class.
    target.tvDeleteRecipe = Utils.findRequiredViewAsType(source, R.id.tv_delete_recipe, "field 'tvDeleteRecipe'", TextView.class);
  }

  /**
   * Must run at most once per binding; a second call throws instead of quietly doing nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the per-view nulling below.
    AICompoundMedicamentFragTest target = this.target;
    // A null target means unbind already ran, so the repeat call fails fast with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, which marks this binding as spent even if nulling
    // below were interrupted.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views are
    // not kept alive by the fragment after unbind.
    target.nslMedicamentPage = null;
    target.tvRefund = null;
    target.tvCompleteMedicament = null;
    target.llReviewRoot = null;
    target.llReviewStatus = null;
    target.tvReviewStatus = null;
    target.llSaveEditRecipe = null;
    target.tvSaveEditRecipe = null;
    target.tvPatientMedicamentTitle = null;
    target.tvSaveAsFrequentMed = null;
    target.tvCurSelPharmacyName = null;
    target.tvCurSelRecipeTypeName = null;
    target.ivCurSelPharmacyDot = null;
    target.tvPharmacyInfo = null;
    target.ivPharmacyNoticeIcon = null;
    target.tvPharmacyNotice = null;
    target.tvChangePharmacy = null;
    target.tvAdjustMedicines = null;
    target.tvImportCommonHistory = null;
    target.tvMedicineNum = null;
    target.tvMedicineTotalWeight = null;
    target.llMedicineNumWeight = null;
    target.llChnPatentMedNum = null;
    target.tvChnPatentMedicneNum = null;
    target.rvListMedicines = null;
    target.rvChnPatentMed = null;
    target.flMedicinesArgsContainer = null;
    target.tvDocNoteEdit = null;
    target.tvDoctorNotes = null;
    target.tvMedicineUsingMethod = null;
    target.tvMedicineUsingTaboos = null;
    target.rlPharmacyRemark = null;
    target.ctvPharmacyRemark = null;
    target.viewNullWhite = null;
    target.tvAddMedicinesIntroduction = null;
    target.tvMedicamentTotalAmount = null;
    target.tvRecipeDesc = null;
    target.tvInternetHospitalDesc = null;
    target.tvRegisterOnlineClinic = null;
    target.llInternetHospitalDesc = null;
    target.llRootView = null;
    target.llSetAddress = null;
    target.tvPatientAddress = null;
    target.tvPatientNameMobile = null;
    target.clPatientAddressNameMobile = null;
    target.tvResetAddress = null;
    target.rlModulePatientAddress = null;
    target.rvRecipeTypeList = null;
    target.llAddRecipe = null;
    // Same field set as the constructor, one for one; a field added to the constructor needs a
    // matching line here or it keeps its view after unbind.
    target.tvDeleteRecipe = null;
  }
}
