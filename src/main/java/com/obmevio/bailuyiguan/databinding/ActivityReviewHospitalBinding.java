/*
 * Holds typed references to the views of the hospital review screen so callers skip repeated
 * lookups. Either inflate overload loads R.layout.activity_review_hospital and hands its root to
 * bind. bind finds each required child by id, wraps the included subtitle bar in its own binding,
 * and passes them all to the private constructor. If a child is missing, bind throws a
 * NullPointerException naming that id rather than returning a partial object. Every field is final
 * and points into the same view tree that getRoot returns.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityReviewHospitalBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to RelativeLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexProfessionalField;

  @NonNull
  public final RoundedImageView ivDoctorAvatar;

  /**
   * Not a View: bind takes the view found under layout_outinfo and wraps it with
   * AppSubtitleBarBinding.bind, so its children are reached through this nested binding.
   */
  @NonNull
  public final AppSubtitleBarBinding layoutOutinfo;

  @NonNull
  public final LinearLayout llHospitalAndClassDesc;

  @NonNull
  public final LinearLayout llNameAndLevelDesc;

  @NonNull
  public final RelativeLayout rlReviewHospitalTab;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvContinueEdit;

  @NonNull
  public final TextView tvDocLevelDesc;

  @NonNull
  public final TextView tvDoctorDepartment;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvFeaturedMethod;

  @NonNull
  public final TextView tvSaveHospital;

  @NonNull
  public final TextView tvServicePrice;

  /**
   * Only bind calls this private constructor, and only after every lookup has passed its null
   * check, so no argument is null here.
   */
  private ActivityReviewHospitalBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexProfessionalField, @NonNull RoundedImageView ivDoctorAvatar,
      @NonNull AppSubtitleBarBinding layoutOutinfo, @NonNull LinearLayout llHospitalAndClassDesc,
      @NonNull LinearLayout llNameAndLevelDesc, @NonNull RelativeLayout rlReviewHospitalTab,
      @NonNull TextView tvAboutMe, @NonNull TextView tvContinueEdit,
      @NonNull TextView tvDocLevelDesc, @NonNull TextView tvDoctorDepartment,
      @NonNull TextView tvDoctorHospital, @NonNull TextView tvDoctorName,
      @NonNull TextView tvFeaturedMethod, @NonNull TextView tvSaveHospital,
      @NonNull TextView tvServicePrice) {
    this.rootView = rootView;
    this.flexProfessionalField = flexProfessionalField;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.layoutOutinfo = layoutOutinfo;
    this.llHospitalAndClassDesc = llHospitalAndClassDesc;
    this.llNameAndLevelDesc = llNameAndLevelDesc;
    this.rlReviewHospitalTab = rlReviewHospitalTab;
    this.tvAboutMe = tvAboutMe;
    this.tvContinueEdit = tvContinueEdit;
    this.tvDocLevelDesc = tvDocLevelDesc;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorName = tvDoctorName;
    this.tvFeaturedMethod = tvFeaturedMethod;
    this.tvSaveHospital = tvSaveHospital;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the caller to place getRoot()
    // itself, e.g. with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below makes inflate return the layout's own root.
    // With true, LayoutInflater returns parent instead, and bind would then search and cast the
    // wrong view. parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_review_hospital, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewHospitalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block with its id.
    int id;
    // The labeled block is left by return on success or by break on failure. So the code after it
    // runs only for a missing view, with id still holding the id of the failed lookup.
    missingId: {
      // Lookups run in constructor parameter order, and that order decides which id is reported.
      // If both iv_doctor_avatar and tv_doctor_name are absent, the message names
      // iv_doctor_avatar.
      id = R.id.flex_professional_field;
      FlexboxLayout flexProfessionalField = ViewBindings.findChildViewById(rootView, id);
      if (flexProfessionalField == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      RoundedImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.layout_outinfo;
      View layoutOutinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutinfo == null) {
        break missingId;
      }
      // This runs right after its own null check and before the later lookups, so any exception
      // from AppSubtitleBarBinding.bind is raised ahead of checks on the views below it.
      AppSubtitleBarBinding binding_layoutOutinfo = AppSubtitleBarBinding.bind(layoutOutinfo);

      id = R.id.ll_hospital_and_class_desc;
      LinearLayout llHospitalAndClassDesc = ViewBindings.findChildViewById(rootView, id);
      if (llHospitalAndClassDesc == null) {
        break missingId;
      }

      id = R.id.ll_name_and_level_desc;
      LinearLayout llNameAndLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (llNameAndLevelDesc == null) {
        break missingId;
      }

      id = R.id.rl_review_hospital_tab;
      RelativeLayout rlReviewHospitalTab = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewHospitalTab == null) {
        break missingId;
      }

      id = R.id.tv_about_me;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_continue_edit;
      TextView tvContinueEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueEdit == null) {
        break missingId;
      }

      id = R.id.tv_doc_level_desc;
      TextView tvDocLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDocLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_doctor_department;
      TextView tvDoctorDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorDepartment == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      TextView tvDoctorHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_featured_method;
      TextView tvFeaturedMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedMethod == null) {
        break missingId;
      }

      id = R.id.tv_save_hospital;
      TextView tvSaveHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveHospital == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all 15 lookups have succeeded, so a mismatched
      // root type surfaces only when every child was found.
      return new ActivityReviewHospitalBinding((RelativeLayout) rootView, flexProfessionalField,
          ivDoctorAvatar, binding_layoutOutinfo, llHospitalAndClassDesc, llNameAndLevelDesc,
          rlReviewHospitalTab, tvAboutMe, tvContinueEdit, tvDocLevelDesc, tvDoctorDepartment,
          tvDoctorHospital, tvDoctorName, tvFeaturedMethod, tvSaveHospital, tvServicePrice);
    }
    // Only the first missing view is reported, even when later ones are missing too. The name is
    // in package:type/entry form, e.g. "com.obmevio.bailuyiguan:id/tv_doctor_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The result is an exception instead of a null return, so a caller never holds a binding with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
