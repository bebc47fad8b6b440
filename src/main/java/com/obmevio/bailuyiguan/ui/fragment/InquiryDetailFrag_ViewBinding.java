/*
 * Binds the widgets of an inquiry-detail view tree onto the matching fields of an
 * InquiryDetailFrag, and can clear them again. The constructor finds each view by resource id
 * inside the given source view and assigns it to the fragment, so the fragment can use these
 * fields only after construction. unbind nulls the same fields in the same order and drops the
 * held target, and it may run at most once per binding object.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every bound field through a single
 * unbind call on this object.
 */
public class InquiryDetailFrag_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled, kept only so unbind can reach it; it is set to null
     * once unbind has run, which is how a second unbind is detected.
     */
    private InquiryDetailFrag target;

    /**
     * Every lookup here is a required one: ButterKnife's Utils throws an IllegalStateException
     * naming the quoted field when an id is absent from source or the view has the wrong type, so
     * the layout behind source must contain all thirty ids.
     */
    public InquiryDetailFrag_ViewBinding(InquiryDetailFrag target, View source) {
        this.target = target;

        // The string argument only names the field in a failure message, and the class argument
        // casts the found view to the field's type.
        target.tvInquiryDetailFillTime = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_detail_fill_time, "field 'tvInquiryDetailFillTime'", TextView.class);
        target.tvNameSexAge = Utils.findRequiredViewAsType(source, R.id.tv_name_sex_age, "field 'tvNameSexAge'", TextView.class);
        target.tvCopyText = Utils.findRequiredViewAsType(source, R.id.tv_copy_text, "field 'tvCopyText'", TextView.class);
        target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
        // This lookup has no type argument, so the field receives the plain View found under
        // view_complaint_line.
        target.viewComplaintLine = Utils.findRequiredView(source, R.id.view_complaint_line, "field 'viewComplaintLine'");
        target.tvPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_past_medical_history, "field 'tvPastMedicalHistory'", TextView.class);
        target.llPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.ll_past_medical_history, "field 'llPastMedicalHistory'", LinearLayout.class);
        target.llTongueCoatingPic = Utils.findRequiredViewAsType(source, R.id.ll_tongue_coating_pic, "field 'llTongueCoatingPic'", LinearLayout.class);
        target.llTongueCoating = Utils.findRequiredViewAsType(source, R.id.ll_tongue_coating, "field 'llTongueCoating'", LinearLayout.class);
        target.llMedicalRecordPic = Utils.findRequiredViewAsType(source, R.id.ll_medical_record_pic, "field 'llMedicalRecordPic'", LinearLayout.class);
        target.llMedicalRecord = Utils.findRequiredViewAsType(source, R.id.ll_medical_record, "field 'llMedicalRecord'", LinearLayout.class);
        target.tvInquiryName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_name, "field 'tvInquiryName'", TextView.class);
        target.recyclerInquiryDetails = Utils.findRequiredViewAsType(source, R.id.recycler_inquiry_details, "field 'recyclerInquiryDetails'", RecyclerView.class);
        target.rgSwitchInquiryType = Utils.findRequiredViewAsType(source, R.id.rg_switch_inquiry_type, "field 'rgSwitchInquiryType'", RadioGroup.class);
        target.tvCopyAnswerSummary = Utils.findRequiredViewAsType(source, R.id.tv_copy_answer_summary, "field 'tvCopyAnswerSummary'", TextView.class);
        // The field tvAbnormalItems is filled from the view with id tv_answer_summary, not from an
        // id matching its own name, so a change to either side must keep this pairing.
        target.tvAbnormalItems = Utils.findRequiredViewAsType(source, R.id.tv_answer_summary, "field 'tvAbnormalItems'", TextView.class);
        target.rvInquirySimplePic = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_simple_pic, "field 'rvInquirySimplePic'", RecyclerView.class);
        target.clInquirySimpleDetails = Utils.findRequiredViewAsType(source, R.id.cl_inquiry_simple_details, "field 'clInquirySimpleDetails'", ConstraintLayout.class);
        target.rbGeneralInquiry = Utils.findRequiredViewAsType(source, R.id.rb_general_inquiry, "field 'rbGeneralInquiry'", RadioButton.class);
        target.tvNormalItems = Utils.findRequiredViewAsType(source, R.id.tv_normal_items, "field 'tvNormalItems'", TextView.class);
        target.tvInquiryPatientName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_patient_name, "field 'tvInquiryPatientName'", TextView.class);
        target.tvCheckMedicalRecords = Utils.findRequiredViewAsType(source, R.id.tv_check_medical_records, "field 'tvCheckMedicalRecords'", TextView.class);
        // FlexboxLayout comes from Google's flexbox library, so that library must stay a
        // dependency for this binding to compile.
        target.flexAiAnalysis = Utils.findRequiredViewAsType(source, R.id.flex_ai_analysis, "field 'flexAiAnalysis'", FlexboxLayout.class);
        target.clAiAnalysis = Utils.findRequiredViewAsType(source, R.id.cl_ai_analysis, "field 'clAiAnalysis'", ConstraintLayout.class);
        target.clInquiryDetail = Utils.findRequiredViewAsType(source, R.id.cl_inquiry_detail, "field 'clInquiryDetail'", ConstraintLayout.class);
        target.tvTongueFeedbackText = Utils.findRequiredViewAsType(source, R.id.tv_tongue_feedback_text, "field 'tvTongueFeedbackText'", TextView.class);
        target.tvFeedbackY = Utils.findRequiredViewAsType(source, R.id.tv_feedback_y, "field 'tvFeedbackY'", TextView.class);
        target.tvFeedbackN = Utils.findRequiredViewAsType(source, R.id.tv_feedback_n, "field 'tvFeedbackN'", TextView.class);
        target.llTongueFeedback = Utils.findRequiredViewAsType(source, R.id.ll_tongue_feedback, "field 'llTongueFeedback'", LinearLayout.class);
        target.tvThanksForTongueFeedback = Utils.findRequiredViewAsType(source, R.id.tv_thanks_for_tongue_feedback, "field 'tvThanksForTongueFeedback'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before clearing the field lets the method mark itself
        // finished and still null the fragment's fields.
        InquiryDetailFrag target = this.target;
        // A second call finds target already null and fails at once instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field makes the fragment stop referencing these views. The list mirrors the
        // constructor one to one, so a field added there must also be cleared here.
        target.tvInquiryDetailFillTime = null;
        target.tvNameSexAge = null;
        target.tvCopyText = null;
        target.tvComplaint = null;
        target.viewComplaintLine = null;
        target.tvPastMedicalHistory = null;
        target.llPastMedicalHistory = null;
        target.llTongueCoatingPic = null;
        target.llTongueCoating = null;
        target.llMedicalRecordPic = null;
        target.llMedicalRecord = null;
        target.tvInquiryName = null;
        target.recyclerInquiryDetails = null;
        target.rgSwitchInquiryType = null;
        target.tvCopyAnswerSummary = null;
        target.tvAbnormalItems = null;
        target.rvInquirySimplePic = null;
        target.clInquirySimpleDetails = null;
        target.rbGeneralInquiry = null;
        target.tvNormalItems = null;
        target.tvInquiryPatientName = null;
        target.tvCheckMedicalRecords = null;
        target.flexAiAnalysis = null;
        target.clAiAnalysis = null;
        target.clInquiryDetail = null;
        target.tvTongueFeedbackText = null;
        target.tvFeedbackY = null;
        target.tvFeedbackN = null;
        target.llTongueFeedback = null;
        target.tvThanksForTongueFeedback = null;
    }
}
