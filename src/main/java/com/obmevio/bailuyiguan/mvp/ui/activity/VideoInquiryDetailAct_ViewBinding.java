/*
 * Connects the fields of a VideoInquiryDetailAct to the views of its inflated layout, and later
 * releases them. A constructor looks up each view by resource id inside a root view and assigns it
 * to the matching activity field. unbind then clears the activity reference held here and sets
 * every one of those fields back to null. That reference is the only state, and it decides whether
 * unbind may run. Binding needs the layout to be in place already, and unbind can succeed only
 * once per instance.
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
 * Implementing Unbinder lets a caller keep this object only as an Unbinder and release every bound
 * view through one call to unbind.
 */
public class VideoInquiryDetailAct_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and cleared by unbind; a null value is how unbind
   * recognizes a second call.
   */
  private VideoInquiryDetailAct target;

  /**
   * Form for an activity that binds against the window's decor view, so every id below must be
   * found somewhere in the activity's whole window hierarchy.
   */
  public VideoInquiryDetailAct_ViewBinding(VideoInquiryDetailAct target) {
    // If setContentView has not yet run, the decor view holds none of the content views, and the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path: source is the root searched for each id, so it may be narrower than the
   * decor view as long as it contains all fifty-five ids.
   */
  public VideoInquiryDetailAct_ViewBinding(VideoInquiryDetailAct target, View source) {
    // The target is stored before any lookup, so if a lookup below throws, the fields already
    // assigned stay set on the activity.
    this.target = target;

    // Each call finds the view with the given id under source and casts it to the given class. If
    // the view is missing or has another type, it throws IllegalStateException, and the quoted
    // text names the field in that message. Removing the view from this layout or changing its
    // type therefore makes binding fail at runtime, not at compile time.
    target.ivVideoInquiryDetailPhone = Utils.findRequiredViewAsType(source, R.id.iv_video_inquiry_detail_phone, "field 'ivVideoInquiryDetailPhone'", ImageView.class);
    // CircleImageView comes from the circleimageview library, so the element under
    // iv_doctor_avatar, and iv_patient_avatar below, must be that class for the cast to succeed.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivPatientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_patient_avatar, "field 'ivPatientAvatar'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientNameSexAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_sex_age, "field 'tvPatientNameSexAge'", TextView.class);
    target.tvDiseaseDesc = Utils.findRequiredViewAsType(source, R.id.tv_disease_desc, "field 'tvDiseaseDesc'", TextView.class);
    target.tvDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.tv_disease_history, "field 'tvDiseaseHistory'", TextView.class);
    // The id ll_tongue_img fills llTongueCoatingPic, and ll_disease_history_img on the next line
    // fills llMedicalRecordPic, so searching the layout by field name will not find these views.
    target.llTongueCoatingPic = Utils.findRequiredViewAsType(source, R.id.ll_tongue_img, "field 'llTongueCoatingPic'", LinearLayout.class);
    target.llMedicalRecordPic = Utils.findRequiredViewAsType(source, R.id.ll_disease_history_img, "field 'llMedicalRecordPic'", LinearLayout.class);
    target.rvUsualInquiry = Utils.findRequiredViewAsType(source, R.id.rv_usual_inquiry, "field 'rvUsualInquiry'", RecyclerView.class);
    target.tvInquiryCallStatus = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_call_status, "field 'tvInquiryCallStatus'", TextView.class);
    // The view under ll_pre_call is cast to ConstraintLayout, so that element must be a
    // ConstraintLayout or a subclass, whatever its id prefix suggests.
    target.clPreCall = Utils.findRequiredViewAsType(source, R.id.ll_pre_call, "field 'clPreCall'", ConstraintLayout.class);
    target.tvPreCallDesc = Utils.findRequiredViewAsType(source, R.id.tv_pre_call_desc, "field 'tvPreCallDesc'", TextView.class);
    target.tvInquiryDetailFillTime = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_detail_fill_time, "field 'tvInquiryDetailFillTime'", TextView.class);
    target.tvCopyText = Utils.findRequiredViewAsType(source, R.id.tv_copy_text, "field 'tvCopyText'", TextView.class);
    target.llPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.ll_past_medical_history, "field 'llPastMedicalHistory'", LinearLayout.class);
    target.llTongueCoating = Utils.findRequiredViewAsType(source, R.id.ll_tongue_coating, "field 'llTongueCoating'", LinearLayout.class);
    target.llMedicalRecord = Utils.findRequiredViewAsType(source, R.id.ll_medical_record, "field 'llMedicalRecord'", LinearLayout.class);
    // rlCustomsolutions is typed LinearLayout, so the element with id rl_customsolutions must be a
    // LinearLayout or a subclass of it.
    target.rlCustomsolutions = Utils.findRequiredViewAsType(source, R.id.rl_customsolutions, "field 'rlCustomsolutions'", LinearLayout.class);
    target.tvReverseConsultation = Utils.findRequiredViewAsType(source, R.id.tv_reverse_consultation, "field 'tvReverseConsultation'", TextView.class);
    // AppCompatCheckedTextView is expected here and for tvCompletedCallAction, so both of these
    // views carry a checked state in addition to their text.
    target.tvCallAction = Utils.findRequiredViewAsType(source, R.id.tv_call_action, "field 'tvCallAction'", AppCompatCheckedTextView.class);
    target.tvRefundedDesc = Utils.findRequiredViewAsType(source, R.id.tv_refunded_desc, "field 'tvRefundedDesc'", TextView.class);
    target.tvRefundedTime = Utils.findRequiredViewAsType(source, R.id.tv_refunded_time, "field 'tvRefundedTime'", TextView.class);
    target.llRefunded = Utils.findRequiredViewAsType(source, R.id.ll_refunded, "field 'llRefunded'", LinearLayout.class);
    target.llCallCompleted = Utils.findRequiredViewAsType(source, R.id.ll_call_completed, "field 'llCallCompleted'", LinearLayout.class);
    target.tvCompletedDesc = Utils.findRequiredViewAsType(source, R.id.tv_completed_desc, "field 'tvCompletedDesc'", TextView.class);
    target.tvCompletedCallAction = Utils.findRequiredViewAsType(source, R.id.tv_completed_call_action, "field 'tvCompletedCallAction'", AppCompatCheckedTextView.class);
    target.tvCallIntro = Utils.findRequiredViewAsType(source, R.id.tv_call_intro, "field 'tvCallIntro'", TextView.class);
    target.tvStartConversation = Utils.findRequiredViewAsType(source, R.id.tv_start_conversation, "field 'tvStartConversation'", TextView.class);
    target.tvCreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_create_recipe, "field 'tvCreateRecipe'", TextView.class);
    target.tvVideoInquiryPatientName = Utils.findRequiredViewAsType(source, R.id.tv_video_inquiry_patient_name, "field 'tvVideoInquiryPatientName'", TextView.class);
    target.tvVideoInquiryNum = Utils.findRequiredViewAsType(source, R.id.tv_video_inquiry_num, "field 'tvVideoInquiryNum'", TextView.class);
    target.clVideoInquiryHistory = Utils.findRequiredViewAsType(source, R.id.cl_video_inquiry_history, "field 'clVideoInquiryHistory'", ConstraintLayout.class);
    target.rgSwitchInquiryType = Utils.findRequiredViewAsType(source, R.id.rg_switch_inquiry_type, "field 'rgSwitchInquiryType'", RadioGroup.class);
    target.tvCopyAnswerSummary = Utils.findRequiredViewAsType(source, R.id.tv_copy_answer_summary, "field 'tvCopyAnswerSummary'", TextView.class);
    // tvAbnormalItems is filled from id tv_answer_summary, not from an id that matches its own
    // name.
    target.tvAbnormalItems = Utils.findRequiredViewAsType(source, R.id.tv_answer_summary, "field 'tvAbnormalItems'", TextView.class);
    target.rvInquirySimplePic = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_simple_pic, "field 'rvInquirySimplePic'", RecyclerView.class);
    target.clInquirySimpleDetails = Utils.findRequiredViewAsType(source, R.id.cl_inquiry_simple_details, "field 'clInquirySimpleDetails'", ConstraintLayout.class);
    target.rbGeneralInquiry = Utils.findRequiredViewAsType(source, R.id.rb_general_inquiry, "field 'rbGeneralInquiry'", RadioButton.class);
    target.tvNormalItems = Utils.findRequiredViewAsType(source, R.id.tv_normal_items, "field 'tvNormalItems'", TextView.class);
    target.tvInquiryPatientName = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_patient_name, "field 'tvInquiryPatientName'", TextView.class);
    target.tvCheckMedicalRecords = Utils.findRequiredViewAsType(source, R.id.tv_check_medical_records, "field 'tvCheckMedicalRecords'", TextView.class);
    // FlexboxLayout comes from Google's flexbox library, so the layout must use that class under
    // flex_ai_analysis.
    target.flexAiAnalysis = Utils.findRequiredViewAsType(source, R.id.flex_ai_analysis, "field 'flexAiAnalysis'", FlexboxLayout.class);
    target.clAiAnalysis = Utils.findRequiredViewAsType(source, R.id.cl_ai_analysis, "field 'clAiAnalysis'", ConstraintLayout.class);
    target.clInquiryDetail = Utils.findRequiredViewAsType(source, R.id.cl_inquiry_detail, "field 'clInquiryDetail'", ConstraintLayout.class);
    target.tvTongueFeedbackText = Utils.findRequiredViewAsType(source, R.id.tv_tongue_feedback_text, "field 'tvTongueFeedbackText'", TextView.class);
    target.tvFeedbackY = Utils.findRequiredViewAsType(source, R.id.tv_feedback_y, "field 'tvFeedbackY'", TextView.class);
    target.tvFeedbackN = Utils.findRequiredViewAsType(source, R.id.tv_feedback_n, "field 'tvFeedbackN'", TextView.class);
    target.llTongueFeedback = Utils.findRequiredViewAsType(source, R.id.ll_tongue_feedback, "field 'llTongueFeedback'", LinearLayout.class);
    target.tvThanksForTongueFeedback = Utils.findRequiredViewAsType(source, R.id.tv_thanks_for_tongue_feedback, "field 'tvThanksForTongueFeedback'", TextView.class);
    target.tvInquiryWaiting = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_waiting, "field 'tvInquiryWaiting'", TextView.class);
    target.llInquiryEmpty = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_empty, "field 'llInquiryEmpty'", LinearLayout.class);
    target.tvInviteFillInquiry = Utils.findRequiredViewAsType(source, R.id.tv_invite_fill_inquiry, "field 'tvInviteFillInquiry'", TextView.class);
    // Last lookup; only after it returns are all fifty-five fields non-null, which is what the
    // activity can rely on once construction completes.
    target.flIntelligentMedicalRoot = Utils.findRequiredViewAsType(source, R.id.fl_intelligent_medical_root, "field 'flIntelligentMedicalRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the views below stay reachable
    // through the local.
    VideoInquiryDetailAct target = this.target;
    // A second unbind throws instead of silently doing nothing, so callers must call it at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields drops this object's hold on the activity even
    // though the resets below still follow.
    this.target = null;

    // Every field set by the constructor is reset here, in the same order, so the activity no
    // longer holds these views after unbind. Any field added to the constructor needs a matching
    // line here.
    target.ivVideoInquiryDetailPhone = null;
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.ivPatientAvatar = null;
    target.tvPatientName = null;
    target.tvPatientNameSexAge = null;
    target.tvDiseaseDesc = null;
    target.tvDiseaseHistory = null;
    target.llTongueCoatingPic = null;
    target.llMedicalRecordPic = null;
    target.rvUsualInquiry = null;
    target.tvInquiryCallStatus = null;
    target.clPreCall = null;
    target.tvPreCallDesc = null;
    target.tvInquiryDetailFillTime = null;
    target.tvCopyText = null;
    target.llPastMedicalHistory = null;
    target.llTongueCoating = null;
    target.llMedicalRecord = null;
    target.rlCustomsolutions = null;
    target.tvReverseConsultation = null;
    target.tvCallAction = null;
    target.tvRefundedDesc = null;
    target.tvRefundedTime = null;
    target.llRefunded = null;
    target.llCallCompleted = null;
    target.tvCompletedDesc = null;
    target.tvCompletedCallAction = null;
    target.tvCallIntro = null;
    target.tvStartConversation = null;
    target.tvCreateRecipe = null;
    target.tvVideoInquiryPatientName = null;
    target.tvVideoInquiryNum = null;
    target.clVideoInquiryHistory = null;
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
    target.tvInquiryWaiting = null;
    target.llInquiryEmpty = null;
    target.tvInviteFillInquiry = null;
    // After this line, all of the activity's bound view fields are null, so code that reads them
    // after unbind will throw NullPointerException.
    target.flIntelligentMedicalRoot = null;
  }
}
