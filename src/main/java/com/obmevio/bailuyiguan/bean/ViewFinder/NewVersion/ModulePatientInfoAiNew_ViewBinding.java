/*
 * Binds the view fields of a ModulePatientInfoAiNew object to views found by id under a given root
 * view, and later clears those fields. The constructor looks up each id with ButterKnife's
 * Utils.findRequiredViewAsType and writes the result straight into the matching field of the
 * target, so the target's fields are usable as soon as construction returns. The only shared state
 * is the target reference. unbind() sets that reference and every bound field back to null, and it
 * may succeed only once per binding.
 */
package com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind() when its
 * views should be released.
 */
public class ModulePatientInfoAiNew_ViewBinding implements Unbinder {
    /**
     * The object whose fields are filled. It is non-null from construction until the first
     * unbind(), and that null check is how a repeated unbind() is detected.
     */
    private ModulePatientInfoAiNew target;

    /**
     * The source view must contain a view for every id below, each of the stated class or a
     * subclass. Lookups run in order, so if one id fails, the fields bound before it stay set and
     * the target is left partly bound.
     */
    public ModulePatientInfoAiNew_ViewBinding(ModulePatientInfoAiNew target, View source) {
        this.target = target;

        // Each line follows one pattern: find the view with this id under source, check it against
        // the given class, and assign it. The quoted text names the field in the exception thrown
        // when the view is missing or has another type.
        target.etChiefComplaint = Utils.findRequiredViewAsType(source, R.id.et_chief_complaint, "field 'etChiefComplaint'", EditText.class);
        target.etHistoryOfPresentIllness = Utils.findRequiredViewAsType(source, R.id.et_history_of_present_illness, "field 'etHistoryOfPresentIllness'", EditText.class);
        target.etAllergyHistory = Utils.findRequiredViewAsType(source, R.id.et_allergy_history, "field 'etAllergyHistory'", EditText.class);
        target.etTonguePicture = Utils.findRequiredViewAsType(source, R.id.et_tongue_picture, "field 'etTonguePicture'", EditText.class);
        target.etMedicalPastHistory = Utils.findRequiredViewAsType(source, R.id.et_medical_past_history, "field 'etMedicalPastHistory'", EditText.class);
        target.etFamilyHistory = Utils.findRequiredViewAsType(source, R.id.et_family_history, "field 'etFamilyHistory'", EditText.class);
        target.etPatientComplaint = Utils.findRequiredViewAsType(source, R.id.et_patient_complaint, "field 'etPatientComplaint'", EditText.class);
        target.etDiseaseName = Utils.findRequiredViewAsType(source, R.id.et_disease_name, "field 'etDiseaseName'", EditText.class);
        target.etWmDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_wm_diagnosis, "field 'etWmDiagnosis'", EditText.class);
        target.llPatientComplaint = Utils.findRequiredViewAsType(source, R.id.ll_patient_complaint, "field 'llPatientComplaint'", LinearLayout.class);
        target.llDiseaseName = Utils.findRequiredViewAsType(source, R.id.ll_disease_name, "field 'llDiseaseName'", LinearLayout.class);
        target.llWmDiagnosis = Utils.findRequiredViewAsType(source, R.id.ll_wm_diagnosis, "field 'llWmDiagnosis'", LinearLayout.class);
        // The three RecyclerViews are only located here. Adapters and layout managers are not set
        // in this class, so the target must attach them before the lists can show items.
        target.rvTongueCoatingAndFaceImages = Utils.findRequiredViewAsType(source, R.id.rv_tongue_coating_and_face_images, "field 'rvTongueCoatingAndFaceImages'", RecyclerView.class);
        target.rvMedicalRecordAndDiagnosticTestImages = Utils.findRequiredViewAsType(source, R.id.rv_medical_record_and_diagnostic_test_images, "field 'rvMedicalRecordAndDiagnosticTestImages'", RecyclerView.class);
        target.rvConsultRecordImages = Utils.findRequiredViewAsType(source, R.id.rv_consult_record_images, "field 'rvConsultRecordImages'", RecyclerView.class);
        target.tvEmptyTongueCoatingImages = Utils.findRequiredViewAsType(source, R.id.tv_empty_tongue_coating_images, "field 'tvEmptyTongueCoatingImages'", TextView.class);
        target.tvEmptyMedicalRecordImages = Utils.findRequiredViewAsType(source, R.id.tv_empty_medical_record_images, "field 'tvEmptyMedicalRecordImages'", TextView.class);
        target.tvEmptyConsultRecordImages = Utils.findRequiredViewAsType(source, R.id.tv_empty_consult_record_images, "field 'tvEmptyConsultRecordImages'", TextView.class);
        target.llDiagnosisInfo = Utils.findRequiredViewAsType(source, R.id.ll_diagnosis_info, "field 'llDiagnosisInfo'", LinearLayout.class);
        // Ids in camelCase and in snake_case are both plain R.id constants. Each one must match an
        // id declared in the layout that source was inflated from.
        target.tvImageAnalysisSummary = Utils.findRequiredViewAsType(source, R.id.tvImageAnalysisSummary, "field 'tvImageAnalysisSummary'", TextView.class);
        target.tvTestAbnormalIndicatorValuesEmpty = Utils.findRequiredViewAsType(source, R.id.tvTestAbnormalIndicatorValuesEmpty, "field 'tvTestAbnormalIndicatorValuesEmpty'", TextView.class);
        target.tvInterpretationOfInspectionReport = Utils.findRequiredViewAsType(source, R.id.tvInterpretationOfInspectionReport, "field 'tvInterpretationOfInspectionReport'", TextView.class);
        target.llTestAbnormalIndicatorValues = Utils.findRequiredViewAsType(source, R.id.llTestAbnormalIndicatorValues, "field 'llTestAbnormalIndicatorValues'", LinearLayout.class);
        target.tvTestAbnormalIndicatorConclusion = Utils.findRequiredViewAsType(source, R.id.tvTestAbnormalIndicatorConclusion, "field 'tvTestAbnormalIndicatorConclusion'", TextView.class);
        target.tvImageAnalysisSummaryTitle = Utils.findRequiredViewAsType(source, R.id.tvImageAnalysisSummaryTitle, "field 'tvImageAnalysisSummaryTitle'", TextView.class);
        // The class argument, not the field prefix, decides the runtime check. These two "ll"
        // fields must be TextViews in the layout, or binding fails.
        target.llTestAbnormalIndicatorValuesTitle = Utils.findRequiredViewAsType(source, R.id.llTestAbnormalIndicatorValuesTitle, "field 'llTestAbnormalIndicatorValuesTitle'", TextView.class);
        target.llTestAbnormalIndicatorValuesSubTitle = Utils.findRequiredViewAsType(source, R.id.llTestAbnormalIndicatorValuesSubTitle, "field 'llTestAbnormalIndicatorValuesSubTitle'", TextView.class);
        target.tvInterpretationOfInspectionReportSubTitle = Utils.findRequiredViewAsType(source, R.id.tvInterpretationOfInspectionReportSubTitle, "field 'tvInterpretationOfInspectionReportSubTitle'", TextView.class);

