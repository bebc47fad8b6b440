/*
 * Implements Butter Knife's Unbinder for ModulePatientInfoAi. The constructor finds each required
 * child view in source by id and writes it straight into a field of target, and unbind() later
 * clears those same fields. Utils.findRequiredViewAsType throws IllegalStateException naming the
 * field when an id is missing or the view has another class. Construction therefore either fills
 * every field in order or stops partway. The single target reference is the only state, and it
 * also marks whether unbind has already run.
 */
package com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ModulePatientInfoAi_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). A null value means the bindings are already
   * cleared.
   */
  private ModulePatientInfoAi target;

  /**
   * source must hold every id below. If one lookup throws, the fields assigned before it stay set
   * on target, no binding object is returned, and so unbind can never clear them.
   */
  public ModulePatientInfoAi_ViewBinding(ModulePatientInfoAi target, View source) {
    this.target = target;

    // The quoted string is used only in the exception message, so a missing view reports the field
    // it was meant for.
    target.tvChiefComplaint = Utils.findRequiredViewAsType(source, R.id.tv_chief_complaint, "field 'tvChiefComplaint'", TextView.class);
    target.tvHistoryOfPresentIllness = Utils.findRequiredViewAsType(source, R.id.tv_history_of_present_illness, "field 'tvHistoryOfPresentIllness'", TextView.class);
    target.tvAllergyHistory = Utils.findRequiredViewAsType(source, R.id.tv_allergy_history, "field 'tvAllergyHistory'", TextView.class);
    target.tvTonguePicture = Utils.findRequiredViewAsType(source, R.id.tv_tongue_picture, "field 'tvTonguePicture'", TextView.class);
    target.tvMedicalPastHistory = Utils.findRequiredViewAsType(source, R.id.tv_medical_past_history, "field 'tvMedicalPastHistory'", TextView.class);
    target.tvFamilyHistory = Utils.findRequiredViewAsType(source, R.id.tv_family_history, "field 'tvFamilyHistory'", TextView.class);
    target.etPatientComplaint = Utils.findRequiredViewAsType(source, R.id.et_patient_complaint, "field 'etPatientComplaint'", EditText.class);
    target.etDiseaseName = Utils.findRequiredViewAsType(source, R.id.et_disease_name, "field 'etDiseaseName'", EditText.class);
    target.etWmDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_wm_diagnosis, "field 'etWmDiagnosis'", EditText.class);
    target.llPatientComplaint = Utils.findRequiredViewAsType(source, R.id.ll_patient_complaint, "field 'llPatientComplaint'", LinearLayout.class);
    target.llDiseaseName = Utils.findRequiredViewAsType(source, R.id.ll_disease_name, "field 'llDiseaseName'", LinearLayout.class);
    target.llWmDiagnosis = Utils.findRequiredViewAsType(source, R.id.ll_wm_diagnosis, "field 'llWmDiagnosis'", LinearLayout.class);
    target.rvTongueCoatingAndFaceImages = Utils.findRequiredViewAsType(source, R.id.rv_tongue_coating_and_face_images, "field 'rvTongueCoatingAndFaceImages'", RecyclerView.class);
    target.rvMedicalRecordAndDiagnosticTestImages = Utils.findRequiredViewAsType(source, R.id.rv_medical_record_and_diagnostic_test_images, "field 'rvMedicalRecordAndDiagnosticTestImages'", RecyclerView.class);
    target.tvEmptyTongueCoatingImages = Utils.findRequiredViewAsType(source, R.id.tv_empty_tongue_coating_images, "field 'tvEmptyTongueCoatingImages'", TextView.class);
    target.tvEmptyMedicalRecordImages = Utils.findRequiredViewAsType(source, R.id.tv_empty_medical_record_images, "field 'tvEmptyMedicalRecordImages'", TextView.class);
    target.llDiagnosisInfo = Utils.findRequiredViewAsType(source, R.id.ll_diagnosis_info, "field 'llDiagnosisInfo'", LinearLayout.class);
    target.tvImageAnalysisSummaryTitle = Utils.findRequiredViewAsType(source, R.id.tvImageAnalysisSummaryTitle, "field 'tvImageAnalysisSummaryTitle'", TextView.class);
    target.tvImageAnalysisSummary = Utils.findRequiredViewAsType(source, R.id.tvImageAnalysisSummary, "field 'tvImageAnalysisSummary'", TextView.class);
    // The class argument decides the type check, not the field's prefix. Here the view under this
    // id must be a TextView.
    target.llTestAbnormalIndicatorValuesTitle = Utils.findRequiredViewAsType(source, R.id.llTestAbnormalIndicatorValuesTitle, "field 'llTestAbnormalIndicatorValuesTitle'", TextView.class);
    target.llTestAbnormalIndicatorValuesSubTitle = Utils.findRequiredViewAsType(source, R.id.llTestAbnormalIndicatorValuesSubTitle, "field 'llTestAbnormalIndicatorValuesSubTitle'", TextView.class);
    // This field and the one above share a prefix but are checked against different classes:
    // TextView above, LinearLayout here.
    target.llTestAbnormalIndicatorValues = Utils.findRequiredViewAsType(source, R.id.llTestAbnormalIndicatorValues, "field 'llTestAbnormalIndicatorValues'", LinearLayout.class);
    target.tvTestAbnormalIndicatorConclusion = Utils.findRequiredViewAsType(source, R.id.tvTestAbnormalIndicatorConclusion, "field 'tvTestAbnormalIndicatorConclusion'", TextView.class);
    target.tvInterpretationOfInspectionReportSubTitle = Utils.findRequiredViewAsType(source, R.id.tvInterpretationOfInspectionReportSubTitle, "field 'tvInterpretationOfInspectionReportSubTitle'", TextView.class);
    target.tvInterpretationOfInspectionReport = Utils.findRequiredViewAsType(source, R.id.tvInterpretationOfInspectionReport, "field 'tvInterpretationOfInspectionReport'", TextView.class);
    target.tvTestAbnormalIndicatorValuesEmpty = Utils.findRequiredViewAsType(source, R.id.tvTestAbnormalIndicatorValuesEmpty, "field 'tvTestAbnormalIndicatorValuesEmpty'", TextView.class);
  }

  /**
   * Releases the views so the layout is no longer reachable through target. target must not touch
   * these fields afterwards, because they read null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the binding's own reference can be cleared before the fields are.
    ModulePatientInfoAi target = this.target;
    // A second call fails loudly. unbind(); unbind(); clears the fields on the first call and
    // throws IllegalStateException on the second.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // One null assignment per field set in the constructor. A field bound above but left out here
    // would keep its view referenced after unbind.
    target.tvChiefComplaint = null;
    target.tvHistoryOfPresentIllness = null;
    target.tvAllergyHistory = null;
    target.tvTonguePicture = null;
    target.tvMedicalPastHistory = null;
    target.tvFamilyHistory = null;
    target.etPatientComplaint = null;
    target.etDiseaseName = null;
    target.etWmDiagnosis = null;
    target.llPatientComplaint = null;
    target.llDiseaseName = null;
    target.llWmDiagnosis = null;
    target.rvTongueCoatingAndFaceImages = null;
    target.rvMedicalRecordAndDiagnosticTestImages = null;
    target.tvEmptyTongueCoatingImages = null;
    target.tvEmptyMedicalRecordImages = null;
    target.llDiagnosisInfo = null;
    target.tvImageAnalysisSummaryTitle = null;
    target.tvImageAnalysisSummary = null;
    target.llTestAbnormalIndicatorValuesTitle = null;
    target.llTestAbnormalIndicatorValuesSubTitle = null;
    target.llTestAbnormalIndicatorValues = null;
    target.tvTestAbnormalIndicatorConclusion = null;
    target.tvInterpretationOfInspectionReportSubTitle = null;
    target.tvInterpretationOfInspectionReport = null;
    target.tvTestAbnormalIndicatorValuesEmpty = null;
  }
}
