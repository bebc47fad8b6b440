/*
 * Holds ready references to the views of one activity's screen, looked up once by ID in the
 * constructor so callers read them as public fields instead of repeating findViewById. The
 * constructor must run after the activity's layout has been set, and any ID missing from that
 * layout leaves its field null. The fields carry no state of their own; whoever holds this object
 * fills and shows the views. getRepealFunc reuses the title bar reference found in the constructor
 * to put a 20dp icon into the bar's menu container and hands that container back for click
 * handling.
 */
package com.obmevio.bailuyiguan.bean.ViewFinder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 包含了处方详情页的view实例，并提供在标题栏添加撤销按钮的方法
 */

public class PreDtlVF {
    /**
     * Every field is public and non-final, so callers can read it or even replace it; nothing in
     * this class checks for null after the lookups.
     */
    public LinearLayout llPricingPage, llShowElectronicSide;
    public NestedScrollView slvPrescriptionDetails;
    public AppTitlebar tlbar;
    public FrameLayout flWatchPreFlowState;
    /**
     * The five flow-state images are found under five separate IDs, numbered one to five, so
     * callers address each step by its own field rather than by index.
     */
    public ImageView ivFlowState1, ivFlowState2, ivFlowState3, ivFlowState4, ivFlowState5;
    public RelativeLayout rlContentView;
    public TextView tvAdjustlogDetails;
    public ConstraintLayout clAdjustLog;
    /**
     * These RecyclerViews are only found here; adapters and layout managers have to be attached by
     * the caller before they show anything.
     */
    public RecyclerView rvAdjustLog, rvExpressSummary, rvInquiryImgs, rvListMedicines;
    public LinearLayout llExpressInfo, llTargetAddress, llShowMedicinesDetails, llShowAccessoriesDetails;
    public TextView tvConsigneeAndMobile;
    /**
     * Despite the tv prefix, this field holds an AppCheckedImageView, the same type as
     * ivRecipePriceDetailVisibility, so callers use that class's API rather than TextView's.
     */
    public AppCheckedImageView tvHideMobile;
    /**
     * tvDDExpress is bound to the ID tv_delivery_dispensary_express, which differs from
     * tvDeliveryDispensary bound further down.
     */
    public TextView tvTargetAddress, tvDDExpress, tvGetExpressDetails, tvMedicineTitle,
            tvPatientInfo, tvElectronicRecipe;
    public LinearLayout llDiseaseIntro, llHistoryOfPresentIllness, llPatientDisease, llCustomMedicines,
            llMedicineTaboos, llRevisitedTime, llDoctorNotes, llPharmacyRemark, llMedicalInstitution, llMedicalPlace, llPreImgContainer;
    public TextView tvDiseaseIntro, tvHistoryOfPresentIllness, tvPatientComplaint, tvPatientDisease,
            tvMedicinTaboos, tvAutoAddByPharmacy, tvRevisitedTime, tvDoctorNotes, tvPharmacyRemark, tvMedicalInstitution, tvMedicalPlace,
            tvPharmacyAndRecipeType, tvCustomMedicinesNum, tvCustomMedicinesWeight;
    /**
     * Both FlexboxLayouts are only found here; any child views inside them are added by callers.
     */
    public FlexboxLayout flexShowAddedMedicines, flexShowAddedAccessories;
    public ImageView ivPreImg1, ivPreImg2, ivPreImg3, ivDoctorSign;
    public TextView tvDoctorName, tvPrescriptionTime, tvMedicineDetails, tvDeliveryDispensary,
            tvExpressInfo, tvSchemeSetting;
    public LinearLayout llDeliveryDispensary, llSchemeSetting, llRecipePriceDetail, llServiceFee;
    /**
     * rlMSContainer is bound to rl_medication_specification, rlSendRecipe to rl_confirm_send and
     * rlSentRecipe to rl_pre_confirmed, so the field names do not match their IDs word for word.
     */
    public RelativeLayout rlMSContainer, rlDiagnosticTips, rlProcessCost, rlMedicineDiscount, rlSendRecipe, rlSentRecipe;
    public AppCheckedImageView ivRecipePriceDetailVisibility;
    public ImageView ivRecipeDetailDivider, ivUselessPre;
    public TextView tvMedicineFeeTitle, tvMedicineFee, tvServiceFee, tvAdditionalFeesTitle, tvAdditionalFees,
            tvProcessCost, tvDiscountFormula, tvDiscountAmount, tvTotal, tvAdjustmentPre, tvSendRecipeToWechat,
            tvConfirmSend, tvStartChat, tvPrescribeAgain, tvSaveAsCommonRecipe, tvPatientAddress, tvPatientNameMobile;
    public LinearLayout llRecipeDetailBottomBar;
    public ConstraintLayout clPatientAddressNameMobile;