        // This block binds the same way as the lines above. Any field added to the target needs a
        // line here and a matching null assignment in unbind().
        target.etBirthHistoryPregnancy = Utils.findRequiredViewAsType(source, R.id.et_birth_history_pregnancy, "field 'etBirthHistoryPregnancy'", EditText.class);
        target.llBirthHistoryPregnancy = Utils.findRequiredViewAsType(source, R.id.ll_birth_history_pregnancy, "field 'llBirthHistoryPregnancy'", LinearLayout.class);
        target.llRecentMedicalHistory = Utils.findRequiredViewAsType(source, R.id.llRecentMedicalHistory, "field 'llRecentMedicalHistory'", LinearLayout.class);
        target.tvMedicalConditionSummaryTitle = Utils.findRequiredViewAsType(source, R.id.tvMedicalConditionSummaryTitle, "field 'tvMedicalConditionSummaryTitle'", TextView.class);
        target.tvMedicalConditionSummary = Utils.findRequiredViewAsType(source, R.id.tvMedicalConditionSummary, "field 'tvMedicalConditionSummary'", TextView.class);
        target.tvLastRecipeTitle = Utils.findRequiredViewAsType(source, R.id.tvLastRecipeTitle, "field 'tvLastRecipeTitle'", TextView.class);
        target.llLastRecipeFirst = Utils.findRequiredViewAsType(source, R.id.llLastRecipeFirst, "field 'llLastRecipeFirst'", LinearLayout.class);
        target.llLastRecipeOthers = Utils.findRequiredViewAsType(source, R.id.llLastRecipeOthers, "field 'llLastRecipeOthers'", LinearLayout.class);
        target.llLastRecipeOpen = Utils.findRequiredViewAsType(source, R.id.llLastRecipeOpen, "field 'llLastRecipeOpen'", LinearLayout.class);
        target.tvLastRecipeOpen = Utils.findRequiredViewAsType(source, R.id.tvLastRecipeOpen, "field 'tvLastRecipeOpen'", TextView.class);
        // The only ImageView in the binding. A different view type at this id fails the type
        // check.
        target.ivLastRecipeOpen = Utils.findRequiredViewAsType(source, R.id.ivLastRecipeOpen, "field 'ivLastRecipeOpen'", ImageView.class);

