/*
 * Connects the fields of AICompoundMedicamentFragMultiRecipeNew to views in its inflated layout,
 * and later lets them go. The constructor looks up each id under the given root view, checks its
 * class, and writes the result straight into the fragment's fields. unbind sets those same fields
 * back to null. The only state kept here is the fragment reference. The order of use is therefore
 * one construction after the layout exists, then at most one unbind, because a second unbind
 * throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Implements Unbinder so that a caller can release the bindings through that interface without
 * knowing the fragment's type.
 */
public class AICompoundMedicamentFragMultiRecipeNew_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind reads its null value to detect a
     * repeated call.
     */
    private AICompoundMedicamentFragMultiRecipeNew target;

    /**
     * Each id is searched for under source, so source must be the root view that contains them
     * all. Every binding is required: if an id is missing, ButterKnife throws
     * IllegalStateException with the quoted "field '...'" text in the message. Fields assigned
     * before that failure stay set on the fragment.
     */
    public AICompoundMedicamentFragMultiRecipeNew_ViewBinding(AICompoundMedicamentFragMultiRecipeNew target,
            View source) {
        this.target = target;

        // findRequiredViewAsType both finds the view and casts it to the passed class. A view of
        // another class at that id is reported as an IllegalStateException, not a
        // ClassCastException.
        target.tvPatientMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.tv_patient_medicament_title, "field 'tvPatientMedicamentTitle'", TextView.class);
        target.tvSaveAsFrequentMed = Utils.findRequiredViewAsType(source, R.id.tv_save_as_frequent_med, "field 'tvSaveAsFrequentMed'", TextView.class);
        target.tvCurSelPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_cur_sel_pharmacy_name, "field 'tvCurSelPharmacyName'", TextView.class);
        // Field and id names differ here (field tvCurSelRecipeTypeName, id
        // tv_cur_recipe_type_name). A rename on either side must keep this id argument matching
        // the layout.
        target.tvCurSelRecipeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_cur_recipe_type_name, "field 'tvCurSelRecipeTypeName'", TextView.class);
        // findRequiredView does no cast and returns a plain View, so the field's declared type
        // must accept a View; the same holds for viewNullWhite below.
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
        // The id is recycler_chn_patent_med, not an rv_ name; flMedicinesArgsContainer below
        // likewise reads fl_medicament_args_container.
        target.rvChnPatentMed = Utils.findRequiredViewAsType(source, R.id.recycler_chn_patent_med, "field 'rvChnPatentMed'", RecyclerView.class);
        target.flMedicinesArgsContainer = Utils.findRequiredViewAsType(source, R.id.fl_medicament_args_container, "field 'flMedicinesArgsContainer'", FrameLayout.class);
        // Field tvDocNoteEdit is bound to id tv_doctor_notes_edit, while tvDoctorNotes on the next
        // line takes tv_doctor_notes; swapping the two ids would compile but cast the wrong views.
        target.tvDocNoteEdit = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes_edit, "field 'tvDocNoteEdit'", TextView.class);
        // These three notes views, and ctvPharmacyRemark below, are cast to
        // AppCompatCheckedTextView. The layout must therefore place that class or a subclass at
        // these ids, or the lookup fails.
        target.tvDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes, "field 'tvDoctorNotes'", AppCompatCheckedTextView.class);
        target.tvMedicineUsingMethod = Utils.findRequiredViewAsType(source, R.id.tv_medicine_using_method, "field 'tvMedicineUsingMethod'", AppCompatCheckedTextView.class);
        target.tvMedicineUsingTaboos = Utils.findRequiredViewAsType(source, R.id.tv_medicine_using_taboos, "field 'tvMedicineUsingTaboos'", AppCompatCheckedTextView.class);
        target.rlPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.rl_pharmacy_remark, "field 'rlPharmacyRemark'", RelativeLayout.class);
        target.ctvPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ctv_pharmacy_remark, "field 'ctvPharmacyRemark'", AppCompatCheckedTextView.class);
        target.viewNullWhite = Utils.findRequiredView(source, R.id.view_null_white, "field 'viewNullWhite'");
        target.tvAddMedicinesIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_add_medicines_introduction, "field 'tvAddMedicinesIntroduction'", TextView.class);
        target.tvMedicamentTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_medicament_total_amount, "field 'tvMedicamentTotalAmount'", TextView.class);
        // Field llRootView reads the id ll_root, so the names do not line up one to one.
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
        // Works on a local copy so that this.target can be cleared at once, before any field is
        // touched.
        AICompoundMedicamentFragMultiRecipeNew target = this.target;
        // A null here means unbind already ran, and a repeated call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind stop at the check above.
        this.target = null;

        // Every field the constructor set is nulled, which drops the fragment's references to the
        // view tree even while the fragment object lives on. This list must cover the same fields
        // as the constructor. Fragment code that reads these fields after unbind sees null.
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