    /**
     * Runs every lookup against the activity's current content view; a field stays null when its
     * ID is absent from that layout, and the result then fails only when that field is used.
     */
    public PreDtlVF(Activity activity) {
        llPricingPage = activity.findViewById(R.id.ll_pricing_page);
        llShowElectronicSide = activity.findViewById(R.id.ll_show_electronic_side);
        slvPrescriptionDetails = activity.findViewById(R.id.slv_prescription_details);
        // tlbar must be found for getRepealFunc to work, since that method searches inside this
        // view and would throw on null.
        tlbar = activity.findViewById(R.id.app_titlebar);
        flWatchPreFlowState = activity.findViewById(R.id.fl_watch_pre_flow_state);
        ivFlowState1 = activity.findViewById(R.id.iv_flowstate_1);
        ivFlowState2 = activity.findViewById(R.id.iv_flowstate_2);
        ivFlowState3 = activity.findViewById(R.id.iv_flowstate_3);
        ivFlowState4 = activity.findViewById(R.id.iv_flowstate_4);
        ivFlowState5 = activity.findViewById(R.id.iv_flowstate_5);
        rlContentView = activity.findViewById(R.id.rl_content_view);
        tvAdjustlogDetails = activity.findViewById(R.id.tv_adjust_log_details);
        clAdjustLog = activity.findViewById(R.id.cl_adjust_log);
        rvAdjustLog = activity.findViewById(R.id.rv_adjust_log);
        rvListMedicines = activity.findViewById(R.id.rv_list_medicines);
        llExpressInfo = activity.findViewById(R.id.ll_express_info);
        llTargetAddress = activity.findViewById(R.id.ll_target_address);
        tvConsigneeAndMobile = activity.findViewById(R.id.tv_consignee_and_mobile);
        tvHideMobile = activity.findViewById(R.id.tv_hide_mobile);
        tvTargetAddress = activity.findViewById(R.id.tv_target_address);
        tvDDExpress = activity.findViewById(R.id.tv_delivery_dispensary_express);
        rvExpressSummary = activity.findViewById(R.id.rv_express_summary);
        tvGetExpressDetails = activity.findViewById(R.id.tv_get_express_details);
        tvMedicineTitle = activity.findViewById(R.id.tv_medicine_title);
        tvPatientInfo = activity.findViewById(R.id.tv_patient_info);
        tvElectronicRecipe = activity.findViewById(R.id.tv_electronic_recipe);
        llDiseaseIntro = activity.findViewById(R.id.ll_disease_intro);
        tvDiseaseIntro = activity.findViewById(R.id.tv_disease_intro);
        llHistoryOfPresentIllness = activity.findViewById(R.id.ll_history_of_present_illness);
        tvHistoryOfPresentIllness = activity.findViewById(R.id.tv_history_of_present_illness);
        tvPatientComplaint = activity.findViewById(R.id.tv_patient_complaint);
        llPatientDisease = activity.findViewById(R.id.ll_patient_disease);
        tvPatientDisease = activity.findViewById(R.id.tv_patient_disease);
        rvInquiryImgs = activity.findViewById(R.id.rv_inquiry_imgs);
        tvPharmacyAndRecipeType = activity.findViewById(R.id.tv_pharmacy_and_recipe_type);
        llCustomMedicines = activity.findViewById(R.id.ll_custom_medicines);
        tvCustomMedicinesNum = activity.findViewById(R.id.tv_custom_medicines_num);
        tvCustomMedicinesWeight = activity.findViewById(R.id.tv_custom_medicines_weight);
        llShowMedicinesDetails = activity.findViewById(R.id.ll_show_medicines_details);
        flexShowAddedMedicines = activity.findViewById(R.id.flex_show_added_medicines);
        flexShowAddedAccessories = activity.findViewById(R.id.flex_show_added_accessories);
        tvAutoAddByPharmacy = activity.findViewById(R.id.tv_auto_add_by_pharmacy);
        llShowAccessoriesDetails = activity.findViewById(R.id.ll_show_accessories_details);
        rlMSContainer = activity.findViewById(R.id.rl_medication_specification);
        llMedicineTaboos = activity.findViewById(R.id.ll_medicine_taboos);
        tvMedicinTaboos = activity.findViewById(R.id.tv_medicine_taboos);
        llRevisitedTime = activity.findViewById(R.id.ll_revisited_time);
        tvRevisitedTime = activity.findViewById(R.id.tv_revisited_time);
        llDoctorNotes = activity.findViewById(R.id.ll_doctor_notes);
        tvDoctorNotes = activity.findViewById(R.id.tv_doctor_notes);
        llPharmacyRemark = activity.findViewById(R.id.ll_pharmacy_remark);
        tvPharmacyRemark = activity.findViewById(R.id.tv_pharmacy_remark);
        llMedicalInstitution = activity.findViewById(R.id.ll_medical_institution);
        tvMedicalInstitution = activity.findViewById(R.id.tv_medical_institution);
        llMedicalPlace = activity.findViewById(R.id.ll_medical_place);
        tvMedicalPlace = activity.findViewById(R.id.tv_medical_place);
        llPreImgContainer = activity.findViewById(R.id.ll_pre_img_container);
        ivPreImg1 = activity.findViewById(R.id.iv_pre_img1);
        ivPreImg2 = activity.findViewById(R.id.iv_pre_img2);
        ivPreImg3 = activity.findViewById(R.id.iv_pre_img3);
        ivDoctorSign = activity.findViewById(R.id.iv_doctor_sign);
        tvDoctorName = activity.findViewById(R.id.tv_doctor_name);
        tvPrescriptionTime = activity.findViewById(R.id.tv_prescription_time);
        tvMedicineDetails = activity.findViewById(R.id.tv_medicine_details);
        tvDeliveryDispensary = activity.findViewById(R.id.tv_delivery_dispensary);
        tvExpressInfo = activity.findViewById(R.id.tv_express_info);
        tvSchemeSetting = activity.findViewById(R.id.tv_scheme_setting);
        llDeliveryDispensary = activity.findViewById(R.id.ll_delivery_dispensary);
        llSchemeSetting = activity.findViewById(R.id.ll_scheme_setting);
        llRecipePriceDetail = activity.findViewById(R.id.ll_recipe_price_detail);
        ivRecipePriceDetailVisibility = activity.findViewById(R.id.iv_recipe_price_detail_visibility);
        ivRecipeDetailDivider = activity.findViewById(R.id.iv_recipe_detail_divider);
        tvMedicineFeeTitle = activity.findViewById(R.id.tv_medicine_fee_title);
        tvMedicineFee = activity.findViewById(R.id.tv_medicine_fee);
        llServiceFee = activity.findViewById(R.id.ll_service_fee);
        tvServiceFee = activity.findViewById(R.id.tv_service_fee);
        rlDiagnosticTips = activity.findViewById(R.id.rl_diagnostic_tips);
        tvAdditionalFeesTitle = activity.findViewById(R.id.tv_additional_fees_title);
        tvAdditionalFees = activity.findViewById(R.id.tv_additional_fees);
        rlProcessCost = activity.findViewById(R.id.rl_process_cost);
        tvProcessCost = activity.findViewById(R.id.tv_process_cost);
        rlMedicineDiscount = activity.findViewById(R.id.rl_medicine_discount);
        tvDiscountFormula = activity.findViewById(R.id.tv_discount_formula);
        tvDiscountAmount = activity.findViewById(R.id.tv_discount_amount);
        tvTotal = activity.findViewById(R.id.tv_total);
        rlSendRecipe = activity.findViewById(R.id.rl_confirm_send);
        rlSentRecipe = activity.findViewById(R.id.rl_pre_confirmed);
        tvAdjustmentPre = activity.findViewById(R.id.tv_adjustment_pre);
        tvSendRecipeToWechat = activity.findViewById(R.id.tv_send_recipe_to_wechat);
        tvConfirmSend = activity.findViewById(R.id.tv_confirm_send);
        ivUselessPre = activity.findViewById(R.id.iv_useless_pre);
        // The bottom bar and its three action texts are looked up separately, so showing or hiding
        // the bar is independent of the individual buttons.
        llRecipeDetailBottomBar = activity.findViewById(R.id.ll_recipe_detail_bottom_bar);
        tvStartChat = activity.findViewById(R.id.tv_start_chat);
        tvPrescribeAgain = activity.findViewById(R.id.tv_prescribe_again);
        tvSaveAsCommonRecipe = activity.findViewById(R.id.tv_save_as_common_recipe);
        clPatientAddressNameMobile = activity.findViewById(R.id.cl_patient_address_name_mobile);
        tvPatientAddress = activity.findViewById(R.id.tv_patient_address);
        tvPatientNameMobile = activity.findViewById(R.id.tv_patient_name_mobile);
    }

