/*
 * Binds the doctor, patient, call and inquiry views of a screen into fields of TelConsultationAct,
 * and later releases them. A constructor looks up each view by its resource id under one root view
 * and stores it, cast to the declared type, in the matching field of the target. unbind sets each
 * of those fields back to null. Binding happens once, after the layout is in place, and unbind
 * must be called once; the activity must not read these fields after that. The class follows the
 * Butter Knife Unbinder contract.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps no views of its own; it only writes views into the activity's fields and clears them
 * again.
 */
public class TelConsultationAct_ViewBinding implements Unbinder {
  /**
   * The only reference to the activity being filled, which also records whether unbind has already
   * run: it is null afterwards.
   */
  private TelConsultationAct target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window. It must run after the activity's content view is set, or the required lookups below
   * find nothing and throw.
   */
  public TelConsultationAct_ViewBinding(TelConsultationAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butter Knife's findRequiredViewAsType throws IllegalStateException
   * when the id is absent under source or the view is not of the requested class, and the quoted
   * string names the field in that message. The lookups run in order, so a failure leaves the
   * earlier fields set and the later ones untouched.
   */
  public TelConsultationAct_ViewBinding(TelConsultationAct target, View source) {
    // Stored before the lookups so that unbind later knows which activity to clear.
    this.target = target;

    target.ivDocAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doc_avatar, "field 'ivDocAvatar'", CircleImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    // The field name and its id differ here (an iv field bound to a tv_ id). When tracing the
    // layout, search by the id, not by the field name.
    target.ivCallStatePic = Utils.findRequiredViewAsType(source, R.id.tv_call_state_pic, "field 'ivCallStatePic'", ImageView.class);
    target.ivPatientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_patient_avatar, "field 'ivPatientAvatar'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPreCallDesc = Utils.findRequiredViewAsType(source, R.id.tv_pre_call_desc, "field 'tvPreCallDesc'", TextView.class);
    target.tvCallAction = Utils.findRequiredViewAsType(source, R.id.tv_call_action, "field 'tvCallAction'", AppCompatCheckedTextView.class);
    target.tvReverseConsultation = Utils.findRequiredViewAsType(source, R.id.tv_reverse_consultation, "field 'tvReverseConsultation'", TextView.class);
    target.tvCallIntro = Utils.findRequiredViewAsType(source, R.id.tv_call_intro, "field 'tvCallIntro'", TextView.class);
    // The id starts with ll_, but the cast succeeds only if the layout element with this id really
    // is a ConstraintLayout.
    target.clPreCall = Utils.findRequiredViewAsType(source, R.id.ll_pre_call, "field 'clPreCall'", ConstraintLayout.class);
    target.llClickToListen = Utils.findRequiredViewAsType(source, R.id.ll_click_to_listen, "field 'llClickToListen'", LinearLayout.class);
    target.ivCallRecordPlay = Utils.findRequiredViewAsType(source, R.id.iv_call_record_play, "field 'ivCallRecordPlay'", ImageView.class);
    target.tvCallDuration = Utils.findRequiredViewAsType(source, R.id.tv_call_duration, "field 'tvCallDuration'", TextView.class);
    target.tvCallFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_call_finish_time, "field 'tvCallFinishTime'", TextView.class);
    target.llCallCompleted = Utils.findRequiredViewAsType(source, R.id.ll_call_completed, "field 'llCallCompleted'", LinearLayout.class);
    target.tvRefundedDesc = Utils.findRequiredViewAsType(source, R.id.tv_refunded_desc, "field 'tvRefundedDesc'", TextView.class);
    target.tvRefundedTime = Utils.findRequiredViewAsType(source, R.id.tv_refunded_time, "field 'tvRefundedTime'", TextView.class);
    target.llRefunded = Utils.findRequiredViewAsType(source, R.id.ll_refunded, "field 'llRefunded'", LinearLayout.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvDiseaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_disease_desc, "field 'tvDiseaseInfo'", TextView.class);
    target.tvInquiryCallStatus = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_call_status, "field 'tvInquiryCallStatus'", TextView.class);
    target.rvInquiryDetails = Utils.findRequiredViewAsType(source, R.id.recycler_inquiry_details, "field 'rvInquiryDetails'", RecyclerView.class);
    target.tvInquiryDetailFillTime = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_detail_fill_time, "field 'tvInquiryDetailFillTime'", TextView.class);
    target.tvCopyText = Utils.findRequiredViewAsType(source, R.id.tv_copy_text, "field 'tvCopyText'", TextView.class);
    target.tvPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_past_medical_history, "field 'tvPastMedicalHistory'", TextView.class);
    target.llPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.ll_past_medical_history, "field 'llPastMedicalHistory'", LinearLayout.class);
    target.llTongueCoatingPic = Utils.findRequiredViewAsType(source, R.id.ll_tongue_coating_pic, "field 'llTongueCoatingPic'", LinearLayout.class);
    target.llTongueCoating = Utils.findRequiredViewAsType(source, R.id.ll_tongue_coating, "field 'llTongueCoating'", LinearLayout.class);
    target.llMedicalRecordPic = Utils.findRequiredViewAsType(source, R.id.ll_medical_record_pic, "field 'llMedicalRecordPic'", LinearLayout.class);
    target.llMedicalRecord = Utils.findRequiredViewAsType(source, R.id.ll_medical_record, "field 'llMedicalRecord'", LinearLayout.class);
    // Bound as a LinearLayout; changing that element's type in the layout would make this lookup
    // throw at bind time.
    target.rlCustomsolutions = Utils.findRequiredViewAsType(source, R.id.rl_customsolutions, "field 'rlCustomsolutions'", LinearLayout.class);
    target.tvStartConversation = Utils.findRequiredViewAsType(source, R.id.tv_start_conversation, "field 'tvStartConversation'", TextView.class);
    target.tvCreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_create_recipe, "field 'tvCreateRecipe'", TextView.class);
    target.rgSwitchInquiryType = Utils.findRequiredViewAsType(source, R.id.rg_switch_inquiry_type, "field 'rgSwitchInquiryType'", RadioGroup.class);
    target.tvCopyAnswerSummary = Utils.findRequiredViewAsType(source, R.id.tv_copy_answer_summary, "field 'tvCopyAnswerSummary'", TextView.class);
    // This field is bound to tv_answer_summary, so text written to it appears in that view.
    target.tvAbnormalItems = Utils.findRequiredViewAsType(source, R.id.tv_answer_summary, "field 'tvAbnormalItems'", TextView.class);
    target.rvInquirySimplePic = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_simple_pic, "field 'rvInquirySimplePic'", RecyclerView.class);
    target.clInquirySimpleDetails = Utils.findRequiredViewAsType(source, R.id.cl_inquiry_simple_details, "field 'clInquirySimpleDetails'", ConstraintLayout.class);
    target.rbGeneralInquiry = Utils.findRequiredViewAsType(source, R.id.rb_general_inquiry, "field 'rbGeneralInquiry'", RadioButton.class);
    target.tvNormalItems = Utils.findRequiredViewAsType(source, R.id.tv_normal_items, "field 'tvNormalItems'", TextView.class);
    target.tvInquiryPatientName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_patient_name, "field 'tvInquiryPatientName'", TextView.class);
    target.tvCheckMedicalRecords = Utils.findRequiredViewAsType(source, R.id.tv_check_medical_records, "field 'tvCheckMedicalRecords'", TextView.class);
    target.flexAiAnalysis = Utils.findRequiredViewAsType(source, R.id.flex_ai_analysis, "field 'flexAiAnalysis'", FlexboxLayout.class);
    target.clAiAnalysis = Utils.findRequiredViewAsType(source, R.id.cl_ai_analysis, "field 'clAiAnalysis'", ConstraintLayout.class);
    target.clInquiryDetail = Utils.findRequiredViewAsType(source, R.id.cl_inquiry_detail, "field 'clInquiryDetail'", ConstraintLayout.class);
    target.tvTongueFeedbackText = Utils.findRequiredViewAsType(source, R.id.tv_tongue_feedback_text, "field 'tvTongueFeedbackText'", TextView.class);
    target.tvFeedbackY = Utils.findRequiredViewAsType(source, R.id.tv_feedback_y, "field 'tvFeedbackY'", TextView.class);
    target.tvFeedbackN = Utils.findRequiredViewAsType(source, R.id.tv_feedback_n, "field 'tvFeedbackN'", TextView.class);
    target.llTongueFeedback = Utils.findRequiredViewAsType(source, R.id.ll_tongue_feedback, "field 'llTongueFeedback'", LinearLayout.class);
    target.tvThanksForTongueFeedback = Utils.findRequiredViewAsType(source, R.id.tv_thanks_for_tongue_feedback, "field 'tvThanksForTongueFeedback'", TextView.class);
    target.tvChangeMobile = Utils.findRequiredViewAsType(source, R.id.tv_change_mobile, "field 'tvChangeMobile'", TextView.class);
    // This is the last lookup. A new field needs a line here and a matching null assignment in
    // unbind, or the activity would keep holding the view after unbinding.
    target.flIntelligentMedicalRoot = Utils.findRequiredViewAsType(source, R.id.fl_intelligent_medical_root, "field 'flIntelligentMedicalRoot'", FrameLayout.class);
  }

  /**
   * Drops the activity's references to the bound views once its layout is no longer used.
   */
  @Override
  public void unbind() {
    TelConsultationAct target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; this is what makes the check above reject any later call.
    this.target = null;

    // Fields are nulled in the same order they were bound. Any activity code that reads them after
    // this point gets null.
    target.ivDocAvatar = null;
    target.tvDocName = null;
    target.ivCallStatePic = null;
    target.ivPatientAvatar = null;
    target.tvPatientName = null;
    target.tvPreCallDesc = null;
    target.tvCallAction = null;
    target.tvReverseConsultation = null;
    target.tvCallIntro = null;
    target.clPreCall = null;
    target.llClickToListen = null;
    target.ivCallRecordPlay = null;
    target.tvCallDuration = null;
    target.tvCallFinishTime = null;
    target.llCallCompleted = null;
    target.tvRefundedDesc = null;
    target.tvRefundedTime = null;
    target.llRefunded = null;
    target.tvPatientInfo = null;
    target.tvDiseaseInfo = null;
    target.tvInquiryCallStatus = null;
    target.rvInquiryDetails = null;
    target.tvInquiryDetailFillTime = null;
    target.tvCopyText = null;
    target.tvPastMedicalHistory = null;
    target.llPastMedicalHistory = null;
    target.llTongueCoatingPic = null;
    target.llTongueCoating = null;
    target.llMedicalRecordPic = null;
    target.llMedicalRecord = null;
    target.rlCustomsolutions = null;
    target.tvStartConversation = null;
    target.tvCreateRecipe = null;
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
    target.tvChangeMobile = null;
    // The list must cover every field assigned in the constructor.
    target.flIntelligentMedicalRoot = null;
  }
}
