/*
 * Binds the header_outpatient_inquiry_record layout: a LinearLayout root and seven TextViews
 * beneath it. The inflate overloads read the layout without attaching it, add it to parent only on
 * request, then pass the root to bind. bind puts each id into a shared local before its lookup and
 * leaves the labeled block at the first null result, so the exception names exactly the first
 * missing view. The private constructor stores the views only when all seven are found, so no
 * public field is ever null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class HeaderOutpatientInquiryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentDisease;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvInquiryTime;

  @NonNull
  public final TextView tvPatientNameSexAge;

  @NonNull
  public final TextView tvTcmDiagnosis;

  @NonNull
  public final TextView tvTcmSyndrome;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * for null.
   */
  private HeaderOutpatientInquiryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentDisease, @NonNull TextView tvDiagnosis,
      @NonNull TextView tvHospitalName, @NonNull TextView tvInquiryTime,
      @NonNull TextView tvPatientNameSexAge, @NonNull TextView tvTcmDiagnosis,
      @NonNull TextView tvTcmSyndrome) {
    this.rootView = rootView;
    this.tvCurrentDisease = tvCurrentDisease;
    this.tvDiagnosis = tvDiagnosis;
    this.tvHospitalName = tvHospitalName;
    this.tvInquiryTime = tvInquiryTime;
    this.tvPatientNameSexAge = tvPatientNameSexAge;
    this.tvTcmDiagnosis = tvTcmDiagnosis;
    this.tvTcmSyndrome = tvTcmSyndrome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOutpatientInquiryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOutpatientInquiryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not parent; parent, if
    // given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.header_outpatient_inquiry_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOutpatientInquiryRecordBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Lookups run in alphabetical order of field name, so if both tv_diagnosis and tv_tcm_syndrome
    // are missing, the exception names tv_diagnosis.
    missingId: {
      id = R.id.tv_current_disease;
      TextView tvCurrentDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDisease == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_time;
      TextView tvInquiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryTime == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a TextView local, so a view of another class
      // under this id makes the assignment throw ClassCastException instead of reaching the
      // missing-view path.
      id = R.id.tv_patient_name_sex_age;
      TextView tvPatientNameSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameSexAge == null) {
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

      return new HeaderOutpatientInquiryRecordBinding((LinearLayout) rootView, tvCurrentDisease,
          tvDiagnosis, tvHospitalName, tvInquiryTime, tvPatientNameSexAge, tvTcmDiagnosis,
          tvTcmSyndrome);
    }
    // getResourceName gives package:type/entry, for example <package>:id/tv_inquiry_time when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
