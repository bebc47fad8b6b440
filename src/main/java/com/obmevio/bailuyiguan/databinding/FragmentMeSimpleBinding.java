/*
 * Binds fragment_me_simple, a LinearLayout root with eleven required children: an AppTitlebar, two
 * ConstraintLayouts, a CircleImageView, four LinearLayout rows and three TextViews. inflate builds
 * the tree and passes its root to bind. bind resolves the children in a fixed order and calls the
 * private constructor only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMeSimpleBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot; the four LinearLayout fields below are
   * descendants found by id, not this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's AppTitlebar, so the view under app_titlebar must be that class for
   * callers to use it through this field.
   */
  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ConstraintLayout clAiAssistantSetting;

  @NonNull
  public final ConstraintLayout clDoctorInfo;

  /**
   * Stored as a CircleImageView from the de.hdodenhof library rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final LinearLayout llAppSetting;

  @NonNull
  public final LinearLayout llContactPhone;

  @NonNull
  public final LinearLayout llGstInternetHospitalIntro;

  @NonNull
  public final LinearLayout llUseTutorial;

  @NonNull
  public final TextView tvDocLevelDesc;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDoctorHospital;

  /**
   * Receives the root plus eleven children in bind's lookup order; nothing is looked up or checked
   * here.
   */
  private FragmentMeSimpleBinding(@NonNull LinearLayout rootView, @NonNull AppTitlebar appTitlebar,
      @NonNull ConstraintLayout clAiAssistantSetting, @NonNull ConstraintLayout clDoctorInfo,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull LinearLayout llAppSetting,
      @NonNull LinearLayout llContactPhone, @NonNull LinearLayout llGstInternetHospitalIntro,
      @NonNull LinearLayout llUseTutorial, @NonNull TextView tvDocLevelDesc,
      @NonNull TextView tvDocName, @NonNull TextView tvDoctorHospital) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.clAiAssistantSetting = clAiAssistantSetting;
    this.clDoctorInfo = clDoctorInfo;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llAppSetting = llAppSetting;
    this.llContactPhone = llContactPhone;
    this.llGstInternetHospitalIntro = llGstInternetHospitalIntro;
    this.llUseTutorial = llUseTutorial;
    this.tvDocLevelDesc = tvDocLevelDesc;
    this.tvDocName = tvDocName;
    this.tvDoctorHospital = tvDoctorHospital;
  }

  /**
   * Returns the stored root unchanged on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach the root; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_me_simple, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSimpleBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Eleven lookups run in sequence, and the first null breaks out before the constructor runs.
    // For example, if ll_contact_phone is missing, the five lookups before it succeed, id is left
    // at R.id.ll_contact_phone, and the exception reports that id; the views already found are
    // discarded.
    missingId: {
      id = R.id.app_titlebar;
      // The generic lookup returns the view cast to AppTitlebar, so a different class under this
      // id would fail the cast instead of yielding null.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.cl_ai_assistant_setting;
      ConstraintLayout clAiAssistantSetting = ViewBindings.findChildViewById(rootView, id);
      if (clAiAssistantSetting == null) {
        break missingId;
      }

      id = R.id.cl_doctor_info;
      ConstraintLayout clDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorInfo == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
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

      id = R.id.ll_gst_internet_hospital_intro;
      LinearLayout llGstInternetHospitalIntro = ViewBindings.findChildViewById(rootView, id);
      if (llGstInternetHospitalIntro == null) {
        break missingId;
      }

      id = R.id.ll_use_tutorial;
      LinearLayout llUseTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llUseTutorial == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when all eleven children
      // were found.
      return new FragmentMeSimpleBinding((LinearLayout) rootView, appTitlebar,
          clAiAssistantSetting, clDoctorInfo, ivDoctorAvatar, llAppSetting, llContactPhone,
          llGstInternetHospitalIntro, llUseTutorial, tvDocLevelDesc, tvDocName, tvDoctorHospital);
    }
    // Reached only through a break, so id is the one whose lookup returned null, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
