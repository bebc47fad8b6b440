/*
 * Connects an AgreementRecipeAct to the views of its layout: the constructor looks up each view id
 * under a root view and stores it, with the declared type, in a field of the activity. Later,
 * unbind sets every one of those fields back to null. The one-argument constructor uses the
 * activity window's decor view as the root, so it must run after the activity's content view is
 * set. Bindings last from that constructor until a single unbind call, after which the activity
 * must not read the fields.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.DiseaseTagView;
import com.obmevio.bailuyiguan.mvp.widget.EditTextX;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.google.android.flexbox.FlexboxLayout;

public class AgreementRecipeAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; null after unbind, which is how a second unbind is
     * detected.
     */
    private AgreementRecipeAct target;

    public AgreementRecipeAct_ViewBinding(AgreementRecipeAct target) {
        // Uses the whole window's decor view, so any view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root explicitly so the same lookups can run against a view other than the decor
     * view.
     */
    public AgreementRecipeAct_ViewBinding(AgreementRecipeAct target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source and the view to be of the given class,
        // otherwise it throws with the quoted field name in the error. A layout change that drops
        // or retypes a view fails here rather than later with a null field.
        target.appTitlebar = Utils.findRequiredViewAsType(source, R.id.app_titlebar, "field 'appTitlebar'", AppTitlebar.class);
        target.nslMedicamentPage = Utils.findRequiredViewAsType(source, R.id.nsl_medicament_page, "field 'nslMedicamentPage'", NestedScrollView.class);
        target.tvCompleteMedicament = Utils.findRequiredViewAsType(source, R.id.tv_complete_medicament, "field 'tvCompleteMedicament'", TextView.class);
        // The pharmacy-related ids (tv_cur_sel_pharmacy_name, tv_pharmacy_info,
        // tv_change_pharmacy) are all bound as plain TextView.
        target.tvCurSelPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_cur_sel_pharmacy_name, "field 'tvCurSelPharmacyName'", TextView.class);
        target.tvPharmacyInfo = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_info, "field 'tvPharmacyInfo'", TextView.class);
        target.tvChangePharmacy = Utils.findRequiredViewAsType(source, R.id.tv_change_pharmacy, "field 'tvChangePharmacy'", TextView.class);
        // Medicine list views, bound by id: label views for counts and total weight, their
        // LinearLayout rows, a FlexboxLayout and two RecyclerViews for the lists.
        target.tvAdjustMedicines = Utils.findRequiredViewAsType(source, R.id.tv_adjust_medicines, "field 'tvAdjustMedicines'", TextView.class);
        target.tvMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_medicine_num, "field 'tvMedicineNum'", TextView.class);
        target.tvMedicineTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_medicine_total_weight, "field 'tvMedicineTotalWeight'", TextView.class);
        target.llMedicineNumWeight = Utils.findRequiredViewAsType(source, R.id.ll_medicine_num_weight, "field 'llMedicineNumWeight'", LinearLayout.class);
        target.llChnPatentMedNum = Utils.findRequiredViewAsType(source, R.id.ll_chn_patent_med_num, "field 'llChnPatentMedNum'", LinearLayout.class);
        target.tvChnPatentMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_chn_patent_medicine_num, "field 'tvChnPatentMedicineNum'", TextView.class);
        target.flexListMedicines = Utils.findRequiredViewAsType(source, R.id.flex_list_medicines, "field 'flexListMedicines'", FlexboxLayout.class);
        target.rvListMedicines = Utils.findRequiredViewAsType(source, R.id.rv_list_medicines, "field 'rvListMedicines'", RecyclerView.class);
        target.rvChnPatentMed = Utils.findRequiredViewAsType(source, R.id.rv_chn_patent_med, "field 'rvChnPatentMed'", RecyclerView.class);
        // The field name and the id differ here (replaceableMedicinesFooter from
        // footer_replaceable_medicines), so a search by one will not find the other.
        target.replaceableMedicinesFooter = Utils.findRequiredViewAsType(source, R.id.footer_replaceable_medicines, "field 'replaceableMedicinesFooter'", LinearLayout.class);
        target.tvReplaceableMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_replaceable_medicine_num, "field 'tvReplaceableMedicineNum'", TextView.class);
        target.tvReplaceMedicine = Utils.findRequiredViewAsType(source, R.id.tv_replace_medicine, "field 'tvReplaceMedicine'", TextView.class);
        // Field and id names differ again: flMedicinesArgsContainer is bound to
        // fl_medicament_args_container.
        target.flMedicinesArgsContainer = Utils.findRequiredViewAsType(source, R.id.fl_medicament_args_container, "field 'flMedicinesArgsContainer'", FrameLayout.class);
        // Plain EditText fields for the agreement recipe's name and efficacy text.
        target.etAgreementRecipeName = Utils.findRequiredViewAsType(source, R.id.et_agreement_recipe_name, "field 'etAgreementRecipeName'", EditText.class);
        target.etAgreementRecipeEfficacy = Utils.findRequiredViewAsType(source, R.id.et_agreement_recipe_efficacy, "field 'etAgreementRecipeEfficacy'", EditText.class);
        // The three visibility RadioButtons are bound separately from their RadioGroup, so code
        // can check one button directly or read the group's checked id.
        target.rbRecipeVisibilityPositive = Utils.findRequiredViewAsType(source, R.id.rb_recipe_visibility_positive, "field 'rbRecipeVisibilityPositive'", RadioButton.class);
        target.rbRecipeVisibilityNegative = Utils.findRequiredViewAsType(source, R.id.rb_recipe_visibility_negative, "field 'rbRecipeVisibilityNegative'", RadioButton.class);
        target.rbRecipeVisibilityAllInvisible = Utils.findRequiredViewAsType(source, R.id.rb_recipe_visibility_all_invisible, "field 'rbRecipeVisibilityAllInvisible'", RadioButton.class);
        target.rgRecipeVisibility = Utils.findRequiredViewAsType(source, R.id.rg_recipe_visibility, "field 'rgRecipeVisibility'", RadioGroup.class);
        // Cost and price each bind a content TextView plus a LinearLayout; the ctv-prefixed fields
        // here are bound as plain TextView, so only TextView methods are available through them.
        target.ctvMedicamentCostContent = Utils.findRequiredViewAsType(source, R.id.ctv_medicament_cost_content, "field 'ctvMedicamentCostContent'", TextView.class);
        target.llMedicamentCost = Utils.findRequiredViewAsType(source, R.id.ll_medicament_cost, "field 'llMedicamentCost'", LinearLayout.class);
        target.ctvMedicamentPriceContent = Utils.findRequiredViewAsType(source, R.id.ctv_medicament_price_content, "field 'ctvMedicamentPriceContent'", TextView.class);
        target.llMedicamentPrice = Utils.findRequiredViewAsType(source, R.id.ll_medicament_price, "field 'llMedicamentPrice'", LinearLayout.class);
        // Two DiseaseTagView fields, with EditTextX fields for the same two topics bound at the
        // end of the list.
        target.tgvPatientComplaint = Utils.findRequiredViewAsType(source, R.id.tgv_patient_complaint, "field 'tgvPatientComplaint'", DiseaseTagView.class);
        target.tgvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tgv_disease_name, "field 'tgvDiseaseName'", DiseaseTagView.class);
        // Doctor note and pharmacy remark are typed AppCompatCheckedTextView, so their checked
        // state can be read through these fields.
        target.ctvDocNote = Utils.findRequiredViewAsType(source, R.id.ctv_doc_note, "field 'ctvDocNote'", AppCompatCheckedTextView.class);
        target.llDocNote = Utils.findRequiredViewAsType(source, R.id.ll_doc_note, "field 'llDocNote'", LinearLayout.class);
        target.ctvPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ctv_pharmacy_remark, "field 'ctvPharmacyRemark'", AppCompatCheckedTextView.class);
        target.llPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ll_pharmacy_remark, "field 'llPharmacyRemark'", LinearLayout.class);
        target.ctvRecipePromotionalPhotoContent = Utils.findRequiredViewAsType(source, R.id.ctv_recipe_promotional_photo_content, "field 'ctvRecipePromotionalPhotoContent'", TextView.class);
        target.llRecipePromotionalPhoto = Utils.findRequiredViewAsType(source, R.id.ll_recipe_promotional_photo, "field 'llRecipePromotionalPhoto'", LinearLayout.class);
        target.etxPatientComplaint = Utils.findRequiredViewAsType(source, R.id.etx_patient_complaint, "field 'etxPatientComplaint'", EditTextX.class);
        target.etxDiseaseName = Utils.findRequiredViewAsType(source, R.id.etx_disease_name, "field 'etxDiseaseName'", EditTextX.class);
    }

    @Override
    public void unbind() {
        AgreementRecipeAct target = this.target;
        // Clearing target first makes a repeated unbind throw instead of silently nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's references to the view tree; after this,
        // any use of these fields in the activity gives a NullPointerException.
        target.appTitlebar = null;
        target.nslMedicamentPage = null;
        target.tvCompleteMedicament = null;
        target.tvCurSelPharmacyName = null;
        target.tvPharmacyInfo = null;
        target.tvChangePharmacy = null;
        target.tvAdjustMedicines = null;
        target.tvMedicineNum = null;
        target.tvMedicineTotalWeight = null;
        target.llMedicineNumWeight = null;
        target.llChnPatentMedNum = null;
        target.tvChnPatentMedicineNum = null;
        target.flexListMedicines = null;
        target.rvListMedicines = null;
        target.rvChnPatentMed = null;
        target.replaceableMedicinesFooter = null;
        target.tvReplaceableMedicineNum = null;
        target.tvReplaceMedicine = null;
        target.flMedicinesArgsContainer = null;
        target.etAgreementRecipeName = null;
        target.etAgreementRecipeEfficacy = null;
        target.rbRecipeVisibilityPositive = null;
        target.rbRecipeVisibilityNegative = null;
        target.rbRecipeVisibilityAllInvisible = null;
        target.rgRecipeVisibility = null;
        target.ctvMedicamentCostContent = null;
        target.llMedicamentCost = null;
        target.ctvMedicamentPriceContent = null;
        target.llMedicamentPrice = null;
        target.tgvPatientComplaint = null;
        target.tgvDiseaseName = null;
        target.ctvDocNote = null;
        target.llDocNote = null;
        target.ctvPharmacyRemark = null;
        target.llPharmacyRemark = null;
        target.ctvRecipePromotionalPhotoContent = null;
        target.llRecipePromotionalPhoto = null;
        target.etxPatientComplaint = null;
        target.etxDiseaseName = null;
    }
}
