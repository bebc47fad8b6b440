/*
 * Binds the activity_basic_info form layout: ID card and name fields, an ID type picker, photo
 * images, city, hospital, department, level and working-years selector rows with their name texts,
 * a flex area for specialties, a progress view and a next-step button. inflate creates the tree
 * under a LinearLayout root and passes it to bind. bind looks up all twenty views by ID in a fixed
 * order and stops at the first one missing with a NullPointerException naming it. Otherwise it
 * passes them to the private constructor, which stores them in public final fields. Screens then
 * read these fields and set up the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.LicenseCheckingProgressView;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  /**
   * A FlexboxLayout, so the layout must place one under this ID; its children are not bound here.
   */
  @NonNull
  public final FlexboxLayout flexDocSpecial;

  /**
   * Typed as the app's ImageTextView, so bind's cast requires that class under this ID.
   */
  @NonNull
  public final ImageTextView itvIdType;

  /**
   * Both photo views are RoundedImageView, and a plain ImageView under either ID would fail the
   * cast in bind.
   */
  @NonNull
  public final RoundedImageView ivAddPhoto;

  @NonNull
  public final RoundedImageView ivPhotoSample;

  /**
   * A separate container from the city and hospital selector rows; each is bound by its own ID.
   */
  @NonNull
  public final LinearLayout llCityAndHospital;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final LinearLayout llSelectDepartment;

  @NonNull
  public final LinearLayout llSelectHospital;

  @NonNull
  public final LinearLayout llSelectLevel;

  @NonNull
  public final LinearLayout llSelectWorkingYears;

  /**
   * Typed as LicenseCheckingProgressView, so the layout must use that view class under
   * pv_basic_info.
   */
  @NonNull
  public final LicenseCheckingProgressView pvBasicInfo;

  @NonNull
  public final TextView tvAddDisease;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDepartmentName;

  /**
   * Declared as EditText despite its tv prefix; the view under tv_doctor_name must be an EditText
   * for bind to succeed.
   */
  @NonNull
  public final EditText tvDoctorName;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWorkingYearsName;

  /**
   * Private, so only bind can create a binding, and only after all twenty lookups have returned
   * non-null views.
   */
  private ActivityBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard,
      @NonNull FlexboxLayout flexDocSpecial, @NonNull ImageTextView itvIdType,
      @NonNull RoundedImageView ivAddPhoto, @NonNull RoundedImageView ivPhotoSample,
      @NonNull LinearLayout llCityAndHospital, @NonNull LinearLayout llSelectCity,
      @NonNull LinearLayout llSelectDepartment, @NonNull LinearLayout llSelectHospital,
      @NonNull LinearLayout llSelectLevel, @NonNull LinearLayout llSelectWorkingYears,
      @NonNull LicenseCheckingProgressView pvBasicInfo, @NonNull TextView tvAddDisease,
      @NonNull TextView tvCityName, @NonNull TextView tvDepartmentName,
      @NonNull EditText tvDoctorName, @NonNull TextView tvHospitalName,
      @NonNull TextView tvLevelName, @NonNull TextView tvNextStep,
      @NonNull TextView tvWorkingYearsName) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.flexDocSpecial = flexDocSpecial;
    this.itvIdType = itvIdType;
    this.ivAddPhoto = ivAddPhoto;
    this.ivPhotoSample = ivPhotoSample;
    this.llCityAndHospital = llCityAndHospital;
    this.llSelectCity = llSelectCity;
    this.llSelectDepartment = llSelectDepartment;
    this.llSelectHospital = llSelectHospital;
    this.llSelectLevel = llSelectLevel;
    this.llSelectWorkingYears = llSelectWorkingYears;
    this.pvBasicInfo = pvBasicInfo;
    this.tvAddDisease = tvAddDisease;
    this.tvCityName = tvCityName;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvLevelName = tvLevelName;
    this.tvNextStep = tvNextStep;
    this.tvWorkingYearsName = tvWorkingYearsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so no parent supplies layout params and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned view is the layout root. A non-null parent
    // is used only for layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so the exception after a break reports the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.et_id_card;
      // findChildViewById is generic, and the assignment casts the result, so an ID pointing at
      // another view type throws ClassCastException instead of breaking out.
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.flex_doc_special;
      FlexboxLayout flexDocSpecial = ViewBindings.findChildViewById(rootView, id);
      if (flexDocSpecial == null) {
        break missingId;
      }

      id = R.id.itv_id_type;
      ImageTextView itvIdType = ViewBindings.findChildViewById(rootView, id);
      if (itvIdType == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      RoundedImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_sample;
      RoundedImageView ivPhotoSample = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSample == null) {
        break missingId;
      }

      id = R.id.ll_city_and_hospital;
      LinearLayout llCityAndHospital = ViewBindings.findChildViewById(rootView, id);
      if (llCityAndHospital == null) {
        break missingId;
      }

      id = R.id.ll_select_city;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.ll_select_department;
      LinearLayout llSelectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDepartment == null) {
        break missingId;
      }

      id = R.id.ll_select_hospital;
      LinearLayout llSelectHospital = ViewBindings.findChildViewById(rootView, id);
      if (llSelectHospital == null) {
        break missingId;
      }

      id = R.id.ll_select_level;
      LinearLayout llSelectLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLevel == null) {
        break missingId;
      }

      id = R.id.ll_select_working_years;
      LinearLayout llSelectWorkingYears = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWorkingYears == null) {
        break missingId;
      }

      id = R.id.pv_basic_info;
      LicenseCheckingProgressView pvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (pvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_disease;
      TextView tvAddDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDisease == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      // The lookup uses EditText, matching the field's declared type even though its name reads
      // like a TextView.
      EditText tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_working_years_name;
      TextView tvWorkingYearsName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingYearsName == null) {
        break missingId;
      }

      // The constructor takes the views positionally, and several share TextView or LinearLayout
      // types, so the order here must match the parameter list exactly.
      return new ActivityBasicInfoBinding((LinearLayout) rootView, etIdCard, flexDocSpecial,
          itvIdType, ivAddPhoto, ivPhotoSample, llCityAndHospital, llSelectCity, llSelectDepartment,
          llSelectHospital, llSelectLevel, llSelectWorkingYears, pvBasicInfo, tvAddDisease,
          tvCityName, tvDepartmentName, tvDoctorName, tvHospitalName, tvLevelName, tvNextStep,
          tvWorkingYearsName);
    }
    // Runs only after a break. getResourceName turns the stored numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
