/*
 * Binds every view field of AICompoundMedicamentFrag from its inflated layout in the constructor,
 * and nulls the same fields in unbind. The constructor can only run once the layout exists,
 * because every lookup is required. A missing id, or a view of another class at that id, throws at
 * construction, and the message names the field string passed as the third argument. unbind drops
 * the fragment's references to the views. The target reference is the binding's only state: once
 * it is null the bindings count as cleared, and a second unbind throws.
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

public class AICompoundMedicamentFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null means the bindings have already
   * been cleared.
   */
  private AICompoundMedicamentFrag target;

  /**
   * source is the root view the ids are searched under; the order of the lookups does not matter
   * because each one sets a separate field.
   */
  public AICompoundMedicamentFrag_ViewBinding(AICompoundMedicamentFrag target, View source) {
    this.target = target;

    target.nslMedicamentPage = Utils.findRequiredViewAsType(source, R.id.nsl_medicament_page, "field 'nslMedicamentPage'", NestedScrollView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvCompleteMedicament = Utils.findRequiredViewAsType(source, R.id.tv_complete_medicament, "field 'tvCompleteMedicament'", TextView.class);
    target.llReviewRoot = Utils.findRequiredViewAsType(source, R.id.ll_review_root, "field 'llReviewRoot'", LinearLayout.class);
    target.llReviewStatus = Utils.findRequiredViewAsType(source, R.id.ll_review_status, "field 'llReviewStatus'", LinearLayout.class);
    target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_status, "field 'tvReviewStatus'", TextView.class);
    target.tvPatientMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.tv_patient_medicament_title, "field 'tvPatientMedicamentTitle'", TextView.class);
    target.tvSaveAsFrequentMed = Utils.findRequiredViewAsType(source, R.id.tv_save_as_frequent_med, "field 'tvSaveAsFrequentMed'", TextView.class);
    target.tvCurSelPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_cur_sel_pharmacy_name, "field 'tvCurSelPharmacyName'", TextView.class);
    // The field name and the id differ here (RecipeType against recipe_type), so a rename on
    // either side must keep the id the layout really declares.
    target.tvCurSelRecipeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_cur_recipe_type_name, "field 'tvCurSelRecipeTypeName'", TextView.class);
    // The untyped lookup accepts any view class at this id, so the field stays a plain View and no
    // cast check runs.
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
    target.tvChnPatentMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_chn_patent_medicine_num, "field 'tvChnPatentMedicineNum'", TextView.class);
    target.rvListMedicines = Utils.findRequiredViewAsType(source, R.id.rv_list_medicines, "field 'rvListMedicines'", RecyclerView.class);
    // The id for this field is recycler_chn_patent_med, not an rv_ id, so a search by the field's
    // prefix will not find it in the layout.
    target.rvChnPatentMed = Utils.findRequiredViewAsType(source, R.id.recycler_chn_patent_med, "field 'rvChnPatentMed'", RecyclerView.class);
    // The field says Medicines but the id says medicament; keep the id as written when editing the
    // layout.
    target.flMedicinesArgsContainer = Utils.findRequiredViewAsType(source, R.id.fl_medicament_args_container, "field 'flMedicinesArgsContainer'", FrameLayout.class);
    // The field is tvDocNoteEdit but the id is tv_doctor_notes_edit. It is a separate TextView
    // from tvDoctorNotes on the next line.
    target.tvDocNoteEdit = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes_edit, "field 'tvDocNoteEdit'", TextView.class);
    // This field and the next two, plus ctvPharmacyRemark, are cast to AppCompatCheckedTextView,
    // so the layout must declare that class or a subclass of it at these ids, or construction
    // throws.
    target.tvDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes, "field 'tvDoctorNotes'", AppCompatCheckedTextView.class);
    target.tvMedicineUsingMethod = Utils.findRequiredViewAsType(source, R.id.tv_medicine_using_method, "field 'tvMedicineUsingMethod'", AppCompatCheckedTextView.class);
    target.tvMedicineUsingTaboos = Utils.findRequiredViewAsType(source, R.id.tv_medicine_using_taboos, "field 'tvMedicineUsingTaboos'", AppCompatCheckedTextView.class);
    target.rlPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.rl_pharmacy_remark, "field 'rlPharmacyRemark'", RelativeLayout.class);
    target.ctvPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ctv_pharmacy_remark, "field 'ctvPharmacyRemark'", AppCompatCheckedTextView.class);
    target.tvMedicamentTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_medicament_total_amount, "field 'tvMedicamentTotalAmount'", TextView.class);
    // Also bound untyped, so any view class is accepted at view_null_white.
    target.viewNullWhite = Utils.findRequiredView(source, R.id.view_null_white, "field 'viewNullWhite'");
    target.tvAddMedicinesIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_add_medicines_introduction, "field 'tvAddMedicinesIntroduction'", TextView.class);
    target.tvRecipeDesc = Utils.findRequiredViewAsType(source, R.id.tv_recipe_desc, "field 'tvRecipeDesc'", TextView.class);
    target.tvInternetHospitalDesc = Utils.findRequiredViewAsType(source, R.id.tv_internet_hospital_desc, "field 'tvInternetHospitalDesc'", TextView.class);
    target.tvRegisterOnlineClinic = Utils.findRequiredViewAsType(source, R.id.tv_register_online_clinic, "field 'tvRegisterOnlineClinic'", TextView.class);
    target.llInternetHospitalDesc = Utils.findRequiredViewAsType(source, R.id.ll_internet_hospital_desc, "field 'llInternetHospitalDesc'", LinearLayout.class);
    // The field llRootView reads the id ll_root, not ll_root_view.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRootView'", LinearLayout.class);
    target.llSetAddress = Utils.findRequiredViewAsType(source, R.id.ll_set_address, "field 'llSetAddress'", LinearLayout.class);
    target.tvPatientAddress = Utils.findRequiredViewAsType(source, R.id.tv_patient_address, "field 'tvPatientAddress'", TextView.class);
    target.tvPatientNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_mobile, "field 'tvPatientNameMobile'", TextView.class);
    target.clPatientAddressNameMobile = Utils.findRequiredViewAsType(source, R.id.cl_patient_address_name_mobile, "field 'clPatientAddressNameMobile'", ConstraintLayout.class);
    target.tvResetAddress = Utils.findRequiredViewAsType(source, R.id.tv_reset_address, "field 'tvResetAddress'", TextView.class);
    target.rlModulePatientAddress = Utils.findRequiredViewAsType(source, R.id.rl_module_patient_address, "field 'rlModulePatientAddress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled before the views are cleared, so a repeated
    // call fails at the null check instead of clearing twice.
    AICompoundMedicamentFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; a binding added to the constructor needs a
    // matching line here, or the fragment keeps a reference to a detached view.
    target.nslMedicamentPage = null;
    target.tvRefund = null;
    target.tvCompleteMedicament = null;
    target.llReviewRoot = null;
    target.llReviewStatus = null;
    target.tvReviewStatus = null;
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
    target.tvChnPatentMedicineNum = null;
    target.rvListMedicines = null;
    target.rvChnPatentMed = null;
    target.flMedicinesArgsContainer = null;
    target.tvDocNoteEdit = null;
    target.tvDoctorNotes = null;
    target.tvMedicineUsingMethod = null;
    target.tvMedicineUsingTaboos = null;
    target.rlPharmacyRemark = null;
    target.ctvPharmacyRemark = null;
    target.tvMedicamentTotalAmount = null;
    target.viewNullWhite = null;
    target.tvAddMedicinesIntroduction = null;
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
  }
}
