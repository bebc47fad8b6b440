/*
 * Binds views for CompoundMedicamentAct in the Butter Knife style. The constructor looks up each
 * required view by resource id inside a root view, casts it to the field's declared type and
 * assigns it straight onto the activity's fields. It also attaches one debounced click listener,
 * on the "view medicament detail" text, which forwards clicks to target.onViewClicked. unbind()
 * undoes this by nulling the same fields and removing that listener. It may be called only once,
 * and only after the constructor has completed.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

/**
 * Implements Unbinder so the activity can keep the returned object and call unbind() during
 * teardown, releasing its view references.
 */
public class CompoundMedicamentAct_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the binding is live. unbind() sets it to null, and a null value is
     * how a second unbind() call is detected and rejected.
     */
    private CompoundMedicamentAct target;

    /**
     * The clickable detail view, kept in its own field because unbind() must still reach it to
     * remove the listener after the activity's copy of the reference has been nulled.
     */
    private View viewMedicamentDetail;

    /**
     * Uses the window's decor view as the search root, so it only works after the activity has set
     * its content view. Called earlier, the first required lookup fails and throws.
     */
    public CompoundMedicamentAct_ViewBinding(CompoundMedicamentAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The root can be any view whose subtree holds all the ids below. The target is final because
     * the anonymous click listener captures it and calls back into it.
     */
    public CompoundMedicamentAct_ViewBinding(final CompoundMedicamentAct target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class. If the id
        // is absent or the view has another type, it throws IllegalStateException, and the quoted
        // description only names the field in that message. A layout change that drops or retypes
        // any id here therefore fails at bind time, not later.
        target.appTitlebar = Utils.findRequiredViewAsType(source, R.id.app_titlebar, "field 'appTitlebar'", AppTitlebar.class);
        target.nslMedicamentPage = Utils.findRequiredViewAsType(source, R.id.nsl_medicament_page, "field 'nslMedicamentPage'", NestedScrollView.class);
        target.tvReviewRecipe = Utils.findRequiredViewAsType(source, R.id.tv_review_recipe, "field 'tvReviewRecipe'", TextView.class);
        target.tvCompleteMedicament = Utils.findRequiredViewAsType(source, R.id.tv_complete_medicament, "field 'tvCompleteMedicament'", TextView.class);
        target.tvPatientMedicamentTitle = Utils.findRequiredViewAsType(source, R.id.tv_patient_medicament_title, "field 'tvPatientMedicamentTitle'", TextView.class);
        target.tvSaveAsFrequentMed = Utils.findRequiredViewAsType(source, R.id.tv_save_as_frequent_med, "field 'tvSaveAsFrequentMed'", TextView.class);
        target.tvCurSelPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_cur_sel_pharmacy_name, "field 'tvCurSelPharmacyName'", TextView.class);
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
        // The resource id (recycler_chn_patent_med) does not follow the field name, so renaming
        // either side needs this line checked by hand.
        target.rvChnPatentMed = Utils.findRequiredViewAsType(source, R.id.recycler_chn_patent_med, "field 'rvChnPatentMed'", RecyclerView.class);
        // Here the id says "medicament" while the field says "Medicines". The mapping rests only
        // on this call, not on any naming rule.
        target.flMedicinesArgsContainer = Utils.findRequiredViewAsType(source, R.id.fl_medicament_args_container, "field 'flMedicinesArgsContainer'", FrameLayout.class);
        target.ctvDocNote = Utils.findRequiredViewAsType(source, R.id.ctv_doc_note, "field 'ctvDocNote'", AppCompatCheckedTextView.class);
        target.llDocNote = Utils.findRequiredViewAsType(source, R.id.ll_doc_note, "field 'llDocNote'", LinearLayout.class);
        target.llPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ll_pharmacy_remark, "field 'llPharmacyRemark'", LinearLayout.class);
        target.ctvPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ctv_pharmacy_remark, "field 'ctvPharmacyRemark'", AppCompatCheckedTextView.class);
        target.ivSetRecipeSettingVisibility = Utils.findRequiredViewAsType(source, R.id.iv_set_recipe_setting_visibility, "field 'ivSetRecipeSettingVisibility'", AppCheckedImageView.class);
        target.llRecipeSetting = Utils.findRequiredViewAsType(source, R.id.ll_recipe_setting, "field 'llRecipeSetting'", LinearLayout.class);
        target.llRevisitAndTrace = Utils.findRequiredViewAsType(source, R.id.ll_revisit_and_trace, "field 'llRevisitAndTrace'", LinearLayout.class);
        target.tvRevisitAndTraceText = Utils.findRequiredViewAsType(source, R.id.tv_revisit_and_trace_text, "field 'tvRevisitAndTraceText'", TextView.class);
        target.rbVisible = Utils.findRequiredViewAsType(source, R.id.rb_visible, "field 'rbVisible'", RadioButton.class);
        target.rbInvisible = Utils.findRequiredViewAsType(source, R.id.rb_invisible, "field 'rbInvisible'", RadioButton.class);
        target.llMedicamentVisibility = Utils.findRequiredViewAsType(source, R.id.ll_medicament_visibility, "field 'llMedicamentVisibility'", LinearLayout.class);
        target.rgMedicamentVisibility = Utils.findRequiredViewAsType(source, R.id.rg_medicament_visibility, "field 'rgMedicamentVisibility'", RadioGroup.class);
        target.rbRecipeSimplePurchase = Utils.findRequiredViewAsType(source, R.id.rb_recipe_simple_purchase, "field 'rbRecipeSimplePurchase'", RadioButton.class);
        target.rbRecipeMultiplePurchases = Utils.findRequiredViewAsType(source, R.id.rb_recipe_multiple_purchases, "field 'rbRecipeMultiplePurchases'", RadioButton.class);
        target.rgRecipePurchaseNum = Utils.findRequiredViewAsType(source, R.id.rg_recipe_purchase_num, "field 'rgRecipePurchaseNum'", RadioGroup.class);
        target.llRecipePurchaseNum = Utils.findRequiredViewAsType(source, R.id.ll_recipe_purchase_num, "field 'llRecipePurchaseNum'", LinearLayout.class);
        // The "ctv" prefix notwithstanding, the view is bound and cast as a plain TextView. The
        // field's declared type must match TextView or one of its supertypes for the assignment to
        // compile.
        target.ctvMedicamentFeeContent = Utils.findRequiredViewAsType(source, R.id.ctv_medicament_fee_content, "field 'ctvMedicamentFeeContent'", TextView.class);
        // The "ll" prefix notwithstanding, this view is cast to ConstraintLayout. If the layout
        // declares a LinearLayout for this id, the cast check throws when the activity binds.
        target.llItemPlusMoney = Utils.findRequiredViewAsType(source, R.id.ll_item_plus_money, "field 'llItemPlusMoney'", ConstraintLayout.class);
        target.llDetailPlusMoney = Utils.findRequiredViewAsType(source, R.id.ll_detail_plus_money, "field 'llDetailPlusMoney'", LinearLayout.class);
        target.llItemServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_item_service_money, "field 'llItemServiceMoney'", ConstraintLayout.class);
        target.llDetailServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_detail_service_money, "field 'llDetailServiceMoney'", LinearLayout.class);
        target.tvMedicamentPrice = Utils.findRequiredViewAsType(source, R.id.tv_medicament_price, "field 'tvMedicamentPrice'", TextView.class);
        target.tvMedicinesDiscount = Utils.findRequiredViewAsType(source, R.id.tv_medicines_discount, "field 'tvMedicinesDiscount'", TextView.class);
        target.llMedicinesDiscount = Utils.findRequiredViewAsType(source, R.id.ll_medicines_discount, "field 'llMedicinesDiscount'", LinearLayout.class);
        target.tvServiceFeePromptB = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_prompt_b, "field 'tvServiceFeePromptB'", TextView.class);
        target.tvMedicamentOriginalProcessingCost = Utils.findRequiredViewAsType(source, R.id.tv_medicament_original_processing_cost, "field 'tvMedicamentOriginalProcessingCost'", TextView.class);
        target.tvMedicamentProcessingCost = Utils.findRequiredViewAsType(source, R.id.tv_medicament_processing_cost, "field 'tvMedicamentProcessingCost'", TextView.class);
        target.tvPatientTip = Utils.findRequiredViewAsType(source, R.id.tv_patient_tip, "field 'tvPatientTip'", TextView.class);
        target.tvMedicamentTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_medicament_total_amount, "field 'tvMedicamentTotalAmount'", TextView.class);
        target.tvDiscountProcessingCost = Utils.findRequiredViewAsType(source, R.id.tv_discount_processing_cost, "field 'tvDiscountProcessingCost'", TextView.class);
        target.llMedicamentDetail = Utils.findRequiredViewAsType(source, R.id.ll_medicament_detail, "field 'llMedicamentDetail'", LinearLayout.class);
        // Unlike the other lookups, this uses findRequiredView with no cast, because the same view
        // serves both a field and a click method. The description names both, so a missing id
        // reports both uses.
        View view = Utils.findRequiredView(source, R.id.tv_view_medicament_detail, "field 'tvViewMedicamentDetail' and method 'onViewClicked'");
        // The type check is done separately by castView, after lookup. The raw View is still
        // needed below for the listener and for unbind().
        target.tvViewMedicamentDetail = Utils.castView(view, R.id.tv_view_medicament_detail, "field 'tvViewMedicamentDetail'", TextView.class);
        // Retained so unbind() can detach the listener without going through target, whose field
        // it will already have cleared.
        viewMedicamentDetail = view;
        // Butter Knife's DebouncingOnClickListener drops further clicks until a posted re-enable
        // runs on the main thread. A rapid double tap therefore reaches onViewClicked once, not
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view on, so onViewClicked can tell which view fired if it is
                // shared with other click sources.
                target.onViewClicked(clicked);
            }
        });
        // Binding continues after the listener is set. A missing id from here on throws after the
        // listener is already attached, and the half-built binding object is never returned to the
        // caller.
        target.ivServiceFeeIntro = Utils.findRequiredViewAsType(source, R.id.iv_service_fee_intro, "field 'ivServiceFeeIntro'", ImageView.class);
        target.ctvServiceFeeContent = Utils.findRequiredViewAsType(source, R.id.ctv_service_fee_content, "field 'ctvServiceFeeContent'", TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        // Bound as a bare View with no type check, so any view type with this id satisfies the
        // binding.
        target.viewNullWhite = Utils.findRequiredView(source, R.id.view_null_white, "field 'viewNullWhite'");
        target.tvAddMedicinesIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_add_medicines_introduction, "field 'tvAddMedicinesIntroduction'", TextView.class);
        target.tvRecipeDesc = Utils.findRequiredViewAsType(source, R.id.tv_recipe_desc, "field 'tvRecipeDesc'", TextView.class);
        target.tvInternetHospitalDesc = Utils.findRequiredViewAsType(source, R.id.tv_internet_hospital_desc, "field 'tvInternetHospitalDesc'", TextView.class);
        target.tvRegisterOnlineClinic = Utils.findRequiredViewAsType(source, R.id.tv_register_online_clinic, "field 'tvRegisterOnlineClinic'", TextView.class);
        target.llInternetHospitalDesc = Utils.findRequiredViewAsType(source, R.id.ll_internet_hospital_desc, "field 'llInternetHospitalDesc'", LinearLayout.class);
        // Field and id differ again (ll_root versus llRootView). The field is typed LinearLayout,
        // so the root in the layout must be one.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRootView'", LinearLayout.class);
        target.ivRecipeTypeIntro = Utils.findRequiredViewAsType(source, R.id.iv_recipe_type_intro, "field 'ivRecipeTypeIntro'", ImageView.class);
        target.ivServiceMoneyReduction = Utils.findRequiredViewAsType(source, R.id.iv_service_money_reduction, "field 'ivServiceMoneyReduction'", ImageView.class);
        target.tvServiceMoneyReductionContent = Utils.findRequiredViewAsType(source, R.id.tv_service_money_reduction_content, "field 'tvServiceMoneyReductionContent'", TextView.class);
        target.llSetAddress = Utils.findRequiredViewAsType(source, R.id.ll_set_address, "field 'llSetAddress'", LinearLayout.class);
        target.tvPatientAddress = Utils.findRequiredViewAsType(source, R.id.tv_patient_address, "field 'tvPatientAddress'", TextView.class);
        target.tvPatientNameMobile = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_mobile, "field 'tvPatientNameMobile'", TextView.class);
        // The three fields before this are views inside the patient address block, and this
        // container and the one on the next lines hold them. All are bound independently by id, so
        // nesting in the layout is not checked here.
        target.clPatientAddressNameMobile = Utils.findRequiredViewAsType(source, R.id.cl_patient_address_name_mobile, "field 'clPatientAddressNameMobile'", ConstraintLayout.class);
        target.tvResetAddress = Utils.findRequiredViewAsType(source, R.id.tv_reset_address, "field 'tvResetAddress'", TextView.class);
        target.rlModulePatientAddress = Utils.findRequiredViewAsType(source, R.id.rl_module_patient_address, "field 'rlModulePatientAddress'", RelativeLayout.class);
        target.tvNoMedicineDiscount = Utils.findRequiredViewAsType(source, R.id.tv_no_medicine_discount, "field 'tvNoMedicineDiscount'", TextView.class);
        target.tvMedicineDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_medicine_discount_rate, "field 'tvMedicineDiscountRate'", TextView.class);
        target.tvMedicineDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_medicine_discount_amount, "field 'tvMedicineDiscountAmount'", TextView.class);
        target.clMedicineDiscount = Utils.findRequiredViewAsType(source, R.id.cl_medicine_discount, "field 'clMedicineDiscount'", ConstraintLayout.class);
        // Last lookup. Only once every line above has succeeded is the binding complete and the
        // object returned to the activity.
        target.tvMedicineDiscountDetail = Utils.findRequiredViewAsType(source, R.id.tv_medicine_discount_detail, "field 'tvMedicineDiscountDetail'", TextView.class);
    }

    /**
     * Releases the activity's references to the bound views. Call it once, at teardown. After it
     * returns, any activity code that reads these fields gets null.
     */
    @Override
    public void unbind() {
        // Copies target to a local first, because the field itself is cleared before the nulling
        // below and the local is what those lines write through.
        CompoundMedicamentAct target = this.target;
        // A second call, after this.target was set to null, fails here rather than silently
        // nulling an activity's fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even if a later line threw, this binding would
        // already count as used and a retry would hit the check above.
        this.target = null;

        // Each line drops one view reference, in the same order as the constructor set them.
        // Adding a binding above needs a matching null here, or the activity keeps that view after
        // teardown.
        target.appTitlebar = null;
        target.nslMedicamentPage = null;
        target.tvReviewRecipe = null;
        target.tvCompleteMedicament = null;
        target.tvPatientMedicamentTitle = null;
        target.tvSaveAsFrequentMed = null;
        target.tvCurSelPharmacyName = null;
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
        target.ctvDocNote = null;
        target.llDocNote = null;
        target.llPharmacyRemark = null;
        target.ctvPharmacyRemark = null;
        target.ivSetRecipeSettingVisibility = null;
        target.llRecipeSetting = null;
        target.llRevisitAndTrace = null;
        target.tvRevisitAndTraceText = null;
        target.rbVisible = null;
        target.rbInvisible = null;
        target.llMedicamentVisibility = null;
        target.rgMedicamentVisibility = null;
        target.rbRecipeSimplePurchase = null;
        target.rbRecipeMultiplePurchases = null;
        target.rgRecipePurchaseNum = null;
        target.llRecipePurchaseNum = null;
        target.ctvMedicamentFeeContent = null;
        target.llItemPlusMoney = null;
        target.llDetailPlusMoney = null;
        target.llItemServiceMoney = null;
        target.llDetailServiceMoney = null;
        target.tvMedicamentPrice = null;
        target.tvMedicinesDiscount = null;
        target.llMedicinesDiscount = null;
        target.tvServiceFeePromptB = null;
        target.tvMedicamentOriginalProcessingCost = null;
        target.tvMedicamentProcessingCost = null;
        target.tvPatientTip = null;
        target.tvMedicamentTotalAmount = null;
        target.tvDiscountProcessingCost = null;
        target.llMedicamentDetail = null;
        // The activity's copy of the detail view is dropped here, but the listener on it stays
        // attached until the retained reference is handled at the end.
        target.tvViewMedicamentDetail = null;
        target.ivServiceFeeIntro = null;
        target.ctvServiceFeeContent = null;
        target.tvServiceFee = null;
        target.viewNullWhite = null;
        target.tvAddMedicinesIntroduction = null;
        target.tvRecipeDesc = null;
        target.tvInternetHospitalDesc = null;
        target.tvRegisterOnlineClinic = null;
        target.llInternetHospitalDesc = null;
        target.llRootView = null;
        target.ivRecipeTypeIntro = null;
        target.ivServiceMoneyReduction = null;
        target.tvServiceMoneyReductionContent = null;
        target.llSetAddress = null;
        target.tvPatientAddress = null;
        target.tvPatientNameMobile = null;
        target.clPatientAddressNameMobile = null;
        target.tvResetAddress = null;
        target.rlModulePatientAddress = null;
        target.tvNoMedicineDiscount = null;
        target.tvMedicineDiscountRate = null;
        target.tvMedicineDiscountAmount = null;
        target.clMedicineDiscount = null;
        target.tvMedicineDiscountDetail = null;

        // Removing the listener stops a late click, for example one still queued on the main
        // thread, from calling onViewClicked on an activity whose fields are now null.
        viewMedicamentDetail.setOnClickListener(null);
        // Cleared last, so this binding holds no view and no activity once unbind() returns.
        viewMedicamentDetail = null;
    }
}
