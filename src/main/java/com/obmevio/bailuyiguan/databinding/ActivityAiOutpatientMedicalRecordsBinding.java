/*
 * Binds the twenty-one required views of the activity_ai_outpatient_medical_records layout to
 * public final fields. A caller either inflates the layout through one of the inflate overloads or
 * binds an already inflated root directly; both paths end in bind. bind looks up each child by id,
 * in the same order the fields are declared. The first id with no matching view stops the lookups
 * and becomes a NullPointerException carrying that id's resource name. When all twenty-one are
 * present, the private constructor stores them alongside the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAiOutpatientMedicalRecordsBinding implements ViewBinding {
  /**
   * The layout root as passed to bind. It is not one of the looked-up children and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDivideLine;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final LinearLayout llMedicalPhysicalExam;

  @NonNull
  public final LinearLayout llRecipeRoot;

  @NonNull
  public final LinearLayout llTonguePicture;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvBirthHistoryPregnancy;

  @NonNull
  public final TextView tvDoctorAdvice;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvMedicalComplaint;

  @NonNull
  public final TextView tvMedicalPastHistory;

  @NonNull
  public final TextView tvMedicalPhysicalExam;

  @NonNull
  public final TextView tvMedicalPresentIllnessHistory;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvTcmDiagnosis;

  @NonNull
  public final TextView tvTcmSyndrome;

  @NonNull
  public final TextView tvTonguePicture;

  @NonNull
  public final TextView tvWesternMedicineDiagnosis;

  @NonNull
  public final View viewDividingLine;

  /**
   * Takes views that bind has already checked for null. The constructor does no checks of its own,
   * so it stays private and bind is the only way to create an instance.
   */
  private ActivityAiOutpatientMedicalRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDivideLine, @NonNull CircleImageView ivPatientAvatar,
      @NonNull LinearLayout llMedicalPhysicalExam, @NonNull LinearLayout llRecipeRoot,
      @NonNull LinearLayout llTonguePicture, @NonNull TextView tvAllergyHistory,
      @NonNull TextView tvBirthHistoryPregnancy, @NonNull TextView tvDoctorAdvice,
      @NonNull TextView tvFamilyHistory, @NonNull TextView tvMedicalComplaint,
      @NonNull TextView tvMedicalPastHistory, @NonNull TextView tvMedicalPhysicalExam,
      @NonNull TextView tvMedicalPresentIllnessHistory, @NonNull TextView tvPatientAge,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientSex, @NonNull TextView tvTcmDiagnosis,
      @NonNull TextView tvTcmSyndrome, @NonNull TextView tvTonguePicture,
      @NonNull TextView tvWesternMedicineDiagnosis, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.ivDivideLine = ivDivideLine;
    this.ivPatientAvatar = ivPatientAvatar;
    this.llMedicalPhysicalExam = llMedicalPhysicalExam;
    this.llRecipeRoot = llRecipeRoot;
    this.llTonguePicture = llTonguePicture;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvBirthHistoryPregnancy = tvBirthHistoryPregnancy;
    this.tvDoctorAdvice = tvDoctorAdvice;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvMedicalComplaint = tvMedicalComplaint;
    this.tvMedicalPastHistory = tvMedicalPastHistory;
    this.tvMedicalPhysicalExam = tvMedicalPhysicalExam;
    this.tvMedicalPresentIllnessHistory = tvMedicalPresentIllnessHistory;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvTcmDiagnosis = tvTcmDiagnosis;
    this.tvTcmSyndrome = tvTcmSyndrome;
    this.tvTonguePicture = tvTonguePicture;
    this.tvWesternMedicineDiagnosis = tvWesternMedicineDiagnosis;
    this.viewDividingLine = viewDividingLine;
  }

  /**
   * Returns the root with its LinearLayout type, which is narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiOutpatientMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root comes back detached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiOutpatientMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only contributes layout params; the
    // addView below then adds the root at most once. attachToParent true requires a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ai_outpatient_medical_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiOutpatientMedicalRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup below either continues or breaks out of this block. Breaking skips the return
    // and lands on the error path, with id set to the id of the lookup that failed.
    missingId: {
      id = R.id.iv_divide_line;
      // The declared type acts as a checked cast on the generic result. A view at iv_divide_line
      // that is not an ImageView therefore throws ClassCastException here, not the missing-view
      // error.
      ImageView ivDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDivideLine == null) {
        break missingId;
      }

      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.ll_medical_physical_exam;
      LinearLayout llMedicalPhysicalExam = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalPhysicalExam == null) {
        break missingId;
      }

      id = R.id.ll_recipe_root;
      LinearLayout llRecipeRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeRoot == null) {
        break missingId;
      }

      id = R.id.ll_tongue_picture;
      LinearLayout llTonguePicture = ViewBindings.findChildViewById(rootView, id);
      if (llTonguePicture == null) {
        break missingId;
      }

      id = R.id.tv_allergy_history;
      TextView tvAllergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tv_birth_history_pregnancy;
      TextView tvBirthHistoryPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthHistoryPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_doctor_advice;
      TextView tvDoctorAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.tv_family_history;
      TextView tvFamilyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tv_medical_complaint;
      TextView tvMedicalComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalComplaint == null) {
        break missingId;
      }

      id = R.id.tv_medical_past_history;
      TextView tvMedicalPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPastHistory == null) {
        break missingId;
      }

      id = R.id.tv_medical_physical_exam;
      TextView tvMedicalPhysicalExam = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPhysicalExam == null) {
        break missingId;
      }

      // Only the first missing view is reported. If both tv_medical_present_illness_history and
      // tv_tcm_diagnosis were absent, the break happens here, before tv_tcm_diagnosis is ever
      // looked up.
      id = R.id.tv_medical_present_illness_history;
      TextView tvMedicalPresentIllnessHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalPresentIllnessHistory == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_tcm_diagnosis;
      TextView tvTcmDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_tcm_syndrome;
      TextView tvTcmSyndrome = ViewBindings.findChildViewById(rootView, id);
      if (tvTcmSyndrome == null) {
        break missingId;
      }

      id = R.id.tv_tongue_picture;
      TextView tvTonguePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTonguePicture == null) {
        break missingId;
      }

      id = R.id.tv_western_medicine_diagnosis;
      TextView tvWesternMedicineDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvWesternMedicineDiagnosis == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The cast of rootView to
      // LinearLayout can still throw ClassCastException if the layout's root has another type.
      return new ActivityAiOutpatientMedicalRecordsBinding((LinearLayout) rootView, ivDivideLine,
          ivPatientAvatar, llMedicalPhysicalExam, llRecipeRoot, llTonguePicture, tvAllergyHistory,
          tvBirthHistoryPregnancy, tvDoctorAdvice, tvFamilyHistory, tvMedicalComplaint,
          tvMedicalPastHistory, tvMedicalPhysicalExam, tvMedicalPresentIllnessHistory,
          tvPatientAge, tvPatientName, tvPatientSex, tvTcmDiagnosis, tvTcmSyndrome,
          tvTonguePicture, tvWesternMedicineDiagnosis, viewDividingLine);
    }
    // Turns the integer id into its full resource name, of the form package:id/entry, so the
    // message names the view. For example, it ends in id/tv_doctor_advice when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
