/*
 * Wraps the views of R.layout.activity_modify_med_course in typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up 37 ids beneath the root and passes the results to the private constructor, and
 * getRoot returns the LinearLayout root. The only path to an instance is through bind, so every
 * public field is non-null once a binding exists. A layout lacking any of the ids fails at once
 * with a NullPointerException that names the id; all fields are final, so each binding describes
 * exactly one view tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;

public final class ActivityModifyMedCourseBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout, so a layout whose top element is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this holds the view that bind found under the id of the same
   * name in snake_case. It is never null once the constructor has run.
   */
  @NonNull
  public final ConstraintLayout clDiseaseRecordAttachments;

  @NonNull
  public final ConstraintLayout clDiseaseRecordVideo;

  @NonNull
  public final ConstraintLayout clOptionalContent;

  @NonNull
  public final ConstraintLayout clTreatSolution;

  @NonNull
  public final EditText etBodyCheck;

  @NonNull
  public final TextView etBodyCheckTitle;

  @NonNull
  public final EditText etCurrentDiseaseHistory;

  @NonNull
  public final EditText etDiseaseDiagnosis;

  @NonNull
  public final TextView etDiseaseHistoryMedicalCheckPicTitle;

  @NonNull
  public final TextView etDiseaseRecordAttachmentTitle;

  @NonNull
  public final TextView etDiseaseRecordVideoTitle;

  @NonNull
  public final EditText etPastDiseaseHistory;

  @NonNull
  public final TextView etPastDiseaseHistoryTitle;

  @NonNull
  public final EditText etPatientAge;

  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final EditText etTcmDiagnosis;

  @NonNull
  public final EditText etTcmSyndrome;

  @NonNull
  public final EditText etTherapeuticSolutions;

  @NonNull
  public final TextView etTongueFacePicTitle;

  @NonNull
  public final ImageView ivChangeVisitDate;

  @NonNull
  public final NestedScrollView nslModifyMedCourse;

  @NonNull
  public final RelativeLayout rlMoreOptionalContent;

  @NonNull
  public final RecyclerView rvCourseAttachment;

  @NonNull
  public final RecyclerView rvCourseVideo;

  @NonNull
  public final RecyclerView rvDiseaseHistoryMedicalCheckPic;

  @NonNull
  public final RecyclerView rvTongueFacePic;

  @NonNull
  public final TextView tvAddDiseaseRecordAttachment;

  @NonNull
  public final TextView tvAddDiseaseRecordVideo;

  @NonNull
  public final TextView tvChooseInquiryHistory;

  /**
   * Declared as AppCompatCheckedTextView, so unlike the plain TextView fields it carries a checked
   * state. The layout must declare that class or a subclass at this id, or bind fails on the
   * assignment.
   */
  @NonNull
  public final AppCompatCheckedTextView tvCollapseOptionalContent;

  @NonNull
  public final TextView tvDiagnosisTime;

  @NonNull
  public final TextView tvImportHistoricalRecipe;

  @NonNull
  public final TextView tvImportHistoricalRecord;

  /**
   * ImageTextView is an app class; bind requires the view at tv_patient_age_unit to be an instance
   * of it, and tv_revisit_status likewise.
   */
  @NonNull
  public final ImageTextView tvPatientAgeUnit;

  @NonNull
  public final TextView tvPatientSexDesc;

  @NonNull
  public final ImageTextView tvRevisitStatus;

  @NonNull
  public final TextView tvSaveMedicalCourse;

  private ActivityModifyMedCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiseaseRecordAttachments,
      @NonNull ConstraintLayout clDiseaseRecordVideo, @NonNull ConstraintLayout clOptionalContent,
      @NonNull ConstraintLayout clTreatSolution, @NonNull EditText etBodyCheck,
      @NonNull TextView etBodyCheckTitle, @NonNull EditText etCurrentDiseaseHistory,
      @NonNull EditText etDiseaseDiagnosis,
      @NonNull TextView etDiseaseHistoryMedicalCheckPicTitle,
      @NonNull TextView etDiseaseRecordAttachmentTitle,
      @NonNull TextView etDiseaseRecordVideoTitle, @NonNull EditText etPastDiseaseHistory,
      @NonNull TextView etPastDiseaseHistoryTitle, @NonNull EditText etPatientAge,
      @NonNull EditText etPatientName, @NonNull EditText etTcmDiagnosis,
      @NonNull EditText etTcmSyndrome, @NonNull EditText etTherapeuticSolutions,
      @NonNull TextView etTongueFacePicTitle, @NonNull ImageView ivChangeVisitDate,
      @NonNull NestedScrollView nslModifyMedCourse, @NonNull RelativeLayout rlMoreOptionalContent,
      @NonNull RecyclerView rvCourseAttachment, @NonNull RecyclerView rvCourseVideo,
      @NonNull RecyclerView rvDiseaseHistoryMedicalCheckPic,
      @NonNull RecyclerView rvTongueFacePic,
      @NonNull TextView tvAddDiseaseRecordAttachment, @NonNull TextView tvAddDiseaseRecordVideo,
      @NonNull TextView tvChooseInquiryHistory,
      @NonNull AppCompatCheckedTextView tvCollapseOptionalContent,
      @NonNull TextView tvDiagnosisTime, @NonNull TextView tvImportHistoricalRecipe,
      @NonNull TextView tvImportHistoricalRecord, @NonNull ImageTextView tvPatientAgeUnit,
      @NonNull TextView tvPatientSexDesc, @NonNull ImageTextView tvRevisitStatus,
      @NonNull TextView tvSaveMedicalCourse) {
    this.rootView = rootView;
    this.clDiseaseRecordAttachments = clDiseaseRecordAttachments;
    this.clDiseaseRecordVideo = clDiseaseRecordVideo;
    this.clOptionalContent = clOptionalContent;
    this.clTreatSolution = clTreatSolution;
    this.etBodyCheck = etBodyCheck;
    this.etBodyCheckTitle = etBodyCheckTitle;
    this.etCurrentDiseaseHistory = etCurrentDiseaseHistory;
    this.etDiseaseDiagnosis = etDiseaseDiagnosis;
    this.etDiseaseHistoryMedicalCheckPicTitle = etDiseaseHistoryMedicalCheckPicTitle;
    this.etDiseaseRecordAttachmentTitle = etDiseaseRecordAttachmentTitle;
    this.etDiseaseRecordVideoTitle = etDiseaseRecordVideoTitle;
    this.etPastDiseaseHistory = etPastDiseaseHistory;
    this.etPastDiseaseHistoryTitle = etPastDiseaseHistoryTitle;
    this.etPatientAge = etPatientAge;
    this.etPatientName = etPatientName;
    this.etTcmDiagnosis = etTcmDiagnosis;
    this.etTcmSyndrome = etTcmSyndrome;
    this.etTherapeuticSolutions = etTherapeuticSolutions;
    this.etTongueFacePicTitle = etTongueFacePicTitle;
    this.ivChangeVisitDate = ivChangeVisitDate;
    this.nslModifyMedCourse = nslModifyMedCourse;
    this.rlMoreOptionalContent = rlMoreOptionalContent;
    this.rvCourseAttachment = rvCourseAttachment;
    this.rvCourseVideo = rvCourseVideo;
    this.rvDiseaseHistoryMedicalCheckPic = rvDiseaseHistoryMedicalCheckPic;
    this.rvTongueFacePic = rvTongueFacePic;
    this.tvAddDiseaseRecordAttachment = tvAddDiseaseRecordAttachment;
    this.tvAddDiseaseRecordVideo = tvAddDiseaseRecordVideo;
    this.tvChooseInquiryHistory = tvChooseInquiryHistory;
    this.tvCollapseOptionalContent = tvCollapseOptionalContent;
    this.tvDiagnosisTime = tvDiagnosisTime;
    this.tvImportHistoricalRecipe = tvImportHistoricalRecipe;
    this.tvImportHistoricalRecord = tvImportHistoricalRecord;
    this.tvPatientAgeUnit = tvPatientAgeUnit;
    this.tvPatientSexDesc = tvPatientSexDesc;
    this.tvRevisitStatus = tvRevisitStatus;
    this.tvSaveMedicalCourse = tvSaveMedicalCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind; when inflate attached it, it already sits
    // inside the given parent.
    return rootView;
  }

  @NonNull
  public static ActivityModifyMedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only supplies layout params
    // for the root. Attaching happens explicitly below, because inflating with attach set to true
    // would return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_modify_med_course, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing an id throws while its root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMedCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so whichever check breaks, id still holds the id that
      // failed. If the assignment came after the lookup, the error would name the previous view
      // instead.
      id = R.id.cl_disease_record_attachments;
      // findChildViewById returns null when no view below the root carries the id. A view that has
      // the id but a different class is not caught by the null check; it fails with a
      // ClassCastException on this assignment instead.
      ConstraintLayout clDiseaseRecordAttachments = ViewBindings.findChildViewById(rootView, id);
      if (clDiseaseRecordAttachments == null) {
        break missingId;
      }

      id = R.id.cl_disease_record_video;
      ConstraintLayout clDiseaseRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (clDiseaseRecordVideo == null) {
        break missingId;
      }

      id = R.id.cl_optional_content;
      ConstraintLayout clOptionalContent = ViewBindings.findChildViewById(rootView, id);
      if (clOptionalContent == null) {
        break missingId;
      }

      id = R.id.cl_treat_solution;
      ConstraintLayout clTreatSolution = ViewBindings.findChildViewById(rootView, id);
      if (clTreatSolution == null) {
        break missingId;
      }

      id = R.id.et_body_check;
      EditText etBodyCheck = ViewBindings.findChildViewById(rootView, id);
      if (etBodyCheck == null) {
        break missingId;
      }

      id = R.id.et_body_check_title;
      TextView etBodyCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (etBodyCheckTitle == null) {
        break missingId;
      }

      id = R.id.et_current_disease_history;
      EditText etCurrentDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentDiseaseHistory == null) {
        break missingId;
      }

      id = R.id.et_disease_diagnosis;
      EditText etDiseaseDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etDiseaseDiagnosis == null) {
        break missingId;
      }

      id = R.id.et_disease_history_medical_check_pic_title;
      TextView etDiseaseHistoryMedicalCheckPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDiseaseHistoryMedicalCheckPicTitle == null) {
        break missingId;
      }

      id = R.id.et_disease_record_attachment_title;
      TextView etDiseaseRecordAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDiseaseRecordAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.et_disease_record_video_title;
      TextView etDiseaseRecordVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDiseaseRecordVideoTitle == null) {
        break missingId;
      }

      id = R.id.et_past_disease_history;
      EditText etPastDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (etPastDiseaseHistory == null) {
        break missingId;
      }

      id = R.id.et_past_disease_history_title;
      TextView etPastDiseaseHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPastDiseaseHistoryTitle == null) {
        break missingId;
      }

      id = R.id.et_patient_age;
      EditText etPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (etPatientAge == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      EditText etPatientName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.et_tcm_diagnosis;
      EditText etTcmDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etTcmDiagnosis == null) {
        break missingId;
      }

      id = R.id.et_tcm_syndrome;
      EditText etTcmSyndrome = ViewBindings.findChildViewById(rootView, id);
      if (etTcmSyndrome == null) {
        break missingId;
      }

      id = R.id.et_therapeutic_solutions;
      EditText etTherapeuticSolutions = ViewBindings.findChildViewById(rootView, id);
      if (etTherapeuticSolutions == null) {
        break missingId;
      }

      id = R.id.et_tongue_face_pic_title;
      TextView etTongueFacePicTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTongueFacePicTitle == null) {
        break missingId;
      }

      id = R.id.iv_change_visit_date;
      ImageView ivChangeVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeVisitDate == null) {
        break missingId;
      }

      id = R.id.nsl_modify_med_course;
      NestedScrollView nslModifyMedCourse = ViewBindings.findChildViewById(rootView, id);
      if (nslModifyMedCourse == null) {
        break missingId;
      }

      id = R.id.rl_more_optional_content;
      RelativeLayout rlMoreOptionalContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreOptionalContent == null) {
        break missingId;
      }

      id = R.id.rv_course_attachment;
      RecyclerView rvCourseAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseAttachment == null) {
        break missingId;
      }

      id = R.id.rv_course_video;
      RecyclerView rvCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseVideo == null) {
        break missingId;
      }

      id = R.id.rv_disease_history_medical_check_pic;
      RecyclerView rvDiseaseHistoryMedicalCheckPic = ViewBindings.findChildViewById(rootView, id);
      if (rvDiseaseHistoryMedicalCheckPic == null) {
        break missingId;
      }

      id = R.id.rv_tongue_face_pic;
      RecyclerView rvTongueFacePic = ViewBindings.findChildViewById(rootView, id);
      if (rvTongueFacePic == null) {
        break missingId;
      }

      id = R.id.tv_add_disease_record_attachment;
      TextView tvAddDiseaseRecordAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiseaseRecordAttachment == null) {
        break missingId;
      }

      id = R.id.tv_add_disease_record_video;
      TextView tvAddDiseaseRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiseaseRecordVideo == null) {
        break missingId;
      }

      id = R.id.tv_choose_inquiry_history;
      TextView tvChooseInquiryHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseInquiryHistory == null) {
        break missingId;
      }

      id = R.id.tv_collapse_optional_content;
      // Same rule as above: the view at this id must be an AppCompatCheckedTextView, or the
      // assignment throws before the null check runs.
      AppCompatCheckedTextView tvCollapseOptionalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseOptionalContent == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_time;
      TextView tvDiagnosisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisTime == null) {
        break missingId;
      }

      id = R.id.tv_import_historical_recipe;
      TextView tvImportHistoricalRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvImportHistoricalRecipe == null) {
        break missingId;
      }

      id = R.id.tv_import_historical_record;
      TextView tvImportHistoricalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvImportHistoricalRecord == null) {
        break missingId;
      }

      id = R.id.tv_patient_age_unit;
      ImageTextView tvPatientAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAgeUnit == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex_desc;
      TextView tvPatientSexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSexDesc == null) {
        break missingId;
      }

      id = R.id.tv_revisit_status;
      ImageTextView tvRevisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisitStatus == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 37 ids resolved, so the constructor below is only
      // reached with a complete set of views.
      id = R.id.tv_save_medical_course;
      TextView tvSaveMedicalCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMedicalCourse == null) {
        break missingId;
      }

      // The cast is the only type check on the root itself. It runs after every child lookup has
      // succeeded, so a missing child is reported before a wrong root class.
      return new ActivityModifyMedCourseBinding((LinearLayout) rootView,
          clDiseaseRecordAttachments, clDiseaseRecordVideo, clOptionalContent, clTreatSolution,
          etBodyCheck, etBodyCheckTitle, etCurrentDiseaseHistory, etDiseaseDiagnosis,
          etDiseaseHistoryMedicalCheckPicTitle, etDiseaseRecordAttachmentTitle,
          etDiseaseRecordVideoTitle, etPastDiseaseHistory, etPastDiseaseHistoryTitle, etPatientAge,
          etPatientName, etTcmDiagnosis, etTcmSyndrome, etTherapeuticSolutions,
          etTongueFacePicTitle, ivChangeVisitDate, nslModifyMedCourse, rlMoreOptionalContent,
          rvCourseAttachment, rvCourseVideo, rvDiseaseHistoryMedicalCheckPic, rvTongueFacePic,
          tvAddDiseaseRecordAttachment, tvAddDiseaseRecordVideo, tvChooseInquiryHistory,
          tvCollapseOptionalContent, tvDiagnosisTime, tvImportHistoricalRecipe,
          tvImportHistoricalRecord, tvPatientAgeUnit, tvPatientSexDesc, tvRevisitStatus,
          tvSaveMedicalCourse);
    }
    // getResourceName turns the failed id into package:type/entry form. For example, if
    // et_patient_age were absent, the message would end in id/et_patient_age.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never built with a gap, so callers never see a null view in
    // any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
