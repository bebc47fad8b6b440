/*
 * Binds the views of AICompoundMedicamentFragMultiRecipe to its fields and later clears them. The
 * constructor resolves every id under one root view, casts each view to its field's class, and
 * assigns it into the fragment. unbind nulls each of those fields. The fragment reference is the
 * only shared state: it is set in the constructor and cleared on the first unbind, so unbind may
 * run once only. The layout must hold every listed id, including the scroll container, the review
 * and action rows, and the internet hospital block, or construction fails.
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
 * Usable as a plain Unbinder, so whoever releases the bindings does not need the fragment type.
 */
public class AICompoundMedicamentFragMultiRecipe_ViewBinding implements Unbinder {
    /**
     * Set for the life of the bindings; null after unbind, which is how a second unbind is caught.
     */
    private AICompoundMedicamentFragMultiRecipe target;

    /**
     * source is the root view to search. The constructor fails fast with IllegalStateException on
     * the first missing id or wrong view class, naming the field from the quoted text. Assignments
     * made before that point remain on the fragment.
     */
    public AICompoundMedicamentFragMultiRecipe_ViewBinding(AICompoundMedicamentFragMultiRecipe target, View source) {
        this.target = target;

        // The page root is taken as a NestedScrollView, so the layout must wrap the page in that
        // class, or a subclass, at nsl_medicament_page.
        target.nslMedicamentPage = Utils.findRequiredViewAsType(source, R.id.nsl_medicament_page, "field 'nslMedicamentPage'", NestedScrollView.class);
        // The refund, complete, review, save-edit and delete-and-recreate views are all required
        // bindings too. They cannot be left out of the layout even if the fragment hides them.
        target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        target.tvCompleteMedicament = Utils.findRequiredViewAsType(source, R.id.tv_complete_medicament, "field 'tvCompleteMedicament'", TextView.class);
        target.llReviewRoot = Utils.findRequiredViewAsType(source, R.id.ll_review_root, "field 'llReviewRoot'", LinearLayout.class);
        target.llReviewStatus = Utils.findRequiredViewAsType(source, R.id.ll_review_status, "field 'llReviewStatus'", LinearLayout.class);
        target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_review_status, "field 'tvReviewStatus'", TextView.class);
        // Each row container and its text view are bound as separate fields, for example
        // llSaveEditRecipe and tvSaveEditRecipe, so code can show or hide the row apart from
        // setting its text.
        target.llSaveEditRecipe = Utils.findRequiredViewAsType(source, R.id.ll_save_edit_recipe, "field 'llSaveEditRecipe'", LinearLayout.class);
        target.tvSaveEditRecipe = Utils.findRequiredViewAsType(source, R.id.tv_save_edit_recipe, "field 'tvSaveEditRecipe'", TextView.class);
        target.llDelAndRecreateRecipe = Utils.findRequiredViewAsType(source, R.id.ll_del_and_recreate_recipe, "field 'llDelAndRecreateRecipe'", LinearLayout.class);
        target.tvDelAndRecreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_del_and_recreate_recipe, "field 'tvDelAndRecreateRecipe'", TextView.class);
        target.tvPatientMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.tv_patient_medicament_title, "field 'tvPatientMedicamentTitle'", TextView.class);
        target.tvSaveAsFrequentMed = Utils.findRequiredViewAsType(source, R.id.tv_save_as_frequent_med, "field 'tvSaveAsFrequentMed'", TextView.class);
        target.tvCurSelPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_cur_sel_pharmacy_name, "field 'tvCurSelPharmacyName'", TextView.class);
        // The field name does not follow its id, tv_cur_recipe_type_name. When renaming, update
        // the id argument, not only the field.
        target.tvCurSelRecipeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_cur_recipe_type_name, "field 'tvCurSelRecipeTypeName'", TextView.class);
        // findRequiredView returns an uncast View, so the field type must accept View;
        // viewNullWhite below is bound the same way.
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
        // The id recycler_chn_patent_med and, two lines down, fl_medicament_args_container break
        // the field naming pattern, so they must be checked against the layout, not inferred from
        // the field.
        target.rvChnPatentMed = Utils.findRequiredViewAsType(source, R.id.recycler_chn_patent_med, "field 'rvChnPatentMed'", RecyclerView.class);
        target.flMedicinesArgsContainer = Utils.findRequiredViewAsType(source, R.id.fl_medicament_args_container, "field 'flMedicinesArgsContainer'", FrameLayout.class);
        // tvDocNoteEdit reads tv_doctor_notes_edit, and tvDoctorNotes reads tv_doctor_notes. The
        // two ids are easy to swap without any compile error.
        target.tvDocNoteEdit = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes_edit, "field 'tvDocNoteEdit'", TextView.class);
        // Cast to AppCompatCheckedTextView, as are the next two fields and ctvPharmacyRemark. A
        // plain TextView at any of these ids makes the constructor throw.
        target.tvDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes, "field 'tvDoctorNotes'", AppCompatCheckedTextView.class);
        target.tvMedicineUsingMethod = Utils.findRequiredViewAsType(source, R.id.tv_medicine_using_method, "field 'tvMedicineUsingMethod'", AppCompatCheckedTextView.class);
        target.tvMedicineUsingTaboos = Utils.findRequiredViewAsType(source, R.id.tv_medicine_using_taboos, "field 'tvMedicineUsingTaboos'", AppCompatCheckedTextView.class);
        target.rlPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.rl_pharmacy_remark, "field 'rlPharmacyRemark'", RelativeLayout.class);
        target.ctvPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ctv_pharmacy_remark, "field 'ctvPharmacyRemark'", AppCompatCheckedTextView.class);
        target.viewNullWhite = Utils.findRequiredView(source, R.id.view_null_white, "field 'viewNullWhite'");
        target.tvAddMedicinesIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_add_medicines_introduction, "field 'tvAddMedicinesIntroduction'", TextView.class);
        target.tvMedicamentTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_medicament_total_amount, "field 'tvMedicamentTotalAmount'", TextView.class);
        // The recipe description and the internet hospital views are required. A layout without
        // them fails at this point rather than later, when the fragment uses them.
        target.tvRecipeDesc = Utils.findRequiredViewAsType(source, R.id.tv_recipe_desc, "field 'tvRecipeDesc'", TextView.class);
        target.tvInternetHospitalDesc = Utils.findRequiredViewAsType(source, R.id.tv_internet_hospital_desc, "field 'tvInternetHospitalDesc'", TextView.class);
        target.tvRegisterOnlineClinic = Utils.findRequiredViewAsType(source, R.id.tv_register_online_clinic, "field 'tvRegisterOnlineClinic'", TextView.class);
        target.llInternetHospitalDesc = Utils.findRequiredViewAsType(source, R.id.ll_internet_hospital_desc, "field 'llInternetHospitalDesc'", LinearLayout.class);
        // llRootView comes from id ll_root.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRootView'", LinearLayout.class);
        target.llSetAddress = Utils.findRequiredViewAsType(source, R.id.ll_set_address, "field 'llSetAddress'", LinearLayout.class);
        target.tvPatientAddress = Utils.findRequiredViewAsType(source, R.id.tv_patient_address, "field 'tvPatientAddress'", TextView.class);
        target.tvPatientNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_mobile, "field 'tvPatientNameMobile'", TextView.class);
        target.clPatientAddressNameMobile = Utils.findRequiredViewAsType(source, R.id.cl_patient_address_name_mobile, "field 'clPatientAddressNameMobile'", ConstraintLayout.class);
        target.tvResetAddress = Utils.findRequiredViewAsType(source, R.id.tv_reset_address, "field 'tvResetAddress'", TextView.class);
        target.rlModulePatientAddress = Utils.findRequiredViewAsType(source, R.id.rl_module_patient_address, "field 'rlModulePatientAddress'", RelativeLayout.class);
        target.rvRecipeTypeList = Utils.findRequiredViewAsType(source, R.id.rv_recipe_type_list, "field 'rvRecipeTypeList'", RecyclerView.class);
        target.llAddRecipe = Utils.findRequiredViewAsType(source, R.id.ll_add_recipe, "field 'llAddRecipe'", LinearLayout.class);
        target.tvDeleteRecipe = Utils.findRequiredViewAsType(source, R.id.tv_delete_recipe, "field 'tvDeleteRecipe'", TextView.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy so the shared reference can be cleared before the fields are reset.
        AICompoundMedicamentFragMultiRecipe target = this.target;
        // Reached with null only when unbind has already run, and that second call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any repeat call trips the check above.
        this.target = null;

        // Nulls every field the constructor assigned, in the same order, so the fragment stops
        // holding the view hierarchy. Fields added to the constructor need a matching line here,
        // and fragment code sees null after this call.
        target.nslMedicamentPage = null;
        target.tvRefund = null;
        target.tvCompleteMedicament = null;
        target.llReviewRoot = null;
        target.llReviewStatus = null;
        target.tvReviewStatus = null;
        target.llSaveEditRecipe = null;
        target.tvSaveEditRecipe = null;
        target.llDelAndRecreateRecipe = null;
        target.tvDelAndRecreateRecipe = null;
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
        target.tvDeleteRecipe = null;
    }
}
