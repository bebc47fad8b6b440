/*
 * Gives typed access to the views of the fragment_inquiry_detail layout, whose root is a
 * LinearLayout. Either inflate overload produces the view tree and hands its root to bind. bind
 * looks up thirty-two required children by id in a fixed order, throws on the first one it cannot
 * find, and calls the private constructor only when all are present. The object holds nothing but
 * these view references, each final and assigned once in the constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, so every public field of a binding a caller holds refers to a
 * view that was found under the root passed to bind.
 */
public final class FragmentInquiryDetailBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts its argument to that type; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAiAnalysis;

  @NonNull
  public final ConstraintLayout clInquiryDetail;

  @NonNull
  public final ConstraintLayout clInquirySimpleDetails;

  @NonNull
  public final FrameLayout flIntelligentMedicalRoot;

  @NonNull
  public final FlexboxLayout flexAiAnalysis;

  @NonNull
  public final LinearLayout llMedicalRecord;

  @NonNull
  public final LinearLayout llMedicalRecordPic;

  @NonNull
  public final LinearLayout llPastMedicalHistory;

  @NonNull
  public final LinearLayout llTongueCoating;

  @NonNull
  public final LinearLayout llTongueCoatingPic;

  @NonNull
  public final LinearLayout llTongueFeedback;

  @NonNull
  public final RadioButton rbGeneralInquiry;

  @NonNull
  public final RadioButton rbSimpleInquiry;

  @NonNull
  public final RecyclerView recyclerInquiryDetails;

  @NonNull
  public final RadioGroup rgSwitchInquiryType;

  @NonNull
  public final RecyclerView rvInquirySimplePic;

  @NonNull
  public final TextView tvAnswerSummary;

  @NonNull
  public final TextView tvCheckMedicalRecords;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvCopyAnswerSummary;

  @NonNull
  public final TextView tvCopyText;

  @NonNull
  public final TextView tvFeedbackN;

  @NonNull
  public final TextView tvFeedbackY;

  @NonNull
  public final TextView tvInquiryDetailFillTime;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryPatientName;

  @NonNull
  public final TextView tvNameSexAge;

  @NonNull
  public final TextView tvNormalItems;

  @NonNull
  public final TextView tvPastMedicalHistory;

  @NonNull
  public final TextView tvThanksForTongueFeedback;

  @NonNull
  public final TextView tvTongueFeedbackText;

  @NonNull
  public final View viewComplaintLine;

  /**
   * Many parameters share a type (eleven TextView-heavy runs, several LinearLayouts), so only
   * positional order keeps each field matched to its view; swapping two same-typed arguments in
   * the call from bind would still compile but wire the wrong views.
   */
  private FragmentInquiryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAiAnalysis, @NonNull ConstraintLayout clInquiryDetail,
      @NonNull ConstraintLayout clInquirySimpleDetails,
      @NonNull FrameLayout flIntelligentMedicalRoot, @NonNull FlexboxLayout flexAiAnalysis,
      @NonNull LinearLayout llMedicalRecord, @NonNull LinearLayout llMedicalRecordPic,
      @NonNull LinearLayout llPastMedicalHistory, @NonNull LinearLayout llTongueCoating,
      @NonNull LinearLayout llTongueCoatingPic, @NonNull LinearLayout llTongueFeedback,
      @NonNull RadioButton rbGeneralInquiry, @NonNull RadioButton rbSimpleInquiry,
      @NonNull RecyclerView recyclerInquiryDetails, @NonNull RadioGroup rgSwitchInquiryType,
      @NonNull RecyclerView rvInquirySimplePic, @NonNull TextView tvAnswerSummary,
      @NonNull TextView tvCheckMedicalRecords, @NonNull TextView tvComplaint,
      @NonNull TextView tvCopyAnswerSummary, @NonNull TextView tvCopyText,
      @NonNull TextView tvFeedbackN, @NonNull TextView tvFeedbackY,
      @NonNull TextView tvInquiryDetailFillTime, @NonNull TextView tvInquiryName,
      @NonNull TextView tvInquiryPatientName, @NonNull TextView tvNameSexAge,
      @NonNull TextView tvNormalItems, @NonNull TextView tvPastMedicalHistory,
      @NonNull TextView tvThanksForTongueFeedback, @NonNull TextView tvTongueFeedbackText,
      @NonNull View viewComplaintLine) {
    // Plain one-to-one assignments; no view is copied or inspected, so the binding shares the
    // exact view objects living in the inflated tree.
    this.rootView = rootView;
    this.clAiAnalysis = clAiAnalysis;
    this.clInquiryDetail = clInquiryDetail;
    this.clInquirySimpleDetails = clInquirySimpleDetails;
    this.flIntelligentMedicalRoot = flIntelligentMedicalRoot;
    this.flexAiAnalysis = flexAiAnalysis;
    this.llMedicalRecord = llMedicalRecord;
    this.llMedicalRecordPic = llMedicalRecordPic;
    this.llPastMedicalHistory = llPastMedicalHistory;
    this.llTongueCoating = llTongueCoating;
    this.llTongueCoatingPic = llTongueCoatingPic;
    this.llTongueFeedback = llTongueFeedback;
    this.rbGeneralInquiry = rbGeneralInquiry;
    this.rbSimpleInquiry = rbSimpleInquiry;
    this.recyclerInquiryDetails = recyclerInquiryDetails;
    this.rgSwitchInquiryType = rgSwitchInquiryType;
    this.rvInquirySimplePic = rvInquirySimplePic;
    this.tvAnswerSummary = tvAnswerSummary;
    this.tvCheckMedicalRecords = tvCheckMedicalRecords;
    this.tvComplaint = tvComplaint;
    this.tvCopyAnswerSummary = tvCopyAnswerSummary;
    this.tvCopyText = tvCopyText;
    this.tvFeedbackN = tvFeedbackN;
    this.tvFeedbackY = tvFeedbackY;
    this.tvInquiryDetailFillTime = tvInquiryDetailFillTime;
    this.tvInquiryName = tvInquiryName;
    this.tvInquiryPatientName = tvInquiryPatientName;
    this.tvNameSexAge = tvNameSexAge;
    this.tvNormalItems = tvNormalItems;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
    this.tvThanksForTongueFeedback = tvThanksForTongueFeedback;
    this.tvTongueFeedbackText = tvTongueFeedbackText;
    this.viewComplaintLine = viewComplaintLine;
  }

  /**
   * Narrows the View declared by ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so layout_ attributes on the root are not applied against any
   * parent until the caller attaches getRoot() somewhere.
   */
  @NonNull
  public static FragmentInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that LayoutInflater returns the layout root instead of parent,
    // while passing parent still lets it build matching layout params. If attachToParent is true,
    // parent must not be null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inquiry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind runs, so if bind throws for a missing child,
    // parent keeps the partly usable view.
    return bind(root);
  }

  @NonNull
  public static FragmentInquiryDetailBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failure path after it can read the id of the lookup
    // that broke out.
    int id;
    // Every lookup that returns null breaks out here; the success path returns inside the block,
    // so falling past it always means a failure. Example: if the first five views are found but
    // ll_medical_record is missing, id equals R.id.ll_medical_record at the break and no later
    // lookup runs.
    missingId: {
      // Lookups run in the same order as the constructor parameters, which decides which id is
      // reported when several views are missing at once.
      id = R.id.cl_ai_analysis;
      ConstraintLayout clAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (clAiAnalysis == null) {
        break missingId;
      }

      id = R.id.cl_inquiry_detail;
      ConstraintLayout clInquiryDetail = ViewBindings.findChildViewById(rootView, id);
      if (clInquiryDetail == null) {
        break missingId;
      }

      id = R.id.cl_inquiry_simple_details;
      ConstraintLayout clInquirySimpleDetails = ViewBindings.findChildViewById(rootView, id);
      if (clInquirySimpleDetails == null) {
        break missingId;
      }

      id = R.id.fl_intelligent_medical_root;
      FrameLayout flIntelligentMedicalRoot = ViewBindings.findChildViewById(rootView, id);
      if (flIntelligentMedicalRoot == null) {
        break missingId;
      }

      id = R.id.flex_ai_analysis;
      FlexboxLayout flexAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (flexAiAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_medical_record;
      LinearLayout llMedicalRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalRecord == null) {
        break missingId;
      }

      id = R.id.ll_medical_record_pic;
      LinearLayout llMedicalRecordPic = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalRecordPic == null) {
        break missingId;
      }

      id = R.id.ll_past_medical_history;
      LinearLayout llPastMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (llPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.ll_tongue_coating;
      LinearLayout llTongueCoating = ViewBindings.findChildViewById(rootView, id);
      if (llTongueCoating == null) {
        break missingId;
      }

      id = R.id.ll_tongue_coating_pic;
      LinearLayout llTongueCoatingPic = ViewBindings.findChildViewById(rootView, id);
      if (llTongueCoatingPic == null) {
        break missingId;
      }

      id = R.id.ll_tongue_feedback;
      LinearLayout llTongueFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llTongueFeedback == null) {
        break missingId;
      }

      // Each radio button is found by searching from rootView directly, not through
      // rgSwitchInquiryType, so the lookup succeeds wherever the button sits in the tree.
      id = R.id.rb_general_inquiry;
      RadioButton rbGeneralInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneralInquiry == null) {
        break missingId;
      }

      id = R.id.rb_simple_inquiry;
      RadioButton rbSimpleInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rbSimpleInquiry == null) {
        break missingId;
      }

      id = R.id.recycler_inquiry_details;
      RecyclerView recyclerInquiryDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInquiryDetails == null) {
        break missingId;
      }

      id = R.id.rg_switch_inquiry_type;
      RadioGroup rgSwitchInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchInquiryType == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_simple_pic;
      RecyclerView rvInquirySimplePic = ViewBindings.findChildViewById(rootView, id);
      if (rvInquirySimplePic == null) {
        break missingId;
      }

      id = R.id.tv_answer_summary;
      TextView tvAnswerSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSummary == null) {
        break missingId;
      }

      id = R.id.tv_check_medical_records;
      TextView tvCheckMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMedicalRecords == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_copy_answer_summary;
      TextView tvCopyAnswerSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAnswerSummary == null) {
        break missingId;
      }

      id = R.id.tv_copy_text;
      TextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      // These two lookups are separate required entries; losing either one from the layout makes
      // bind throw even when all other views exist.
      id = R.id.tv_feedback_n;
      TextView tvFeedbackN = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackN == null) {
        break missingId;
      }

      id = R.id.tv_feedback_y;
      TextView tvFeedbackY = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackY == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_detail_fill_time;
      TextView tvInquiryDetailFillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDetailFillTime == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_patient_name;
      TextView tvInquiryPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryPatientName == null) {
        break missingId;
      }

      id = R.id.tv_name_sex_age;
      TextView tvNameSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSexAge == null) {
        break missingId;
      }

      id = R.id.tv_normal_items;
      TextView tvNormalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalItems == null) {
        break missingId;
      }

      id = R.id.tv_past_medical_history;
      TextView tvPastMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPastMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tv_thanks_for_tongue_feedback;
      TextView tvThanksForTongueFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksForTongueFeedback == null) {
        break missingId;
      }

      id = R.id.tv_tongue_feedback_text;
      TextView tvTongueFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (tvTongueFeedbackText == null) {
        break missingId;
      }

      // Last of the thirty-two checks; getting past it means every required view was found.
      id = R.id.view_complaint_line;
      View viewComplaintLine = ViewBindings.findChildViewById(rootView, id);
      if (viewComplaintLine == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with a different root type throws
      // ClassCastException here. The argument list must stay in the constructor's parameter order.
      return new FragmentInquiryDetailBinding((LinearLayout) rootView, clAiAnalysis, clInquiryDetail,
          clInquirySimpleDetails, flIntelligentMedicalRoot, flexAiAnalysis, llMedicalRecord,
          llMedicalRecordPic, llPastMedicalHistory, llTongueCoating, llTongueCoatingPic,
          llTongueFeedback, rbGeneralInquiry, rbSimpleInquiry, recyclerInquiryDetails,
          rgSwitchInquiryType, rvInquirySimplePic, tvAnswerSummary, tvCheckMedicalRecords,
          tvComplaint, tvCopyAnswerSummary, tvCopyText, tvFeedbackN, tvFeedbackY,
          tvInquiryDetailFillTime, tvInquiryName, tvInquiryPatientName, tvNameSexAge,
          tvNormalItems, tvPastMedicalHistory, tvThanksForTongueFeedback, tvTongueFeedbackText,
          viewComplaintLine);
    }
    // getResourceName maps the numeric id to its full package:id/name string, so the message names
    // the first missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so callers catching that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
