/*
 * Gives typed access to the twelve views of the activity_my_hospital layout, among them an
 * AppTitlebar, a FlexboxLayout and a RoundedImageView from outside android.widget. The inflate
 * overloads create the view tree and pass its root to bind. bind finds each view by id in a fixed
 * order and builds an instance through the private constructor only when all twelve are present. A
 * single absent view makes bind throw, so a returned binding never holds a null field, and getRoot
 * hands back the LinearLayout that every lookup searched.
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
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMyHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final TextView etFeaturedMethod;

  @NonNull
  public final TextView etPersonalProfile;

  @NonNull
  public final FlexboxLayout flexProfessionField;

  @NonNull
  public final RoundedImageView ivDocAvatar;

  @NonNull
  public final TextView tvDocLevelDesc;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvEditFeaturedMethod;

  @NonNull
  public final TextView tvEditPersonalProfile;

  @NonNull
  public final TextView tvEditProfessionField;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvSaveMyHospital;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ActivityMyHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull TextView etFeaturedMethod,
      @NonNull TextView etPersonalProfile, @NonNull FlexboxLayout flexProfessionField,
      @NonNull RoundedImageView ivDocAvatar, @NonNull TextView tvDocLevelDesc,
      @NonNull TextView tvDocName, @NonNull TextView tvEditFeaturedMethod,
      @NonNull TextView tvEditPersonalProfile, @NonNull TextView tvEditProfessionField,
      @NonNull TextView tvHospitalName, @NonNull TextView tvSaveMyHospital) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etFeaturedMethod = etFeaturedMethod;
    this.etPersonalProfile = etPersonalProfile;
    this.flexProfessionField = flexProfessionField;
    this.ivDocAvatar = ivDocAvatar;
    this.tvDocLevelDesc = tvDocLevelDesc;
    this.tvDocName = tvDocName;
    this.tvEditFeaturedMethod = tvEditFeaturedMethod;
    this.tvEditPersonalProfile = tvEditPersonalProfile;
    this.tvEditProfessionField = tvEditProfessionField;
    this.tvHospitalName = tvHospitalName;
    this.tvSaveMyHospital = tvSaveMyHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater supply layout params that fit that container. Passing false
    // keeps the return value as the inflated root rather than parent itself.
    View root = inflater.inflate(R.layout.activity_my_hospital, parent, false);
    // Attaching needs a non-null parent; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root is already in parent and no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityMyHospitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the alphabetical order of their id names, from app_titlebar through
    // tv_save_my_hospital. id is reassigned before each one, so a break leaves id equal to the
    // first absent view in that order.
    missingId: {
      id = R.id.app_titlebar;
      // A view under this id that is not an AppTitlebar fails with ClassCastException at this
      // assignment, not with the missing-view message.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.et_featured_method;
      TextView etFeaturedMethod = ViewBindings.findChildViewById(rootView, id);
      if (etFeaturedMethod == null) {
        break missingId;
      }

      id = R.id.et_personal_profile;
      TextView etPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalProfile == null) {
        break missingId;
      }

      id = R.id.flex_profession_field;
      FlexboxLayout flexProfessionField = ViewBindings.findChildViewById(rootView, id);
      if (flexProfessionField == null) {
        break missingId;
      }

      id = R.id.iv_doc_avatar;
      RoundedImageView ivDocAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDocAvatar == null) {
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

      id = R.id.tv_edit_featured_method;
      TextView tvEditFeaturedMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFeaturedMethod == null) {
        break missingId;
      }

      id = R.id.tv_edit_personal_profile;
      TextView tvEditPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPersonalProfile == null) {
        break missingId;
      }

      id = R.id.tv_edit_profession_field;
      TextView tvEditProfessionField = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfessionField == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_save_my_hospital;
      TextView tvSaveMyHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMyHospital == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMyHospitalBinding((LinearLayout) rootView, appTitlebar, etFeaturedMethod,
          etPersonalProfile, flexProfessionField, ivDocAvatar, tvDocLevelDesc, tvDocName,
          tvEditFeaturedMethod, tvEditPersonalProfile, tvEditProfessionField, tvHospitalName,
          tvSaveMyHospital);
    }
    // Resolves the failed numeric id to its resource name so the message identifies the view, for
    // example a name ending in id/tv_doc_name when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
