/*
 * Wires the views of a medical-course editing screen into the fields of ModifyMedCourseFolderAct
 * and later releases them. A constructor looks up each view by resource id inside a source view,
 * casts it to the field's type and stores it on the target. Only the save button also gets a click
 * listener, which forwards to the target's onViewClicked. unbind may run once after binding: it
 * nulls every field it set, detaches that listener and drops its own reference to the target.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.obmevio.bailuyiguan.ui.ImageTextView;

/**
 * Implements Unbinder so the owner can undo the binding later. Its only state is the target and
 * the one view that carries a listener.
 */
public class ModifyMedCourseFolderAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null here marks the binding as already
   * released, which makes a second unbind throw.
   */
  private ModifyMedCourseFolderAct target;

  /**
   * Kept apart from target.tvSaveMedicalCourse so that unbind can still reach the view and remove
   * its listener after the target's field has been nulled.
   */
  private View tvSaveMedicalCourseView;

  /**
   * Uses the activity's window decor view as the lookup root, so every id bound below must exist
   * somewhere in that window's view tree.
   */
  public ModifyMedCourseFolderAct_ViewBinding(ModifyMedCourseFolderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException carrying the quoted description when the
   * id is absent or the view has another type. A layout that drops or retypes any of these ids
   * therefore fails here, at bind time, and not at a later use of a null field.
   */
  public ModifyMedCourseFolderAct_ViewBinding(final ModifyMedCourseFolderAct target, View source) {
    this.target = target;

    View view;
    target.tvDiagnosisTime = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_time, "field 'tvDiagnosisTime'", TextView.class);
    target.tvRevisitStatus = Utils.findRequiredViewAsType(source, R.id.tv_revisit_status, "field 'tvRevisitStatus'", ImageTextView.class);
    target.etDiseaseDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_disease_diagnosis, "field 'etDiseaseDiagnosis'", EditText.class);
    target.etTherapeuticSolutions = Utils.findRequiredViewAsType(source, R.id.et_therapeutic_solutions, "field 'etTherapeuticSolutions'", EditText.class);
    target.rvCourseAttachment = Utils.findRequiredViewAsType(source, R.id.rv_course_attachment, "field 'rvCourseAttachment'", RecyclerView.class);
    // Fetched as a plain View first because it is used twice: cast into the typed field and kept
    // untyped for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save_medical_course, "field 'tvSaveMedicalCourse' and method 'onViewClicked'");
    target.tvSaveMedicalCourse = Utils.castView(view, R.id.tv_save_medical_course, "field 'tvSaveMedicalCourse'", TextView.class);
    tvSaveMedicalCourseView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the re-enable step posted
    // by the previous click has run on the main thread. Rapid double taps on save therefore reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so onViewClicked can branch on which view fired it.
        target.onViewClicked(p0);
      }
    });
    target.ivChangeVisitDate = Utils.findRequiredViewAsType(source, R.id.iv_change_visit_date, "field 'ivChangeVisitDate'", ImageView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.tvPatientSexDesc = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex_desc, "field 'tvPatientSexDesc'", TextView.class);
    target.etPatientAge = Utils.findRequiredViewAsType(source, R.id.et_patient_age, "field 'etPatientAge'", EditText.class);
    target.tvPatientAgeUnit = Utils.findRequiredViewAsType(source, R.id.tv_patient_age_unit, "field 'tvPatientAgeUnit'", ImageTextView.class);
    target.tvCollapseOptionalContent = Utils.findRequiredViewAsType(source, R.id.tv_collapse_optional_content, "field 'tvCollapseOptionalContent'", AppCompatCheckedTextView.class);
    target.etCurrentDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.et_current_disease_history, "field 'etCurrentDiseaseHistory'", EditText.class);
    target.etPastDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.et_past_disease_history, "field 'etPastDiseaseHistory'", EditText.class);
    target.etAllergyDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.et_allergy_disease_history, "field 'etAllergyDiseaseHistory'", EditText.class);
    target.etBodyCheck = Utils.findRequiredViewAsType(source, R.id.et_body_check, "field 'etBodyCheck'", EditText.class);
    target.rvTongueFacePic = Utils.findRequiredViewAsType(source, R.id.rv_tongue_face_pic, "field 'rvTongueFacePic'", RecyclerView.class);
    target.rvDiseaseHistoryMedicalCheckPic = Utils.findRequiredViewAsType(source, R.id.rv_disease_history_medical_check_pic, "field 'rvDiseaseHistoryMedicalCheckPic'", RecyclerView.class);
    target.tvAddDiseaseRecordAttachment = Utils.findRequiredViewAsType(source, R.id.tv_add_disease_record_attachment, "field 'tvAddDiseaseRecordAttachment'", TextView.class);
    target.clTreatSolution = Utils.findRequiredViewAsType(source, R.id.cl_treat_solution, "field 'clTreatSolution'", ConstraintLayout.class);
    target.clDiseaseRecordAttachments = Utils.findRequiredViewAsType(source, R.id.cl_disease_record_attachments, "field 'clDiseaseRecordAttachments'", ConstraintLayout.class);
    target.clOptionalContent = Utils.findRequiredViewAsType(source, R.id.cl_optional_content, "field 'clOptionalContent'", ConstraintLayout.class);
    target.rlMoreOptionalContent = Utils.findRequiredViewAsType(source, R.id.rl_more_optional_content, "field 'rlMoreOptionalContent'", RelativeLayout.class);
    target.etTcmDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_tcm_diagnosis, "field 'etTcmDiagnosis'", EditText.class);
    target.etTcmSyndrome = Utils.findRequiredViewAsType(source, R.id.et_tcm_syndrome, "field 'etTcmSyndrome'", EditText.class);
    target.etWmDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_wm_diagnosis, "field 'etWmDiagnosis'", EditText.class);
    target.nslModifyMedCourse = Utils.findRequiredViewAsType(source, R.id.nsl_modify_med_course, "field 'nslModifyMedCourse'", NestedScrollView.class);
    target.tvAddDiseaseRecordVideo = Utils.findRequiredViewAsType(source, R.id.tv_add_disease_record_video, "field 'tvAddDiseaseRecordVideo'", TextView.class);
    target.rvCourseVideo = Utils.findRequiredViewAsType(source, R.id.rv_course_video, "field 'rvCourseVideo'", RecyclerView.class);
    target.clDiseaseRecordVideo = Utils.findRequiredViewAsType(source, R.id.cl_disease_record_video, "field 'clDiseaseRecordVideo'", ConstraintLayout.class);
    target.tvTongueCoatingChoose = Utils.findRequiredViewAsType(source, R.id.tv_tongue_coating_choose, "field 'tvTongueCoatingChoose'", TextView.class);
    target.tvTongueNatureChoose = Utils.findRequiredViewAsType(source, R.id.tv_tongue_nature_choose, "field 'tvTongueNatureChoose'", TextView.class);
    target.tvPulseConditionChoose = Utils.findRequiredViewAsType(source, R.id.tv_pulse_condition_choose, "field 'tvPulseConditionChoose'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies and clears the target before nulling anything, so a repeated unbind finds null and
    // throws instead of running twice.
    ModifyMedCourseFolderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so no bound view reference remains on the
    // activity once the binding is released.
    target.tvDiagnosisTime = null;
    target.tvRevisitStatus = null;
    target.etDiseaseDiagnosis = null;
    target.etTherapeuticSolutions = null;
    target.rvCourseAttachment = null;
    target.tvSaveMedicalCourse = null;
    target.ivChangeVisitDate = null;
    target.etPatientName = null;
    target.tvPatientSexDesc = null;
    target.etPatientAge = null;
    target.tvPatientAgeUnit = null;
    target.tvCollapseOptionalContent = null;
    target.etCurrentDiseaseHistory = null;
    target.etPastDiseaseHistory = null;
    target.etAllergyDiseaseHistory = null;
    target.etBodyCheck = null;
    target.rvTongueFacePic = null;
    target.rvDiseaseHistoryMedicalCheckPic = null;
    target.tvAddDiseaseRecordAttachment = null;
    target.clTreatSolution = null;
    target.clDiseaseRecordAttachments = null;
    target.clOptionalContent = null;
    target.rlMoreOptionalContent = null;
    target.etTcmDiagnosis = null;
    target.etTcmSyndrome = null;
    target.etWmDiagnosis = null;
    target.nslModifyMedCourse = null;
    target.tvAddDiseaseRecordVideo = null;
    target.rvCourseVideo = null;
    target.clDiseaseRecordVideo = null;
    target.tvTongueCoatingChoose = null;
    target.tvTongueNatureChoose = null;
    target.tvPulseConditionChoose = null;

    // Removing the listener also drops the reference to the target that the anonymous listener
    // captured from the constructor's final parameter.
    tvSaveMedicalCourseView.setOnClickListener(null);
    tvSaveMedicalCourseView = null;
  }
}