        // The last two bindings. If either id is absent from the layout, construction throws after
        // all earlier fields have already been assigned.
        target.llPatientAdditionalMedicalInfo = Utils.findRequiredViewAsType(source, R.id.llPatientAdditionalMedicalInfo, "field 'llPatientAdditionalMedicalInfo'", LinearLayout.class);
        target.tvPatientAdditionalMedicalInfo = Utils.findRequiredViewAsType(source, R.id.tvPatientAdditionalMedicalInfo, "field 'tvPatientAdditionalMedicalInfo'", TextView.class);
    }

    /**
     * Releases the view references so the views can be garbage-collected even if the target lives
     * on. After this call the target's view fields read as null, so code in the target must not
     * touch them.
     */
    @Override
    public void unbind() {
        // Copies the reference into a local first, so the fields can still be cleared through it
        // after this.target is set to null.
        ModulePatientInfoAiNew target = this.target;
        // Example: the first unbind() finds target non-null, clears it, and returns. A second call
        // reads null here and throws, so the owner must call it at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binder holds no reference to the target. Every later
        // unbind() call then takes the throw path above.
        this.target = null;

        // The nulling order has no effect on the result. Every field set in the constructor must
        // be cleared here, or that view stays reachable through the target.
        target.etChiefComplaint = null;
        target.etHistoryOfPresentIllness = null;
        target.etAllergyHistory = null;
        target.etTonguePicture = null;
        target.etMedicalPastHistory = null;
        target.etFamilyHistory = null;
        target.etPatientComplaint = null;
        target.etDiseaseName = null;
        target.etWmDiagnosis = null;
        target.llPatientComplaint = null;
        target.llDiseaseName = null;
        target.llWmDiagnosis = null;
        target.rvTongueCoatingAndFaceImages = null;
        target.rvMedicalRecordAndDiagnosticTestImages = null;
        target.rvConsultRecordImages = null;
        target.tvEmptyTongueCoatingImages = null;
        target.tvEmptyMedicalRecordImages = null;
        target.tvEmptyConsultRecordImages = null;
        target.llDiagnosisInfo = null;
        target.tvImageAnalysisSummary = null;
        target.tvTestAbnormalIndicatorValuesEmpty = null;
        target.tvInterpretationOfInspectionReport = null;
        target.llTestAbnormalIndicatorValues = null;
        target.tvTestAbnormalIndicatorConclusion = null;
        target.tvImageAnalysisSummaryTitle = null;
        target.llTestAbnormalIndicatorValuesTitle = null;
        target.llTestAbnormalIndicatorValuesSubTitle = null;
        target.tvInterpretationOfInspectionReportSubTitle = null;

        // The remaining fields mirror the second and third binding groups of the constructor
        // one-to-one.
        target.etBirthHistoryPregnancy = null;
        target.llBirthHistoryPregnancy = null;
        target.llRecentMedicalHistory = null;
        target.tvMedicalConditionSummaryTitle = null;
        target.tvMedicalConditionSummary = null;
        target.tvLastRecipeTitle = null;
        target.llLastRecipeFirst = null;
        target.llLastRecipeOthers = null;
        target.llLastRecipeOpen = null;
        target.tvLastRecipeOpen = null;
        target.ivLastRecipeOpen = null;
        target.llPatientAdditionalMedicalInfo = null;
        target.tvPatientAdditionalMedicalInfo = null;

    }
}
