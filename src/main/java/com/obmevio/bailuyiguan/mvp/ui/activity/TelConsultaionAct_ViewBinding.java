/*
 * Fills fifty view fields of TelConsultaionAct from its layout as soon as it is constructed, and
 * unbind sets each of them back to null. Each lookup is by resource id with an expected class, so
 * changing the layout's ids or view types requires changing the matching line here. The target
 * field is the only state kept: the constructor sets it and unbind reads it, then clears it, so
 * bind and unbind happen once per instance and in that order.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TelConsultaionAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both to reach the fields and to detect
   * a repeated call.
   */
  private TelConsultaionAct target;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs, or the lookups below fail.
   */
  @UiThread
  public TelConsultaionAct_ViewBinding(TelConsultaionAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails with an exception naming the quoted field when the id
   * is missing from source or the view is not of the requested class, so a layout mismatch
   * surfaces here rather than later as a null field.
   */
  @UiThread
  public TelConsultaionAct_ViewBinding(TelConsultaionAct target, View source) {
    this.target = target;

    // Both avatars are requested as CircleImageView, so the layout must declare that class for
    // these two ids.
    target.ivDocAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doc_avatar, "field 'ivDocAvatar'", CircleImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    // The id carries a tv prefix while the field is an ImageView; when editing the layout, search
    // by the id shown here rather than by the field name.
    target.ivCallStatePic = Utils.findRequiredViewAsType(source, R.id.tv_call_state_pic, "field 'ivCallStatePic'", ImageView.class);
    target.ivPatientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_patient_avatar, "field 'ivPatientAvatar'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPreCallDesc = Utils.findRequiredViewAsType(source, R.id.tv_pre_call_desc, "field 'tvPreCallDesc'", TextView.class);
    // The call action is requested as AppCompatCheckedTextView, a checkable text view, so
    // replacing it in the layout with a plain TextView would make this lookup fail.
    target.tvCallAction = Utils.findRequiredViewAsType(source, R.id.tv_call_action, "field 'tvCallAction'", AppCompatCheckedTextView.class);
    target.tvReverseConsultation = Utils.findRequiredViewAsType(source, R.id.tv_reverse_consultation, "field 'tvReverseConsultation'", TextView.class);
    target.tvCallIntro = Utils.findRequiredViewAsType(source, R.id.tv_call_intro, "field 'tvCallIntro'", TextView.class);
    // Field clPreCall is read from id ll_pre_call but requested as a ConstraintLayout, so the
    // layout element for that id must be a ConstraintLayout.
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
    // tvDiseaseInfo is bound to id tv_disease_desc; the id and the field name differ.
    target.tvDiseaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_disease_desc, "field 'tvDiseaseInfo'", TextView.class);
    target.tvInquiryCallStatus = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_call_status, "field 'tvInquiryCallStatus'", TextView.class);
    // The inquiry details list is read from id recycler_inquiry_details, unlike
    // rv_inquiry_simple_pic further down, which uses the short prefix.
    target.rvInquiryDetails = Utils.findRequiredViewAsType(source, R.id.recycler_inquiry_details, "field 'rvInquiryDetails'", RecyclerView.class);
    target.tvInquiryDetailFillTime = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_detail_fill_time, "field 'tvInquiryDetailFillTime'", TextView.class);
    target.tvCopyText = Utils.findRequiredViewAsType(source, R.id.tv_copy_text, "field 'tvCopyText'", TextView.class);
    target.tvPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_past_medical_history, "field 'tvPastMedicalHistory'", TextView.class);
    target.llPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.ll_past_medical_history, "field 'llPastMedicalHistory'", LinearLayout.class);
    target.llTongueCoatingPic = Utils.findRequiredViewAsType(source, R.id.ll_tongue_coating_pic, "field 'llTongueCoatingPic'", LinearLayout.class);
    target.llTongueCoating = Utils.findRequiredViewAsType(source, R.id.ll_tongue_coating, "field 'llTongueCoating'", LinearLayout.class);
    target.llMedicalRecordPic = Utils.findRequiredViewAsType(source, R.id.ll_medical_record_pic, "field 'llMedicalRecordPic'", LinearLayout.class);
    target.llMedicalRecord = Utils.findRequiredViewAsType(source, R.id.ll_medical_record, "field 'llMedicalRecord'", LinearLayout.class);
    // rlCustomsolutions is requested as a LinearLayout despite its rl prefix, so its layout
    // element must be a LinearLayout.
    target.rlCustomsolutions = Utils.findRequiredViewAsType(source, R.id.rl_customsolutions, "field 'rlCustomsolutions'", LinearLayout.class);
    target.tvStartConversation = Utils.findRequiredViewAsType(source, R.id.tv_start_conversation, "field 'tvStartConversation'", TextView.class);
    target.tvCreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_create_recipe, "field 'tvCreateRecipe'", TextView.class);
    // The RadioGroup and the rbGeneralInquiry button bound further down are both required, so
    // neither id can be dropped from the layout without editing this constructor.
    target.rgSwitchInquiryType = Utils.findRequiredViewAsType(source, R.id.rg_switch_inquiry_type, "field 'rgSwitchInquiryType'", RadioGroup.class);
    target.tvCopyAnswerSummary = Utils.findRequiredViewAsType(source, R.id.tv_copy_answer_summary, "field 'tvCopyAnswerSummary'", TextView.class);
    // tvAbnormalItems is bound to id tv_answer_summary, not to an id named after the field.
    target.tvAbnormalItems = Utils.findRequiredViewAsType(source, R.id.tv_answer_summary, "field 'tvAbnormalItems'", TextView.class);
    target.rvInquirySimplePic = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_simple_pic, "field 'rvInquirySimplePic'", RecyclerView.class);
    target.clInquirySimpleDetails = Utils.findRequiredViewAsType(source, R.id.cl_inquiry_simple_details, "field 'clInquirySimpleDetails'", ConstraintLayout.class);
    target.rbGeneralInquiry = Utils.findRequiredViewAsType(source, R.id.rb_general_inquiry, "field 'rbGeneralInquiry'", RadioButton.class);
    target.tvNormalItems = Utils.findRequiredViewAsType(source, R.id.tv_normal_items, "field 'tvNormalItems'", TextView.class);
    target.tvInquiryPatientName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_patient_name, "field 'tvInquiryPatientName'", TextView.class);
    target.tvCheckMedicalRecords = Utils.findRequiredViewAsType(source, R.id.tv_check_medical_records, "field 'tvCheckMedicalRecords'", TextView.class);
    // The AI analysis area has two required views: the FlexboxLayout that holds its content and
    // the ConstraintLayout that wraps it.
    target.flexAiAnalysis = Utils.findRequiredViewAsType(source, R.id.flex_ai_analysis, "field 'flexAiAnalysis'", FlexboxLayout.class);
    target.clAiAnalysis = Utils.findRequiredViewAsType(source, R.id.cl_ai_analysis, "field 'clAiAnalysis'", ConstraintLayout.class);
    target.clInquiryDetail = Utils.findRequiredViewAsType(source, R.id.cl_inquiry_detail, "field 'clInquiryDetail'", ConstraintLayout.class);
    target.tvTongueFeedbackText = Utils.findRequiredViewAsType(source, R.id.tv_tongue_feedback_text, "field 'tvTongueFeedbackText'", TextView.class);
    // The tongue feedback yes and no views, their container and the thank-you text are four
    // separate required ids; all four must be present in the layout.
    target.tvFeedbackY = Utils.findRequiredViewAsType(source, R.id.tv_feedback_y, "field 'tvFeedbackY'", TextView.class);
    target.tvFeedbackN = Utils.findRequiredViewAsType(source, R.id.tv_feedback_n, "field 'tvFeedbackN'", TextView.class);
    target.llTongueFeedback = Utils.findRequiredViewAsType(source, R.id.ll_tongue_feedback, "field 'llTongueFeedback'", LinearLayout.class);
    target.tvThanksForTongueFeedback = Utils.findRequiredViewAsType(source, R.id.tv_thanks_for_tongue_feedback, "field 'tvThanksForTongueFeedback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    TelConsultaionAct target = this.target;
    // A repeated unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, in the same order, so the activity no longer
    // holds these views after unbind; a field added to the constructor needs a matching line here.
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
  }
}
