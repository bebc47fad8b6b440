/*
 * Connects a ModulePatientInfo object to its layout through Butter Knife's Unbinder contract. The
 * constructor resolves each view id in source and stores the result directly in a field of target,
 * and unbind() reverses this by nulling the same fields once. Lookups without a class argument
 * return a plain View. The rest are type-checked against platform widgets, app classes (EditTextX,
 * ImageTextView) or library layouts (FlexboxLayout, ConstraintLayout, RecyclerView). Any failed
 * lookup throws IllegalStateException and stops the constructor at that point.
 */
package com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.EditTextX;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Adding a bound view takes three edits that must stay in step: the field on ModulePatientInfo, a
 * lookup in the constructor, and a null assignment in unbind.
 */
public class ModulePatientInfo_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs. Its null value is what makes a repeated unbind
   * throw.
   */
  private ModulePatientInfo target;

  /**
   * target and source must be non-null, and source must contain every id below. Lookups run in
   * order, so an exception leaves the earlier fields set on target and the later ones untouched.
   * Because nothing is returned in that case, unbind is not available to clear them.
   */
  public ModulePatientInfo_ViewBinding(ModulePatientInfo target, View source) {
    this.target = target;

    // The string argument only names the field in the IllegalStateException message when this id
    // is missing or is not an EditText.
    target.etHistoryOfPresentIllness = Utils.findRequiredViewAsType(source, R.id.et_history_of_present_illness, "field 'etHistoryOfPresentIllness'", EditText.class);
    target.etChiefComplaint = Utils.findRequiredViewAsType(source, R.id.et_chief_complaint, "field 'etChiefComplaint'", EditText.class);
    target.tvStartClassicRecipeSystem = Utils.findRequiredViewAsType(source, R.id.tv_start_classic_recipe_system, "field 'tvStartClassicRecipeSystem'", TextView.class);
    target.tvCheckDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.tv_check_disease_history, "field 'tvCheckDiseaseHistory'", TextView.class);
    target.tvRecordFullDiseaseToggle = Utils.findRequiredViewAsType(source, R.id.tv_record_full_disease_toggle, "field 'tvRecordFullDiseaseToggle'", TextView.class);
    target.tvImportInquiry = Utils.findRequiredViewAsType(source, R.id.tv_import_inquiry, "field 'tvImportInquiry'", TextView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    // Only the id and ImageTextView.class matter to this lookup. A view of another class under
    // this id fails with IllegalStateException.
    target.tvPatientSexDesc = Utils.findRequiredViewAsType(source, R.id.et_patient_sex_desc, "field 'tvPatientSexDesc'", ImageTextView.class);
    target.etPatientAge = Utils.findRequiredViewAsType(source, R.id.et_patient_age, "field 'etPatientAge'", EditText.class);
    target.tvPatientAgeUnit = Utils.findRequiredViewAsType(source, R.id.tv_patient_age_unit, "field 'tvPatientAgeUnit'", ImageTextView.class);
    target.tvRemindPatient = Utils.findRequiredViewAsType(source, R.id.tv_remind_patient, "field 'tvRemindPatient'", TextView.class);
    target.etPatientComplaint = Utils.findRequiredViewAsType(source, R.id.et_patient_complaint, "field 'etPatientComplaint'", EditText.class);
    target.etDiseaseName = Utils.findRequiredViewAsType(source, R.id.et_disease_name, "field 'etDiseaseName'", EditText.class);
    target.llPatientComplaint = Utils.findRequiredViewAsType(source, R.id.ll_patient_complaint, "field 'llPatientComplaint'", LinearLayout.class);
    target.llDiseaseName = Utils.findRequiredViewAsType(source, R.id.ll_disease_name, "field 'llDiseaseName'", LinearLayout.class);
    target.rvTongueCoatingAndFaceImages = Utils.findRequiredViewAsType(source, R.id.rv_tongue_coating_and_face_images, "field 'rvTongueCoatingAndFaceImages'", RecyclerView.class);
    target.rvMedicalRecordAndDiagnosticTestImages = Utils.findRequiredViewAsType(source, R.id.rv_medical_record_and_diagnostic_test_images, "field 'rvMedicalRecordAndDiagnosticTestImages'", RecyclerView.class);
    target.etPatientMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_patient_mobile_phone, "field 'etPatientMobilePhone'", EditText.class);
    target.llPatientMobilePhone = Utils.findRequiredViewAsType(source, R.id.ll_patient_mobile_phone, "field 'llPatientMobilePhone'", LinearLayout.class);
    // findRequiredView does no type check, so this field takes whatever View has the id. Only its
    // presence is enforced.
    target.viewPatientMobilePhone = Utils.findRequiredView(source, R.id.view_patient_phone, "field 'viewPatientMobilePhone'");
    target.tvAiAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_ai_analysis, "field 'tvAiAnalysis'", TextView.class);
    // Library and AndroidX containers are checked by class just like platform widgets. The flexbox
    // and constraint-layout dependencies must therefore be on the classpath.
    target.flexAiAnalysis = Utils.findRequiredViewAsType(source, R.id.flex_ai_analysis, "field 'flexAiAnalysis'", FlexboxLayout.class);
    target.clAiAnalysis = Utils.findRequiredViewAsType(source, R.id.cl_ai_analysis, "field 'clAiAnalysis'", ConstraintLayout.class);
    target.tvTongueFeedbackText = Utils.findRequiredViewAsType(source, R.id.tv_tongue_feedback_text, "field 'tvTongueFeedbackText'", TextView.class);
    // These feedback views are bound only. Click handling and visibility are not set up in this
    // class.
    target.tvFeedbackY = Utils.findRequiredViewAsType(source, R.id.tv_feedback_y, "field 'tvFeedbackY'", TextView.class);
    target.tvFeedbackN = Utils.findRequiredViewAsType(source, R.id.tv_feedback_n, "field 'tvFeedbackN'", TextView.class);
    target.llTongueFeedback = Utils.findRequiredViewAsType(source, R.id.ll_tongue_feedback, "field 'llTongueFeedback'", LinearLayout.class);
    target.tvThanksForTongueFeedback = Utils.findRequiredViewAsType(source, R.id.tv_thanks_for_tongue_feedback, "field 'tvThanksForTongueFeedback'", TextView.class);
    // The past history group binds four ids in a row: a plain View, a LinearLayout, an EditTextX
    // and an EditText. The wm diagnosis, allergy history and body check groups below repeat that
    // pattern.
    target.viewPastHistory = Utils.findRequiredView(source, R.id.view_past_history, "field 'viewPastHistory'");
    target.llPastHistory = Utils.findRequiredViewAsType(source, R.id.ll_past_history, "field 'llPastHistory'", LinearLayout.class);
    target.etxPastHistory = Utils.findRequiredViewAsType(source, R.id.etx_past_history, "field 'etxPastHistory'", EditTextX.class);
    target.etPastHistory = Utils.findRequiredViewAsType(source, R.id.et_past_history, "field 'etPastHistory'", EditText.class);
    target.viewWmDiagnosis = Utils.findRequiredView(source, R.id.view_wm_diagnosis, "field 'viewWmDiagnosis'");
    target.llWmDiagnosis = Utils.findRequiredViewAsType(source, R.id.ll_wm_diagnosis, "field 'llWmDiagnosis'", LinearLayout.class);
    target.etxWmDiagnosis = Utils.findRequiredViewAsType(source, R.id.etx_wm_diagnosis, "field 'etxWmDiagnosis'", EditTextX.class);
    target.etWmDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_wm_diagnosis, "field 'etWmDiagnosis'", EditText.class);
    target.viewAllergyHistory = Utils.findRequiredView(source, R.id.view_allergy_history, "field 'viewAllergyHistory'");
    target.llAllergyHistory = Utils.findRequiredViewAsType(source, R.id.ll_allergy_history, "field 'llAllergyHistory'", LinearLayout.class);
    target.etxAllergyHistory = Utils.findRequiredViewAsType(source, R.id.etx_allergy_history, "field 'etxAllergyHistory'", EditTextX.class);
    target.etAllergyHistory = Utils.findRequiredViewAsType(source, R.id.et_allergy_history, "field 'etAllergyHistory'", EditText.class);
    target.viewBodyCheck = Utils.findRequiredView(source, R.id.view_body_check, "field 'viewBodyCheck'");
    target.llBodyCheck = Utils.findRequiredViewAsType(source, R.id.ll_body_check, "field 'llBodyCheck'", LinearLayout.class);
    target.etxBodyCheck = Utils.findRequiredViewAsType(source, R.id.etx_body_check, "field 'etxBodyCheck'", EditTextX.class);
    target.etBodyCheck = Utils.findRequiredViewAsType(source, R.id.et_body_check, "field 'etBodyCheck'", EditText.class);
    // The course attachment and course video groups bind a plain View, a LinearLayout and a
    // RecyclerView each. Adapters and layout managers are not set here.
    target.viewCourseAttachment = Utils.findRequiredView(source, R.id.view_course_attachment, "field 'viewCourseAttachment'");
    target.llCourseAttachment = Utils.findRequiredViewAsType(source, R.id.ll_course_attachment, "field 'llCourseAttachment'", LinearLayout.class);
    target.rvCourseAttachment = Utils.findRequiredViewAsType(source, R.id.rv_course_attachment, "field 'rvCourseAttachment'", RecyclerView.class);
    target.viewCourseVideo = Utils.findRequiredView(source, R.id.view_course_video, "field 'viewCourseVideo'");
    target.llCourseVideo = Utils.findRequiredViewAsType(source, R.id.ll_course_video, "field 'llCourseVideo'", LinearLayout.class);
    target.rvCourseVideo = Utils.findRequiredViewAsType(source, R.id.rv_course_video, "field 'rvCourseVideo'", RecyclerView.class);
    target.tvTongueCoatingChoose = Utils.findRequiredViewAsType(source, R.id.tv_tongue_coating_choose, "field 'tvTongueCoatingChoose'", TextView.class);
    target.tvTongueNatureChoose = Utils.findRequiredViewAsType(source, R.id.tv_tongue_nature_choose, "field 'tvTongueNatureChoose'", TextView.class);
    // Last lookup. If every call above succeeded, all fields cleared in unbind now hold views.
    target.tvPulseConditionChoose = Utils.findRequiredViewAsType(source, R.id.tv_pulse_condition_choose, "field 'tvPulseConditionChoose'", TextView.class);
  }

  /**
   * Undoes the constructor's assignments. It may run only once for each binding object.
   */
  @Override
  public void unbind() {
    // Read into a local first so the binding's own field can be cleared before the target's fields
    // are.
    ModulePatientInfo target = this.target;
    // Turns a repeated unbind into an IllegalStateException instead of a silent no-op. For
    // example, unbind(); unbind(); throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference means the binding object no longer keeps target alive.
    this.target = null;

    // The fields are nulled in the same order the constructor set them. After this, any code in
    // target that reads them gets null.
    target.etHistoryOfPresentIllness = null;
    target.etChiefComplaint = null;
    target.tvStartClassicRecipeSystem = null;
    target.tvCheckDiseaseHistory = null;
    target.tvRecordFullDiseaseToggle = null;
    target.tvImportInquiry = null;
    target.etPatientName = null;
    target.tvPatientSexDesc = null;
    target.etPatientAge = null;
    target.tvPatientAgeUnit = null;
    target.tvRemindPatient = null;
    target.etPatientComplaint = null;
    target.etDiseaseName = null;
    target.llPatientComplaint = null;
    target.llDiseaseName = null;
    target.rvTongueCoatingAndFaceImages = null;
    target.rvMedicalRecordAndDiagnosticTestImages = null;
    target.etPatientMobilePhone = null;
    target.llPatientMobilePhone = null;
    target.viewPatientMobilePhone = null;
    target.tvAiAnalysis = null;
    target.flexAiAnalysis = null;
    target.clAiAnalysis = null;
    target.tvTongueFeedbackText = null;
    target.tvFeedbackY = null;
    target.tvFeedbackN = null;
    target.llTongueFeedback = null;
    target.tvThanksForTongueFeedback = null;
    // Each grouped section is cleared member by member, so removing a view from a group means
    // deleting its lookup and its null line together.
    target.viewPastHistory = null;
    target.llPastHistory = null;
    target.etxPastHistory = null;
    target.etPastHistory = null;
    target.viewWmDiagnosis = null;
    target.llWmDiagnosis = null;
    target.etxWmDiagnosis = null;
    target.etWmDiagnosis = null;
    target.viewAllergyHistory = null;
    target.llAllergyHistory = null;
    target.etxAllergyHistory = null;
    target.etAllergyHistory = null;
    target.viewBodyCheck = null;
    target.llBodyCheck = null;
    target.etxBodyCheck = null;
    target.etBodyCheck = null;
    target.viewCourseAttachment = null;
    target.llCourseAttachment = null;
    target.rvCourseAttachment = null;
    target.viewCourseVideo = null;
    target.llCourseVideo = null;
    target.rvCourseVideo = null;
    target.tvTongueCoatingChoose = null;
    target.tvTongueNatureChoose = null;
    // Final clear. A field set in the constructor but missing from this list would keep its view
    // referenced after unbind.
    target.tvPulseConditionChoose = null;
  }
}
