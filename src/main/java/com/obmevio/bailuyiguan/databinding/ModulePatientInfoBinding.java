/*
 * Binds the views of the module_patient_info layout resource to typed, final fields, so callers
 * reach each child view without their own findViewById calls. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up every child id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id's resource. Only when all
 * lookups succeed does it call the private constructor, so a binding object never holds a null
 * view. The instance keeps no state besides these references and the LinearLayout root returned by
 * getRoot.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.EditTextX;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding, whose contract is getRoot. Every field is final and set once in the
 * constructor, so a binding is tied to the single view tree it was built from, and a new tree
 * needs a new inflate or bind call.
 */
public final class ModulePatientInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root it was given to LinearLayout, so this is
   * that same object, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are the layout's children that have ids, named from their ids in camel
   * case (cl_ai_analysis becomes clAiAnalysis) and typed as the lookups in bind declare them; each
   * is non-null because bind refuses to build the object otherwise.
   */
  @NonNull
  public final ConstraintLayout clAiAnalysis;

  @NonNull
  public final EditText etAllergyHistory;

  @NonNull
  public final EditText etBodyCheck;

  @NonNull
  public final EditText etChiefComplaint;

  @NonNull
  public final EditText etDiseaseName;

  @NonNull
  public final EditText etHistoryOfPresentIllness;

  @NonNull
  public final EditText etPastHistory;

  @NonNull
  public final EditText etPatientAge;

  @NonNull
  public final EditText etPatientComplaint;

  @NonNull
  public final EditText etPatientMobilePhone;

  @NonNull
  public final EditText etPatientName;

  /**
   * Typed ImageTextView rather than EditText despite the et prefix, so only ImageTextView's own
   * API applies; changing this view's type means changing this field, the constructor parameter
   * and the lookup together.
   */
  @NonNull
  public final ImageTextView etPatientSexDesc;

  @NonNull
  public final EditText etWmDiagnosis;

  /**
   * EditTextX is a separate widget type from EditText; the four etx fields share name suffixes
   * with et fields but are distinct views with distinct ids.
   */
  @NonNull
  public final EditTextX etxAllergyHistory;

  @NonNull
  public final EditTextX etxBodyCheck;

  @NonNull
  public final EditTextX etxPastHistory;

  @NonNull
  public final EditTextX etxWmDiagnosis;

  /**
   * The FlexboxLayout comes from Google's flexbox library and is only held here, not configured.
   */
  @NonNull
  public final FlexboxLayout flexAiAnalysis;

  @NonNull
  public final LinearLayout llAllergyHistory;

  @NonNull
  public final LinearLayout llBodyCheck;

  @NonNull
  public final LinearLayout llCourseAttachment;

  @NonNull
  public final LinearLayout llCourseVideo;

  @NonNull
  public final LinearLayout llDiseaseName;

  @NonNull
  public final LinearLayout llHistoryOfPresentIllness;

  @NonNull
  public final LinearLayout llPastHistory;

  @NonNull
  public final LinearLayout llPatientChiefComplaint;

  @NonNull
  public final LinearLayout llPatientComplaint;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final LinearLayout llPatientMobilePhone;

  @NonNull
  public final LinearLayout llTongueFeedback;

  @NonNull
  public final LinearLayout llWmDiagnosis;

  /**
   * The RecyclerViews are handed over with no adapter or layout manager set by this class; the
   * caller must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvCourseAttachment;

  @NonNull
  public final RecyclerView rvCourseVideo;

  @NonNull
  public final RecyclerView rvMedicalRecordAndDiagnosticTestImages;

  @NonNull
  public final RecyclerView rvTongueCoatingAndFaceImages;

  @NonNull
  public final TextView tvAiAnalysis;

  @NonNull
  public final TextView tvCheckDiseaseHistory;

  @NonNull
  public final TextView tvFeedbackN;

  @NonNull
  public final TextView tvFeedbackY;

  @NonNull
  public final TextView tvImportInquiry;

  /**
   * Like etPatientSexDesc, typed ImageTextView, not TextView.
   */
  @NonNull
  public final ImageTextView tvPatientAgeUnit;

  @NonNull
  public final TextView tvPulseConditionChoose;

  @NonNull
  public final TextView tvPulseConditionTitle;

  @NonNull
  public final TextView tvRecordFullDiseaseToggle;

  @NonNull
  public final TextView tvRemindPatient;

  @NonNull
  public final TextView tvStartClassicRecipeSystem;

  @NonNull
  public final TextView tvThanksForTongueFeedback;

  @NonNull
  public final TextView tvTongueCoatingChoose;

  @NonNull
  public final TextView tvTongueCoatingTitle;

  @NonNull
  public final TextView tvTongueFeedbackText;

  @NonNull
  public final TextView tvTongueNatureChoose;

  @NonNull
  public final TextView tvTongueNatureTitle;

  /**
   * Declared as plain View, so any view class in the layout with these ids satisfies the lookup
   * and only View methods are available without a cast.
   */
  @NonNull
  public final View viewAllergyHistory;

  @NonNull
  public final View viewBodyCheck;

  @NonNull
  public final View viewCourseAttachment;

  @NonNull
  public final View viewCourseVideo;

  @NonNull
  public final View viewPastHistory;

  @NonNull
  public final View viewPatientPhone;

  @NonNull
  public final View viewWmDiagnosis;

  /**
   * Private so that only bind can create instances, after it has checked every view. It stores the
   * references in parameter order, which must match the argument order in bind's return statement
   * exactly: many parameters share a type, so a swapped pair would still compile and silently bind
   * the wrong view.
   */
  private ModulePatientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAiAnalysis, @NonNull EditText etAllergyHistory,
      @NonNull EditText etBodyCheck, @NonNull EditText etChiefComplaint,
      @NonNull EditText etDiseaseName, @NonNull EditText etHistoryOfPresentIllness,
      @NonNull EditText etPastHistory, @NonNull EditText etPatientAge,
      @NonNull EditText etPatientComplaint, @NonNull EditText etPatientMobilePhone,
      @NonNull EditText etPatientName, @NonNull ImageTextView etPatientSexDesc,
      @NonNull EditText etWmDiagnosis, @NonNull EditTextX etxAllergyHistory,
      @NonNull EditTextX etxBodyCheck, @NonNull EditTextX etxPastHistory,
      @NonNull EditTextX etxWmDiagnosis, @NonNull FlexboxLayout flexAiAnalysis,
      @NonNull LinearLayout llAllergyHistory, @NonNull LinearLayout llBodyCheck,
      @NonNull LinearLayout llCourseAttachment, @NonNull LinearLayout llCourseVideo,
      @NonNull LinearLayout llDiseaseName, @NonNull LinearLayout llHistoryOfPresentIllness,
      @NonNull LinearLayout llPastHistory, @NonNull LinearLayout llPatientChiefComplaint,
      @NonNull LinearLayout llPatientComplaint, @NonNull LinearLayout llPatientInfo,
      @NonNull LinearLayout llPatientMobilePhone, @NonNull LinearLayout llTongueFeedback,
      @NonNull LinearLayout llWmDiagnosis, @NonNull RecyclerView rvCourseAttachment,
      @NonNull RecyclerView rvCourseVideo,
      @NonNull RecyclerView rvMedicalRecordAndDiagnosticTestImages,
      @NonNull RecyclerView rvTongueCoatingAndFaceImages, @NonNull TextView tvAiAnalysis,
      @NonNull TextView tvCheckDiseaseHistory, @NonNull TextView tvFeedbackN,
      @NonNull TextView tvFeedbackY, @NonNull TextView tvImportInquiry,
      @NonNull ImageTextView tvPatientAgeUnit, @NonNull TextView tvPulseConditionChoose,
      @NonNull TextView tvPulseConditionTitle, @NonNull TextView tvRecordFullDiseaseToggle,
      @NonNull TextView tvRemindPatient, @NonNull TextView tvStartClassicRecipeSystem,
      @NonNull TextView tvThanksForTongueFeedback, @NonNull TextView tvTongueCoatingChoose,
      @NonNull TextView tvTongueCoatingTitle, @NonNull TextView tvTongueFeedbackText,
      @NonNull TextView tvTongueNatureChoose, @NonNull TextView tvTongueNatureTitle,
      @NonNull View viewAllergyHistory, @NonNull View viewBodyCheck,
      @NonNull View viewCourseAttachment, @NonNull View viewCourseVideo,
      @NonNull View viewPastHistory, @NonNull View viewPatientPhone, @NonNull View viewWmDiagnosis) {
    // Plain field copies; no view is altered, measured or given listeners here.
    this.rootView = rootView;
    this.clAiAnalysis = clAiAnalysis;
    this.etAllergyHistory = etAllergyHistory;
    this.etBodyCheck = etBodyCheck;
    this.etChiefComplaint = etChiefComplaint;
    this.etDiseaseName = etDiseaseName;
    this.etHistoryOfPresentIllness = etHistoryOfPresentIllness;
    this.etPastHistory = etPastHistory;
    this.etPatientAge = etPatientAge;
    this.etPatientComplaint = etPatientComplaint;
    this.etPatientMobilePhone = etPatientMobilePhone;
    this.etPatientName = etPatientName;
    this.etPatientSexDesc = etPatientSexDesc;
    this.etWmDiagnosis = etWmDiagnosis;
    this.etxAllergyHistory = etxAllergyHistory;
    this.etxBodyCheck = etxBodyCheck;
    this.etxPastHistory = etxPastHistory;
    this.etxWmDiagnosis = etxWmDiagnosis;
    this.flexAiAnalysis = flexAiAnalysis;
    this.llAllergyHistory = llAllergyHistory;
    this.llBodyCheck = llBodyCheck;
    this.llCourseAttachment = llCourseAttachment;
    this.llCourseVideo = llCourseVideo;
    this.llDiseaseName = llDiseaseName;
    this.llHistoryOfPresentIllness = llHistoryOfPresentIllness;
    this.llPastHistory = llPastHistory;
    this.llPatientChiefComplaint = llPatientChiefComplaint;
    this.llPatientComplaint = llPatientComplaint;
    this.llPatientInfo = llPatientInfo;
    this.llPatientMobilePhone = llPatientMobilePhone;
    this.llTongueFeedback = llTongueFeedback;
    this.llWmDiagnosis = llWmDiagnosis;
    this.rvCourseAttachment = rvCourseAttachment;
    this.rvCourseVideo = rvCourseVideo;
    this.rvMedicalRecordAndDiagnosticTestImages = rvMedicalRecordAndDiagnosticTestImages;
    this.rvTongueCoatingAndFaceImages = rvTongueCoatingAndFaceImages;
    this.tvAiAnalysis = tvAiAnalysis;
    this.tvCheckDiseaseHistory = tvCheckDiseaseHistory;
    this.tvFeedbackN = tvFeedbackN;
    this.tvFeedbackY = tvFeedbackY;
    this.tvImportInquiry = tvImportInquiry;
    this.tvPatientAgeUnit = tvPatientAgeUnit;
    this.tvPulseConditionChoose = tvPulseConditionChoose;
    this.tvPulseConditionTitle = tvPulseConditionTitle;
    this.tvRecordFullDiseaseToggle = tvRecordFullDiseaseToggle;
    this.tvRemindPatient = tvRemindPatient;
    this.tvStartClassicRecipeSystem = tvStartClassicRecipeSystem;
    this.tvThanksForTongueFeedback = tvThanksForTongueFeedback;
    this.tvTongueCoatingChoose = tvTongueCoatingChoose;
    this.tvTongueCoatingTitle = tvTongueCoatingTitle;
    this.tvTongueFeedbackText = tvTongueFeedbackText;
    this.tvTongueNatureChoose = tvTongueNatureChoose;
    this.tvTongueNatureTitle = tvTongueNatureTitle;
    this.viewAllergyHistory = viewAllergyHistory;
    this.viewBodyCheck = viewBodyCheck;
    this.viewCourseAttachment = viewCourseAttachment;
    this.viewCourseVideo = viewCourseVideo;
    this.viewPastHistory = viewPastHistory;
    this.viewPatientPhone = viewPatientPhone;
    this.viewWmDiagnosis = viewWmDiagnosis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach off and then adds the root by hand when asked, so the inflater
   * returns the layout's own root rather than the parent, keeping bind's cast to LinearLayout
   * valid. When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ModulePatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root that
    // suit parent's type.
    View root = inflater.inflate(R.layout.module_patient_info, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the last child of parent.
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup throws with the root already in parent.
    return bind(root);
  }

  /**
   * Works for any root whose tree holds all the required ids. Example: if the layout lacked
   * tv_remind_patient, every lookup up to tv_record_full_disease_toggle would succeed, the next
   * would return null, the exception would name that id, and the lookups after it would never run.
   */
  @NonNull
  public static ModulePatientInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block runs every lookup in order; any break jumps past the block to the throw,
    // so the code after the block runs only on a failure.
    missingId: {
      // Lookups follow field declaration order, and only the first missing id is reported, so a
      // layout missing several views needs several runs to reveal them all.
      id = R.id.cl_ai_analysis;
      // findChildViewById searches the root's children and returns the match cast to the declared
      // local type; a view with this id but of another class fails here with ClassCastException,
      // not with the missing-view exception. If rootView is not a ViewGroup it has no children, so
      // this first lookup returns null and the error names cl_ai_analysis.
      ConstraintLayout clAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (clAiAnalysis == null) {
        break missingId;
      }

      // Each later block repeats the same three steps: set id, look up, break on null; adding a
      // view means adding one such block plus a field, a parameter and a constructor argument in
      // matching positions.
      id = R.id.et_allergy_history;
      EditText etAllergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (etAllergyHistory == null) {
        break missingId;
      }

      id = R.id.et_body_check;
      EditText etBodyCheck = ViewBindings.findChildViewById(rootView, id);
      if (etBodyCheck == null) {
        break missingId;
      }

      id = R.id.et_chief_complaint;
      EditText etChiefComplaint = ViewBindings.findChildViewById(rootView, id);
      if (etChiefComplaint == null) {
        break missingId;
      }

      id = R.id.et_disease_name;
      EditText etDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (etDiseaseName == null) {
        break missingId;
      }

      id = R.id.et_history_of_present_illness;
      EditText etHistoryOfPresentIllness = ViewBindings.findChildViewById(rootView, id);
      if (etHistoryOfPresentIllness == null) {
        break missingId;
      }

      id = R.id.et_past_history;
      EditText etPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (etPastHistory == null) {
        break missingId;
      }

      id = R.id.et_patient_age;
      EditText etPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (etPatientAge == null) {
        break missingId;
      }

      id = R.id.et_patient_complaint;
      EditText etPatientComplaint = ViewBindings.findChildViewById(rootView, id);
      if (etPatientComplaint == null) {
        break missingId;
      }

      id = R.id.et_patient_mobile_phone;
      EditText etPatientMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etPatientMobilePhone == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      EditText etPatientName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.et_patient_sex_desc;
      ImageTextView etPatientSexDesc = ViewBindings.findChildViewById(rootView, id);
      if (etPatientSexDesc == null) {
        break missingId;
      }

      id = R.id.et_wm_diagnosis;
      EditText etWmDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etWmDiagnosis == null) {
        break missingId;
      }

      // EditTextX lookups use the same generic call, so the local's type alone decides the cast.
      id = R.id.etx_allergy_history;
      EditTextX etxAllergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (etxAllergyHistory == null) {
        break missingId;
      }

      id = R.id.etx_body_check;
      EditTextX etxBodyCheck = ViewBindings.findChildViewById(rootView, id);
      if (etxBodyCheck == null) {
        break missingId;
      }

      id = R.id.etx_past_history;
      EditTextX etxPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (etxPastHistory == null) {
        break missingId;
      }

      id = R.id.etx_wm_diagnosis;
      EditTextX etxWmDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etxWmDiagnosis == null) {
        break missingId;
      }

      // A missing flexbox view is reported the same way as any other missing view.
      id = R.id.flex_ai_analysis;
      FlexboxLayout flexAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (flexAiAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_allergy_history;
      LinearLayout llAllergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llAllergyHistory == null) {
        break missingId;
      }

      id = R.id.ll_body_check;
      LinearLayout llBodyCheck = ViewBindings.findChildViewById(rootView, id);
      if (llBodyCheck == null) {
        break missingId;
      }

      id = R.id.ll_course_attachment;
      LinearLayout llCourseAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llCourseAttachment == null) {
        break missingId;
      }

      id = R.id.ll_course_video;
      LinearLayout llCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseVideo == null) {
        break missingId;
      }

      id = R.id.ll_disease_name;
      LinearLayout llDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (llDiseaseName == null) {
        break missingId;
      }

      id = R.id.ll_history_of_present_illness;
      LinearLayout llHistoryOfPresentIllness = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryOfPresentIllness == null) {
        break missingId;
      }

      id = R.id.ll_past_history;
      LinearLayout llPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (llPastHistory == null) {
        break missingId;
      }

      id = R.id.ll_patient_chief_complaint;
      LinearLayout llPatientChiefComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llPatientChiefComplaint == null) {
        break missingId;
      }

      id = R.id.ll_patient_complaint;
      LinearLayout llPatientComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llPatientComplaint == null) {
        break missingId;
      }

      id = R.id.ll_patient_info;
      LinearLayout llPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientInfo == null) {
        break missingId;
      }

      id = R.id.ll_patient_mobile_phone;
      LinearLayout llPatientMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (llPatientMobilePhone == null) {
        break missingId;
      }

      id = R.id.ll_tongue_feedback;
      LinearLayout llTongueFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llTongueFeedback == null) {
        break missingId;
      }

      id = R.id.ll_wm_diagnosis;
      LinearLayout llWmDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (llWmDiagnosis == null) {
        break missingId;
      }

      // The RecyclerViews are only found here; any adapter or layout manager set in the layout XML
      // is kept as inflated.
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

      // Long ids take the same path; if this view were missing, getResourceName would turn this id
      // back into its full name for the message.
      id = R.id.rv_medical_record_and_diagnostic_test_images;
      RecyclerView rvMedicalRecordAndDiagnosticTestImages = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalRecordAndDiagnosticTestImages == null) {
        break missingId;
      }

      id = R.id.rv_tongue_coating_and_face_images;
      RecyclerView rvTongueCoatingAndFaceImages = ViewBindings.findChildViewById(rootView, id);
      if (rvTongueCoatingAndFaceImages == null) {
        break missingId;
      }

      id = R.id.tv_ai_analysis;
      TextView tvAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_check_disease_history;
      TextView tvCheckDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDiseaseHistory == null) {
        break missingId;
      }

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

      id = R.id.tv_import_inquiry;
      TextView tvImportInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvImportInquiry == null) {
        break missingId;
      }

      id = R.id.tv_patient_age_unit;
      ImageTextView tvPatientAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAgeUnit == null) {
        break missingId;
      }

      id = R.id.tv_pulse_condition_choose;
      TextView tvPulseConditionChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseConditionChoose == null) {
        break missingId;
      }

      id = R.id.tv_pulse_condition_title;
      TextView tvPulseConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_full_disease_toggle;
      TextView tvRecordFullDiseaseToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFullDiseaseToggle == null) {
        break missingId;
      }

      id = R.id.tv_remind_patient;
      TextView tvRemindPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindPatient == null) {
        break missingId;
      }

      id = R.id.tv_start_classic_recipe_system;
      TextView tvStartClassicRecipeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClassicRecipeSystem == null) {
        break missingId;
      }

      id = R.id.tv_thanks_for_tongue_feedback;
      TextView tvThanksForTongueFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksForTongueFeedback == null) {
        break missingId;
      }

      id = R.id.tv_tongue_coating_choose;
      TextView tvTongueCoatingChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTongueCoatingChoose == null) {
        break missingId;
      }

      id = R.id.tv_tongue_coating_title;
      TextView tvTongueCoatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTongueCoatingTitle == null) {
        break missingId;
      }

      id = R.id.tv_tongue_feedback_text;
      TextView tvTongueFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (tvTongueFeedbackText == null) {
        break missingId;
      }

      id = R.id.tv_tongue_nature_choose;
      TextView tvTongueNatureChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTongueNatureChoose == null) {
        break missingId;
      }

      id = R.id.tv_tongue_nature_title;
      TextView tvTongueNatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTongueNatureTitle == null) {
        break missingId;
      }

      // Because these locals are typed View, no ClassCastException can arise for them; only a
      // missing id stops the bind.
      id = R.id.view_allergy_history;
      View viewAllergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewAllergyHistory == null) {
        break missingId;
      }

      id = R.id.view_body_check;
      View viewBodyCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewBodyCheck == null) {
        break missingId;
      }

      id = R.id.view_course_attachment;
      View viewCourseAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseAttachment == null) {
        break missingId;
      }

      id = R.id.view_course_video;
      View viewCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseVideo == null) {
        break missingId;
      }

      id = R.id.view_past_history;
      View viewPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPastHistory == null) {
        break missingId;
      }

      id = R.id.view_patient_phone;
      View viewPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPatientPhone == null) {
        break missingId;
      }

      // Last lookup; if it succeeds no break was taken and the return below leaves the method, so
      // the throw after the block is skipped.
      id = R.id.view_wm_diagnosis;
      View viewWmDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (viewWmDiagnosis == null) {
        break missingId;
      }

      // The cast applies to the root itself, which the lookups above never check since they search
      // only its children, so a root of another type throws ClassCastException here after every
      // child was found.
      return new ModulePatientInfoBinding((LinearLayout) rootView, clAiAnalysis, etAllergyHistory,
          etBodyCheck, etChiefComplaint, etDiseaseName, etHistoryOfPresentIllness, etPastHistory,
          etPatientAge, etPatientComplaint, etPatientMobilePhone, etPatientName, etPatientSexDesc,
          etWmDiagnosis, etxAllergyHistory, etxBodyCheck, etxPastHistory, etxWmDiagnosis,
          flexAiAnalysis, llAllergyHistory, llBodyCheck, llCourseAttachment, llCourseVideo,
          llDiseaseName, llHistoryOfPresentIllness, llPastHistory, llPatientChiefComplaint,
          llPatientComplaint, llPatientInfo, llPatientMobilePhone, llTongueFeedback, llWmDiagnosis,
          rvCourseAttachment, rvCourseVideo, rvMedicalRecordAndDiagnosticTestImages,
          rvTongueCoatingAndFaceImages, tvAiAnalysis, tvCheckDiseaseHistory, tvFeedbackN,
          tvFeedbackY, tvImportInquiry, tvPatientAgeUnit, tvPulseConditionChoose,
          tvPulseConditionTitle, tvRecordFullDiseaseToggle, tvRemindPatient,
          tvStartClassicRecipeSystem, tvThanksForTongueFeedback, tvTongueCoatingChoose,
          tvTongueCoatingTitle, tvTongueFeedbackText, tvTongueNatureChoose, tvTongueNatureTitle,
          viewAllergyHistory, viewBodyCheck, viewCourseAttachment, viewCourseVideo, viewPastHistory,
          viewPatientPhone, viewWmDiagnosis);
    }
    // Reached only through a break, with id still holding the id of the failed lookup;
    // getResourceName turns it into its full package:type/entry name. The local may share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding surfaces to callers as this NullPointerException;
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
