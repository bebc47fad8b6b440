/*
 * Binds a detail layout holding three LinearLayout groups, a NestedScrollView and sixteen
 * TextViews. bind looks up all twenty child views by id in alphabetical order of their id names,
 * and the fields and constructor parameters follow the same order. It builds the binding only when
 * every lookup succeeds. The first missing id stops the search and is reported in a
 * NullPointerException, so later ids are never checked.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityCurativeEffectFollowUpDetailBinding implements ViewBinding {
  /**
   * The top LinearLayout; nsvRoot is a separate child found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout groups are held as containers, so callers can change their visibility
   * or children as a whole.
   */
  @NonNull
  public final LinearLayout llDoctorReply;

  @NonNull
  public final LinearLayout llFeedbackContent;

  @NonNull
  public final LinearLayout llOperateRoot;

  /**
   * Held so callers can scroll or measure the content that this NestedScrollView wraps.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * The sixteen TextViews start here, kept in the same alphabetical order as their ids and the
   * constructor's parameters.
   */
  @NonNull
  public final TextView tvChiefComplaintDetail;

  @NonNull
  public final TextView tvDiagnosisDetail;

  @NonNull
  public final TextView tvDoctorReplyContent;

  @NonNull
  public final TextView tvFollowUpDateDetail;

  @NonNull
  public final TextView tvImprovementSituationDetail;

  @NonNull
  public final TextView tvMedicationExperienceDetail;

  @NonNull
  public final TextView tvNeedHelpDetail;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvRemainingDosageDetail;

  /**
   * tvReplyPatient and tvSetNoNeedToReply are plain TextViews; any action they start is wired up
   * outside this binding.
   */
  @NonNull
  public final TextView tvReplyPatient;

  @NonNull
  public final TextView tvSetNoNeedToReply;

  @NonNull
  public final TextView tvStartTakingMedicationDetail;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvVisitDetail;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field non-null.
   * Arguments must stay in field order, because all sixteen TextViews share one type and a swap
   * would still compile.
   */
  private ActivityCurativeEffectFollowUpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDoctorReply, @NonNull LinearLayout llFeedbackContent,
      @NonNull LinearLayout llOperateRoot, @NonNull NestedScrollView nsvRoot,
      @NonNull TextView tvChiefComplaintDetail, @NonNull TextView tvDiagnosisDetail,
      @NonNull TextView tvDoctorReplyContent, @NonNull TextView tvFollowUpDateDetail,
      @NonNull TextView tvImprovementSituationDetail,
      @NonNull TextView tvMedicationExperienceDetail, @NonNull TextView tvNeedHelpDetail,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientSex, @NonNull TextView tvRemainingDosageDetail,
      @NonNull TextView tvReplyPatient, @NonNull TextView tvSetNoNeedToReply,
      @NonNull TextView tvStartTakingMedicationDetail, @NonNull TextView tvVisitDate,
      @NonNull TextView tvVisitDetail) {
    this.rootView = rootView;
    this.llDoctorReply = llDoctorReply;
    this.llFeedbackContent = llFeedbackContent;
    this.llOperateRoot = llOperateRoot;
    this.nsvRoot = nsvRoot;
    this.tvChiefComplaintDetail = tvChiefComplaintDetail;
    this.tvDiagnosisDetail = tvDiagnosisDetail;
    this.tvDoctorReplyContent = tvDoctorReplyContent;
    this.tvFollowUpDateDetail = tvFollowUpDateDetail;
    this.tvImprovementSituationDetail = tvImprovementSituationDetail;
    this.tvMedicationExperienceDetail = tvMedicationExperienceDetail;
    this.tvNeedHelpDetail = tvNeedHelpDetail;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientSex = tvPatientSex;
    this.tvRemainingDosageDetail = tvRemainingDosageDetail;
    this.tvReplyPatient = tvReplyPatient;
    this.tvSetNoNeedToReply = tvSetNoNeedToReply;
    this.tvStartTakingMedicationDetail = tvStartTakingMedicationDetail;
    this.tvVisitDate = tvVisitDate;
    this.tvVisitDetail = tvVisitDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurativeEffectFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurativeEffectFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when a parent is given, so the layout params come
    // from parent but the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_curative_effect_follow_up_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurativeEffectFollowUpDetailBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // The block runs twenty lookups. A break from any of them skips the return and falls through
    // to the error code after the block.
    missingId: {
      // The ll_ ids come first, then nsv_root, then the tv_ ids, so the first absent id in that
      // order is the one named. For example, with ll_operate_root and tv_visit_date both gone, the
      // error names ll_operate_root.
      id = R.id.ll_doctor_reply;
      LinearLayout llDoctorReply = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorReply == null) {
        break missingId;
      }

      id = R.id.ll_feedback_content;
      LinearLayout llFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackContent == null) {
        break missingId;
      }

      id = R.id.ll_operate_root;
      LinearLayout llOperateRoot = ViewBindings.findChildViewById(rootView, id);
      if (llOperateRoot == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      // If the view at nsv_root is of another class, this assignment throws a ClassCastException
      // instead of the missing-view error.
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.tv_chief_complaint_detail;
      TextView tvChiefComplaintDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChiefComplaintDetail == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_detail;
      TextView tvDiagnosisDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisDetail == null) {
        break missingId;
      }

      id = R.id.tv_doctor_reply_content;
      TextView tvDoctorReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_date_detail;
      TextView tvFollowUpDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpDateDetail == null) {
        break missingId;
      }

      id = R.id.tv_improvement_situation_detail;
      TextView tvImprovementSituationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvImprovementSituationDetail == null) {
        break missingId;
      }

      id = R.id.tv_medication_experience_detail;
      TextView tvMedicationExperienceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationExperienceDetail == null) {
        break missingId;
      }

      id = R.id.tv_need_help_detail;
      TextView tvNeedHelpDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpDetail == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_remaining_dosage_detail;
      TextView tvRemainingDosageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDosageDetail == null) {
        break missingId;
      }

      id = R.id.tv_reply_patient;
      // Found like the other text views; nothing here sets a click listener on it.
      TextView tvReplyPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPatient == null) {
        break missingId;
      }

      id = R.id.tv_set_no_need_to_reply;
      TextView tvSetNoNeedToReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNoNeedToReply == null) {
        break missingId;
      }

      id = R.id.tv_start_taking_medication_detail;
      TextView tvStartTakingMedicationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTakingMedicationDetail == null) {
        break missingId;
      }

      id = R.id.tv_visit_date;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      id = R.id.tv_visit_detail;
      // The last lookup; if it passes, every required view has been found.
      TextView tvVisitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDetail == null) {
        break missingId;
      }

      // All twenty views exist, so the root is cast to LinearLayout and passed first, followed by
      // the children in lookup order.
      return new ActivityCurativeEffectFollowUpDetailBinding((LinearLayout) rootView,
          llDoctorReply, llFeedbackContent, llOperateRoot, nsvRoot, tvChiefComplaintDetail,
          tvDiagnosisDetail, tvDoctorReplyContent, tvFollowUpDateDetail,
          tvImprovementSituationDetail, tvMedicationExperienceDetail, tvNeedHelpDetail,
          tvPatientAge, tvPatientInfo, tvPatientSex, tvRemainingDosageDetail, tvReplyPatient,
          tvSetNoNeedToReply, tvStartTakingMedicationDetail, tvVisitDate, tvVisitDetail);
    }
    // Runs only after a break. getResourceName expands the int id into a package:id/name string,
    // and the exception carries that string to show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