    /**
     * Builds a fixed-size icon inside the title bar's menu container and returns the container,
     * which the caller is expected to use as the click target.
     */
    public RelativeLayout getRepealFunc(Context context) {
        // The search is limited to the title bar's own subtree, so the container ID must exist
        // inside AppTitlebar's layout, not just anywhere in the activity.
        RelativeLayout rl_act_titlebar_menu_container = tlbar.findViewById(R.id.rl_act_titlebar_menu_container);
        // The container is left GONE on return, so the icon stays hidden until the caller makes
        // the returned container visible.
        rl_act_titlebar_menu_container.setVisibility(View.GONE);
        // Each call creates and adds a fresh ImageView, so calling this twice on the same screen
        // leaves two icons stacked in the container.
        ImageView repeal = new ImageView(context);
        // The WRAP_CONTENT sizes given here are immediately overwritten by the fixed pixel sizes
        // on the next two lines.
        RelativeLayout.LayoutParams rp_repeal = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width and height are both 20dp, converted to pixels by ScreenUtil.dip2px so the icon
        // keeps the same physical size across screen densities.
        rp_repeal.width = ScreenUtil.dip2px(context, 20);
        rp_repeal.height = ScreenUtil.dip2px(context, 20);
        int margin_tb = ScreenUtil.dip2px(context, 5);
        // Margins are 5dp left, top and bottom and 15dp right; with the 20dp icon that gives a
        // footprint of 5+20+15 = 40dp wide and 5+20+5 = 30dp tall, keeping the icon clear of the
        // bar's right edge.
        rp_repeal.setMargins(margin_tb, margin_tb, ScreenUtil.dip2px(context, 15), margin_tb);
        repeal.setLayoutParams(rp_repeal);
        // The drawable is set as the background rather than the image source, so it is stretched
        // to fill the 20dp box.
        repeal.setBackgroundResource(R.drawable.icon_abolish);
        // No RelativeLayout rules are set, so the icon sits at the container's top-left corner,
        // offset by its margins.
        rl_act_titlebar_menu_container.addView(repeal);
        // The container, not the image, is marked clickable; the image never becomes clickable
        // here, so a listener set on the returned container gets taps anywhere inside it.
        rl_act_titlebar_menu_container.setClickable(true);
        return rl_act_titlebar_menu_container;
    }
}
