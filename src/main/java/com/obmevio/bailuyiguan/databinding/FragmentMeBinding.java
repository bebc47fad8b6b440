/*
 * Wraps an inflated fragment_me layout, whose root must be a LinearLayout, in an object with one
 * final, typed field for each view the layout must contain. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass a view tree they
 * already have straight to bind. bind looks up every view by id in a fixed order and builds the
 * instance only when all of them are found. The first id that is absent ends in a
 * NullPointerException naming that id instead. The fields never change after construction, so the
 * binding refers to the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout. It is private, so the root is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ConstraintLayout clCertification;

  @NonNull
  public final ConstraintLayout clDoctorInfo;

  @NonNull
  public final ConstraintLayout clDoctorPoint;

  @NonNull
  public final ConstraintLayout clEditDocInfo;

  @NonNull
  public final ConstraintLayout clPerformanceLevel;

  @NonNull
  public final ImageView ivCertification;

  /**
   * Typed as the hdodenhof CircleImageView, so the view with this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivDoctorPoint;

  /**
   * Despite the iv prefix, this field is a TextView, because bind looks it up with that type.
   * Image-view calls on it will not compile.
   */
  @NonNull
  public final TextView ivDoctorPointBadge;

  @NonNull
  public final ImageView ivEditDocInfo;

  @NonNull
  public final ImageView ivPerformanceLevel;

  @NonNull
  public final LinearLayout llAppSetting;

  @NonNull
  public final LinearLayout llContactPhone;

  /**
   * Despite the ll prefix, this field is a ConstraintLayout, not a LinearLayout, and the same
   * holds for llDoctorSignManagement below.
   */
  @NonNull
  public final ConstraintLayout llDataStatistics;

  @NonNull
  public final ConstraintLayout llDoctorSignManagement;

  @NonNull
  public final LinearLayout llGstInternetHospitalIntro;

  @NonNull
  public final LinearLayout llInviteDoctor;

  @NonNull
  public final LinearLayout llPcWorkspace;

  @NonNull
  public final LinearLayout llServiceSummary;

  @NonNull
  public final LinearLayout llUseTutorial;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCertificationBadge;

  @NonNull
  public final TextView tvCertificationBadge2;

  @NonNull
  public final TextView tvDocLevelDesc;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorPoint;

  @NonNull
  public final TextView tvEditDocInfo;

  @NonNull
  public final TextView tvEditSubAccount;

  @NonNull
  public final TextView tvHospitalLevel;

  @NonNull
  public final TextView tvIncompletePapersNotice;

  @NonNull
  public final TextView tvInviteDoctorDesc;

  @NonNull
  public final TextView tvPerformanceLevel;

  @NonNull
  public final TextView tvUnbindSubAccount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCertificationBadgeRight;

  /**
   * Private, so that instances are created only by bind, after every lookup has returned non-null.
   * The constructor only stores each argument in the field of the same name.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull AppTitlebar appTitlebar,
      @NonNull ConstraintLayout clCertification, @NonNull ConstraintLayout clDoctorInfo,
      @NonNull ConstraintLayout clDoctorPoint, @NonNull ConstraintLayout clEditDocInfo,
      @NonNull ConstraintLayout clPerformanceLevel, @NonNull ImageView ivCertification,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull ImageView ivDoctorPoint,
      @NonNull TextView ivDoctorPointBadge, @NonNull ImageView ivEditDocInfo,
      @NonNull ImageView ivPerformanceLevel, @NonNull LinearLayout llAppSetting,
      @NonNull LinearLayout llContactPhone, @NonNull ConstraintLayout llDataStatistics,
      @NonNull ConstraintLayout llDoctorSignManagement,
      @NonNull LinearLayout llGstInternetHospitalIntro, @NonNull LinearLayout llInviteDoctor,
      @NonNull LinearLayout llPcWorkspace, @NonNull LinearLayout llServiceSummary,
      @NonNull LinearLayout llUseTutorial, @NonNull TextView tvCertification,
      @NonNull TextView tvCertificationBadge, @NonNull TextView tvCertificationBadge2,
      @NonNull TextView tvDocLevelDesc, @NonNull TextView tvDocName,
      @NonNull TextView tvDoctorHospital, @NonNull TextView tvDoctorPoint,
      @NonNull TextView tvEditDocInfo, @NonNull TextView tvEditSubAccount,
      @NonNull TextView tvHospitalLevel, @NonNull TextView tvIncompletePapersNotice,
      @NonNull TextView tvInviteDoctorDesc, @NonNull TextView tvPerformanceLevel,
      @NonNull TextView tvUnbindSubAccount, @NonNull View viewCertificationBadgeRight) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.clCertification = clCertification;
    this.clDoctorInfo = clDoctorInfo;
    this.clDoctorPoint = clDoctorPoint;
    this.clEditDocInfo = clEditDocInfo;
    this.clPerformanceLevel = clPerformanceLevel;
    this.ivCertification = ivCertification;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivDoctorPoint = ivDoctorPoint;
    this.ivDoctorPointBadge = ivDoctorPointBadge;
    this.ivEditDocInfo = ivEditDocInfo;
    this.ivPerformanceLevel = ivPerformanceLevel;
    this.llAppSetting = llAppSetting;
    this.llContactPhone = llContactPhone;
    this.llDataStatistics = llDataStatistics;
    this.llDoctorSignManagement = llDoctorSignManagement;
    this.llGstInternetHospitalIntro = llGstInternetHospitalIntro;
    this.llInviteDoctor = llInviteDoctor;
    this.llPcWorkspace = llPcWorkspace;
    this.llServiceSummary = llServiceSummary;
    this.llUseTutorial = llUseTutorial;
    this.tvCertification = tvCertification;
    this.tvCertificationBadge = tvCertificationBadge;
    this.tvCertificationBadge2 = tvCertificationBadge2;
    this.tvDocLevelDesc = tvDocLevelDesc;
    this.tvDocName = tvDocName;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorPoint = tvDoctorPoint;
    this.tvEditDocInfo = tvEditDocInfo;
    this.tvEditSubAccount = tvEditSubAccount;
    this.tvHospitalLevel = tvHospitalLevel;
    this.tvIncompletePapersNotice = tvIncompletePapersNotice;
    this.tvInviteDoctorDesc = tvInviteDoctorDesc;
    this.tvPerformanceLevel = tvPerformanceLevel;
    this.tvUnbindSubAccount = tvUnbindSubAccount;
    this.viewCertificationBadgeRight = viewCertificationBadgeRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the layout root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets the inflater create layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout. For example,
      // inflate(inflater, container, true) adds the view to container and then binds that view,
      // not container.
      parent.addView(root);
    }
    // A missing view surfaces to callers of both inflate overloads as the exception thrown by
    // bind.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. The return inside it runs only when
    // all lookups succeed, so the code after the block is reached only on failure.
    missingId: {
      // Ids are checked in the order the fields are declared. If both cl_doctor_info and
      // tv_doc_name were missing, the message would name cl_doctor_info, because it is looked up
      // first.
      id = R.id.app_titlebar;
      // findChildViewById searches the views under rootView and yields null when no view has the
      // id. The generic result is assigned to the declared type, so a view of an unrelated class
      // fails with a ClassCastException rather than a null.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.cl_certification;
      ConstraintLayout clCertification = ViewBindings.findChildViewById(rootView, id);
      if (clCertification == null) {
        break missingId;
      }

      id = R.id.cl_doctor_info;
      ConstraintLayout clDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorInfo == null) {
        break missingId;
      }

      id = R.id.cl_doctor_point;
      ConstraintLayout clDoctorPoint = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorPoint == null) {
        break missingId;
      }

      id = R.id.cl_edit_doc_info;
      ConstraintLayout clEditDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEditDocInfo == null) {
        break missingId;
      }

      id = R.id.cl_performance_level;
      ConstraintLayout clPerformanceLevel = ViewBindings.findChildViewById(rootView, id);
      if (clPerformanceLevel == null) {
        break missingId;
      }

      id = R.id.iv_certification;
      ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_doctor_point;
      ImageView ivDoctorPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorPoint == null) {
        break missingId;
      }

      id = R.id.iv_doctor_point_badge;
      // Looked up as a TextView, which matches the field's type, even though the id has an iv
      // prefix.
      TextView ivDoctorPointBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorPointBadge == null) {
        break missingId;
      }

      id = R.id.iv_edit_doc_info;
      ImageView ivEditDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDocInfo == null) {
        break missingId;
      }

      id = R.id.iv_performance_level;
      ImageView ivPerformanceLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPerformanceLevel == null) {
        break missingId;
      }

      id = R.id.ll_app_setting;
      LinearLayout llAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAppSetting == null) {
        break missingId;
      }

      id = R.id.ll_contact_phone;
      LinearLayout llContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (llContactPhone == null) {
        break missingId;
      }

      id = R.id.ll_data_statistics;
      // Looked up as a ConstraintLayout, so the view with the ll_data_statistics id must be one.
      ConstraintLayout llDataStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llDataStatistics == null) {
        break missingId;
      }

      id = R.id.ll_doctor_sign_management;
      ConstraintLayout llDoctorSignManagement = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorSignManagement == null) {
        break missingId;
      }

      id = R.id.ll_gst_internet_hospital_intro;
      LinearLayout llGstInternetHospitalIntro = ViewBindings.findChildViewById(rootView, id);
      if (llGstInternetHospitalIntro == null) {
        break missingId;
      }

      id = R.id.ll_invite_doctor;
      LinearLayout llInviteDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llInviteDoctor == null) {
        break missingId;
      }

      id = R.id.ll_pc_workspace;
      LinearLayout llPcWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (llPcWorkspace == null) {
        break missingId;
      }

      id = R.id.ll_service_summary;
      LinearLayout llServiceSummary = ViewBindings.findChildViewById(rootView, id);
      if (llServiceSummary == null) {
        break missingId;
      }

      id = R.id.ll_use_tutorial;
      LinearLayout llUseTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llUseTutorial == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_certification_badge;
      TextView tvCertificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationBadge == null) {
        break missingId;
      }

      id = R.id.tv_certification_badge_2;
      TextView tvCertificationBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationBadge2 == null) {
        break missingId;
      }

      id = R.id.tv_doc_level_desc;
      TextView tvDocLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDocLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      TextView tvDoctorHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      id = R.id.tv_doctor_point;
      TextView tvDoctorPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorPoint == null) {
        break missingId;
      }

      id = R.id.tv_edit_doc_info;
      TextView tvEditDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDocInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_sub_account;
      TextView tvEditSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSubAccount == null) {
        break missingId;
      }

      id = R.id.tv_hospital_level;
      TextView tvHospitalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalLevel == null) {
        break missingId;
      }

      id = R.id.tv_incomplete_papers_notice;
      TextView tvIncompletePapersNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompletePapersNotice == null) {
        break missingId;
      }

      id = R.id.tv_invite_doctor_desc;
      TextView tvInviteDoctorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDoctorDesc == null) {
        break missingId;
      }

      id = R.id.tv_performance_level;
      TextView tvPerformanceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceLevel == null) {
        break missingId;
      }

      id = R.id.tv_unbind_sub_account;
      TextView tvUnbindSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindSubAccount == null) {
        break missingId;
      }

      id = R.id.view_certification_badge_right;
      // The plain View type accepts whatever view class carries this id.
      View viewCertificationBadgeRight = ViewBindings.findChildViewById(rootView, id);
      if (viewCertificationBadgeRight == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. If the root is not a LinearLayout,
      // this line fails with a ClassCastException instead of the missing-view error.
      return new FragmentMeBinding((LinearLayout) rootView, appTitlebar, clCertification,
          clDoctorInfo, clDoctorPoint, clEditDocInfo, clPerformanceLevel, ivCertification,
          ivDoctorAvatar, ivDoctorPoint, ivDoctorPointBadge, ivEditDocInfo, ivPerformanceLevel,
          llAppSetting, llContactPhone, llDataStatistics, llDoctorSignManagement,
          llGstInternetHospitalIntro, llInviteDoctor, llPcWorkspace, llServiceSummary, llUseTutorial,
          tvCertification, tvCertificationBadge, tvCertificationBadge2, tvDocLevelDesc, tvDocName,
          tvDoctorHospital, tvDoctorPoint, tvEditDocInfo, tvEditSubAccount, tvHospitalLevel,
          tvIncompletePapersNotice, tvInviteDoctorDesc, tvPerformanceLevel, tvUnbindSubAccount,
          viewCertificationBadgeRight);
    }
    // Reached only through a break. id still holds the last id tried, which is the one not found,
    // and getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers always get either a complete binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
