/*
 * Binds the views of a ModifyMedCourseAct screen by resource id into that activity's fields, wires
 * one click handler on the save control, then undoes both on unbind. Construction looks up every
 * id against a root view and fails immediately if any is missing or of another class. It installs
 * a debouncing listener that forwards clicks to the activity's onViewClicked. The save view is the
 * only view the binding itself keeps, because unbind needs it to detach that listener. unbind must
 * be called at most once; it nulls the activity fields, then removes the listener.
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

public class ModifyMedCourseAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled on the first unbind, which is how a repeated call is
   * detected.
   */
  private ModifyMedCourseAct target;

  /**
   * Holds the save view only so unbind can remove its click listener.
   */
  private View tvSaveMedicalCourseView;

  public ModifyMedCourseAct_ViewBinding(ModifyMedCourseAct target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it. The listener then
   * keeps the activity reachable from the view until unbind removes it.
   */
  public ModifyMedCourseAct_ViewBinding(final ModifyMedCourseAct target, View source) {
    this.target = target;

    // Each lookup returns the view cast to the given class, or throws with the quoted field name
    // if the id is absent or the class differs. tvRevisitStatus and tvPatientAgeUnit are checked
    // against ImageTextView rather than a plain TextView.
    target.tvDiagnosisTime = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_time, "field 'tvDiagnosisTime'", TextView.class);
    target.tvRevisitStatus = Utils.findRequiredViewAsType(source, R.id.tv_revisit_status, "field 'tvRevisitStatus'", ImageTextView.class);
    target.tvImportHistoricalRecord = Utils.findRequiredViewAsType(source, R.id.tv_import_historical_record, "field 'tvImportHistoricalRecord'", TextView.class);
    target.tvImportHistoricalRecipe = Utils.findRequiredViewAsType(source, R.id.tv_import_historical_recipe, "field 'tvImportHistoricalRecipe'", TextView.class);
    target.etDiseaseDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_disease_diagnosis, "field 'etDiseaseDiagnosis'", EditText.class);
    target.etTherapeuticSolutions = Utils.findRequiredViewAsType(source, R.id.et_therapeutic_solutions, "field 'etTherapeuticSolutions'", EditText.class);
    target.rvCourseAttachment = Utils.findRequiredViewAsType(source, R.id.rv_course_attachment, "field 'rvCourseAttachment'", RecyclerView.class);
    // The view is fetched untyped; the host keeps no field for it, only the click listener
    // below.
    View view = Utils.findRequiredView(source, R.id.tv_save_medical_course, "field 'tvSaveMedicalCourse' and method 'onViewClicked'");
    tvSaveMedicalCourseView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread after the previous one. A quick double tap on save therefore normally yields one
    // doClick call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, so onViewClicked can tell views apart by
        // their id.
        target.onViewClicked(clicked);
      }
    });
    // Lookups continue in the same pattern after the listener is attached. A failure from here on
    // leaves the save listener already installed on its view.
    target.ivChangeVisitDate = Utils.findRequiredViewAsType(source, R.id.iv_change_visit_date, "field 'ivChangeVisitDate'", ImageView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.tvPatientSexDesc = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex_desc, "field 'tvPatientSexDesc'", TextView.class);
    target.etPatientAge = Utils.findRequiredViewAsType(source, R.id.et_patient_age, "field 'etPatientAge'", EditText.class);
    target.tvPatientAgeUnit = Utils.findRequiredViewAsType(source, R.id.tv_patient_age_unit, "field 'tvPatientAgeUnit'", ImageTextView.class);
    target.tvChooseInquiryHistory = Utils.findRequiredViewAsType(source, R.id.tv_choose_inquiry_history, "field 'tvChooseInquiryHistory'", TextView.class);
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
    // Copies and nulls the target first, so a second call throws IllegalStateException instead of
    // clearing everything twice.
    ModifyMedCourseAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor so the activity holds no view references
    // after unbinding. A new binding line in the constructor needs a matching line here.
    target.tvDiagnosisTime = null;
    target.tvRevisitStatus = null;
    target.tvImportHistoricalRecord = null;
    target.tvImportHistoricalRecipe = null;
    target.etDiseaseDiagnosis = null;
    target.etTherapeuticSolutions = null;
    target.rvCourseAttachment = null;
    target.ivChangeVisitDate = null;
    target.etPatientName = null;
    target.tvPatientSexDesc = null;
    target.etPatientAge = null;
    target.tvPatientAgeUnit = null;
    target.tvChooseInquiryHistory = null;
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

    // Removing the listener drops the link from the save view to the captured activity. The field
    // is then nulled so the binding keeps no view either.
    tvSaveMedicalCourseView.setOnClickListener(null);
    tvSaveMedicalCourseView = null;
  }
}
