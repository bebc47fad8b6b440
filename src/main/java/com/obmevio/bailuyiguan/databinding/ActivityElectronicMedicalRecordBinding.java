/*
 * Maps the electronic medical record layout onto typed view references, so screen code can fill
 * its sections without its own findViewById calls. inflate loads the layout and always hands the
 * root to bind. bind looks up 35 views below that root in a fixed order and builds an instance
 * through the private constructor only when every one is found. The result holds nothing but final
 * references. A layout edit that removes an id or changes a view's class therefore surfaces as an
 * exception at bind, not later when a field is read.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityElectronicMedicalRecordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AppTitlebar, so the view with id at_title must be that class or a subclass;
   * any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppTitlebar atTitle;

  /**
   * Must be an ImageView or subclass under iv_doctor_sign; no image is loaded or set here.
   */
  @NonNull
  public final ImageView ivDoctorSign;

  /**
   * Like every public field here, these containers are final and set once by the constructor. bind
   * never calls the constructor with a null, so code reading them needs no null checks.
   */
  @NonNull
  public final LinearLayout llMedicalAllergyHistory;

  @NonNull
  public final LinearLayout llMedicalComplaint;

  @NonNull
  public final LinearLayout llMedicalDeal;

  @NonNull
  public final LinearLayout llMedicalDiagnosis;

  @NonNull
  public final LinearLayout llMedicalDiagnosisList;

  @NonNull
  public final LinearLayout llMedicalEpidemiologicalHistory;

  @NonNull
  public final LinearLayout llMedicalPastHistory;

  @NonNull
  public final LinearLayout llMedicalPhysicalExam;

  @NonNull
  public final LinearLayout llMedicalPresentIllnessHistory;

  @NonNull
  public final LinearLayout llMedicalRecordAttachment;

  @NonNull
  public final LinearLayout llMedicalSyndrome;

  @NonNull
  public final LinearLayout llMedicalTreatment;

  /**
   * Found below the root, not as the root. findChildViewById walks the root's children and
   * searches each child's subtree, so putting nsv_root on the top LinearLayout itself would make
   * the lookup return null and bind throw. If two children share an id, the match in the earlier
   * child wins.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * Only references are held; no adapter or layout manager is set here, so the code using the
   * binding must configure both RecyclerViews before they can show items.
   */
  @NonNull
  public final RecyclerView rvMedicalCourse;

  @NonNull
  public final RecyclerView rvMedicalRecordAttachment;

  /**
   * The TextView fields only point at views; nothing here reads or writes text, so whatever the
   * layout declares stays until a caller changes it.
   */
  @NonNull
  public final TextView tvDoctorSign;

  @NonNull
  public final TextView tvMedicalAllergyHistory;

  @NonNull
  public final TextView tvMedicalClinicName;

  @NonNull
  public final TextView tvMedicalComplaint;

  @NonNull
  public final TextView tvMedicalDatetime;

  @NonNull
  public final TextView tvMedicalDeal;

  @NonNull
  public final TextView tvMedicalDiagnosis;

  @NonNull
  public final TextView tvMedicalDiagnosisList;

  @NonNull
  public final TextView tvMedicalEpidemiologicalHistory;

  @NonNull
  public final TextView tvMedicalPastHistory;

  /**
   * Any TextView subclass, such as an EditText or Button, also satisfies this type, so switching
   * the widget within that family in the layout needs no change here.
   */
  @NonNull
  public final TextView tvMedicalPatientAge;

  @NonNull
  public final TextView tvMedicalPatientName;

  @NonNull
  public final TextView tvMedicalPatientSex;

  @NonNull
  public final TextView tvMedicalPhysicalExam;

  @NonNull
  public final TextView tvMedicalPresentIllnessHistory;

  @NonNull
  public final TextView tvMedicalRecordTime;

  @NonNull
  public final TextView tvMedicalSyndrome;

  @NonNull
  public final TextView tvMedicalTreatment;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type, so their order must match the argument order in bind's return
   * statement exactly. Swapping two LinearLayout or TextView arguments still compiles but wires
   * the wrong view to a field.
   */
  private ActivityElectronicMedicalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar atTitle, @NonNull ImageView ivDoctorSign,
      @NonNull LinearLayout llMedicalAllergyHistory, @NonNull LinearLayout llMedicalComplaint,
      @NonNull LinearLayout llMedicalDeal, @NonNull LinearLayout llMedicalDiagnosis,
      @NonNull LinearLayout llMedicalDiagnosisList,
      @NonNull LinearLayout llMedicalEpidemiologicalHistory,
      @NonNull LinearLayout llMedicalPastHistory, @NonNull LinearLayout llMedicalPhysicalExam,
      @NonNull LinearLayout llMedicalPresentIllnessHistory,
      @NonNull LinearLayout llMedicalRecordAttachment, @NonNull LinearLayout llMedicalSyndrome,
      @NonNull LinearLayout llMedicalTreatment, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvMedicalCourse, @NonNull RecyclerView rvMedicalRecordAttachment,
      @NonNull TextView tvDoctorSign, @NonNull TextView tvMedicalAllergyHistory,
      @NonNull TextView tvMedicalClinicName, @NonNull TextView tvMedicalComplaint,
      @NonNull TextView tvMedicalDatetime, @NonNull TextView tvMedicalDeal,
      @NonNull TextView tvMedicalDiagnosis, @NonNull TextView tvMedicalDiagnosisList,
      @NonNull TextView tvMedicalEpidemiologicalHistory, @NonNull TextView tvMedicalPastHistory,
      @NonNull TextView tvMedicalPatientAge, @NonNull TextView tvMedicalPatientName,
      @NonNull TextView tvMedicalPatientSex, @NonNull TextView tvMedicalPhysicalExam,
      @NonNull TextView tvMedicalPresentIllnessHistory, @NonNull TextView tvMedicalRecordTime,
      @NonNull TextView tvMedicalSyndrome, @NonNull TextView tvMedicalTreatment) {
    // Plain reference copies; no view is changed, measured or attached while constructing.
    this.rootView = rootView;
    this.atTitle = atTitle;
    this.ivDoctorSign = ivDoctorSign;
    this.llMedicalAllergyHistory = llMedicalAllergyHistory;
    this.llMedicalComplaint = llMedicalComplaint;
    this.llMedicalDeal = llMedicalDeal;
    this.llMedicalDiagnosis = llMedicalDiagnosis;
    this.llMedicalDiagnosisList = llMedicalDiagnosisList;
    this.llMedicalEpidemiologicalHistory = llMedicalEpidemiologicalHistory;
    this.llMedicalPastHistory = llMedicalPastHistory;
    this.llMedicalPhysicalExam = llMedicalPhysicalExam;
    this.llMedicalPresentIllnessHistory = llMedicalPresentIllnessHistory;
    this.llMedicalRecordAttachment = llMedicalRecordAttachment;
    this.llMedicalSyndrome = llMedicalSyndrome;
    this.llMedicalTreatment = llMedicalTreatment;
    this.nsvRoot = nsvRoot;
    this.rvMedicalCourse = rvMedicalCourse;
    this.rvMedicalRecordAttachment = rvMedicalRecordAttachment;
    this.tvDoctorSign = tvDoctorSign;
    this.tvMedicalAllergyHistory = tvMedicalAllergyHistory;
    this.tvMedicalClinicName = tvMedicalClinicName;
    this.tvMedicalComplaint = tvMedicalComplaint;
    this.tvMedicalDatetime = tvMedicalDatetime;
    this.tvMedicalDeal = tvMedicalDeal;
    this.tvMedicalDiagnosis = tvMedicalDiagnosis;
    this.tvMedicalDiagnosisList = tvMedicalDiagnosisList;
    this.tvMedicalEpidemiologicalHistory = tvMedicalEpidemiologicalHistory;
    this.tvMedicalPastHistory = tvMedicalPastHistory;
    this.tvMedicalPatientAge = tvMedicalPatientAge;
    this.tvMedicalPatientName = tvMedicalPatientName;
    this.tvMedicalPatientSex = tvMedicalPatientSex;
    this.tvMedicalPhysicalExam = tvMedicalPhysicalExam;
    this.tvMedicalPresentIllnessHistory = tvMedicalPresentIllnessHistory;
    this.tvMedicalRecordTime = tvMedicalRecordTime;
    this.tvMedicalSyndrome = tvMedicalSyndrome;
    this.tvMedicalTreatment = tvMedicalTreatment;
  }

  /**
   * This is the view to pass to setContentView or to a container; when the binding came from
   * inflate, it is the freshly inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is left detached.
   */
  @NonNull
  public static ActivityElectronicMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because LayoutInflater would then
    // return the parent rather than the layout root, and bind needs the root. Passing parent still
    // lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_electronic_medical_record, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only once the layout is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, for example by setContentView with this layout, as
   * long as rootView is the layout's LinearLayout root.
   */
  @NonNull
  public static ActivityElectronicMedicalRecordBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // The labeled block gives one failure exit: any null lookup breaks to the throw after it, and
    // only finishing the block returns a binding. Lookups run in field order, so with both
    // iv_doctor_sign and tv_medical_treatment absent, the exception names iv_doctor_sign.
    missingId: {
      id = R.id.at_title;
      // findChildViewById is generic, so the declared local type decides the cast; a view of the
      // wrong class under this id throws ClassCastException here instead of returning null.
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.iv_doctor_sign;
      ImageView ivDoctorSign = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorSign == null) {
        break missingId;
      }

      id = R.id.ll_medical_allergy_history;
      LinearLayout llMedicalAllergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalAllergyHistory == null) {
        break missingId;
      }

      id = R.id.ll_medical_complaint;
      LinearLayout llMedicalComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalComplaint == null) {
        break missingId;
      }

      id = R.id.ll_medical_deal;
      LinearLayout llMedicalDeal = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalDeal == null) {
        break missingId;
      }

      id = R.id.ll_medical_diagnosis;
      LinearLayout llMedicalDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalDiagnosis == null) {
        break missingId;
      }

      id = R.id.ll_medical_diagnosis_list;
      LinearLayout llMedicalDiagnosisList = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalDiagnosisList == null) {
        break missingId;
      }

      id = R.id.ll_medical_epidemiological_history;
      LinearLayout llMedicalEpidemiologicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalEpidemiologicalHistory == null) {
        break missingId;
      }

      id = R.id.ll_medical_past_history;
      LinearLayout llMedicalPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalPastHistory == null) {
        break missingId;
      }

      id = R.id.ll_medical_physical_exam;
      LinearLayout llMedicalPhysicalExam = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalPhysicalExam == null) {
        break missingId;
      }

      id = R.id.ll_medical_present_illness_history;
      LinearLayout llMedicalPresentIllnessHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalPresentIllnessHistory == null) {
        break missingId;
      }

      id = R.id.ll_medical_record_attachment;
      LinearLayout llMedicalRecordAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalRecordAttachment == null) {
        break missingId;
      }

      id = R.id.ll_medical_syndrome;
      LinearLayout llMedicalSyndrome = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalSyndrome == null) {
        break missingId;
      }

      id = R.id.ll_medical_treatment;
      LinearLayout llMedicalTreatment = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalTreatment == null) {
        break missingId;
      }

      // Every lookup in this block, this one included, searches from rootView rather than from a
      // container found earlier. Moving a view into another nested container therefore does not
      // affect binding, as long as its id is still found below the root.
      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_medical_course;
      RecyclerView rvMedicalCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalCourse == null) {
        break missingId;
      }

      id = R.id.rv_medical_record_attachment;
      RecyclerView rvMedicalRecordAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalRecordAttachment == null) {
        break missingId;
      }

      id = R.id.tv_doctor_sign;
      TextView tvDoctorSign = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSign == null) {
        break missingId;
      }

      id = R.id.tv_medical_allergy_history;
      TextView tvMedicalAllergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tv_medical_clinic_name;
      TextView tvMedicalClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalClinicName == null) {
        break missingId;
      }

      id = R.id.tv_medical_complaint;
      TextView tvMedicalComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalComplaint == null) {
        break missingId;
      }

      id = R.id.tv_medical_datetime;
      TextView tvMedicalDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalDatetime == null) {
        break missingId;
      }

      id = R.id.tv_medical_deal;
      TextView tvMedicalDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalDeal == null) {
        break missingId;
      }

      id = R.id.tv_medical_diagnosis;
      TextView tvMedicalDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_medical_diagnosis_list;
      TextView tvMedicalDiagnosisList = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalDiagnosisList == null) {
        break missingId;
      }

      id = R.id.tv_medical_epidemiological_history;
      TextView tvMedicalEpidemiologicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalEpidemiologicalHistory == null) {
        break missingId;
      }

      id = R.id.tv_medical_past_history;
      TextView tvMedicalPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPastHistory == null) {
        break missingId;
      }

      id = R.id.tv_medical_patient_age;
      TextView tvMedicalPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_medical_patient_name;
      TextView tvMedicalPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPatientName == null) {
        break missingId;
      }

      id = R.id.tv_medical_patient_sex;
      TextView tvMedicalPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_medical_physical_exam;
      TextView tvMedicalPhysicalExam = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPhysicalExam == null) {
        break missingId;
      }

      id = R.id.tv_medical_present_illness_history;
      TextView tvMedicalPresentIllnessHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPresentIllnessHistory == null) {
        break missingId;
      }

      id = R.id.tv_medical_record_time;
      TextView tvMedicalRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_medical_syndrome;
      TextView tvMedicalSyndrome = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalSyndrome == null) {
        break missingId;
      }

      id = R.id.tv_medical_treatment;
      TextView tvMedicalTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalTreatment == null) {
        break missingId;
      }

      // The root cast comes only after all 35 lookups succeed, so a non-LinearLayout root that has
      // every id still fails, with ClassCastException rather than the missing-view message.
      return new ActivityElectronicMedicalRecordBinding((LinearLayout) rootView, atTitle,
          ivDoctorSign, llMedicalAllergyHistory, llMedicalComplaint, llMedicalDeal,
          llMedicalDiagnosis, llMedicalDiagnosisList, llMedicalEpidemiologicalHistory,
          llMedicalPastHistory, llMedicalPhysicalExam, llMedicalPresentIllnessHistory,
          llMedicalRecordAttachment, llMedicalSyndrome, llMedicalTreatment, nsvRoot,
          rvMedicalCourse, rvMedicalRecordAttachment, tvDoctorSign, tvMedicalAllergyHistory,
          tvMedicalClinicName, tvMedicalComplaint, tvMedicalDatetime, tvMedicalDeal,
          tvMedicalDiagnosis, tvMedicalDiagnosisList, tvMedicalEpidemiologicalHistory,
          tvMedicalPastHistory, tvMedicalPatientAge, tvMedicalPatientName, tvMedicalPatientSex,
          tvMedicalPhysicalExam, tvMedicalPresentIllnessHistory, tvMedicalRecordTime,
          tvMedicalSyndrome, tvMedicalTreatment);
    }
    // getResourceName returns the qualified form package:type/entry, for example
    // com.obmevio.bailuyiguan:id/tv_medical_deal when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception propagates out of bind and through either inflate
    // overload to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
