/*
 * Holds typed references to the views of the layout_card_style_simple layout so callers reach them
 * without their own id lookups. inflate builds the view tree from that layout, optionally adds it
 * to a parent, then hands the root to bind. bind resolves twelve child views by id, and the
 * private constructor stores them, with the root, in final fields. An instance exists only once
 * every required child has been found, so no field is null after construction, and the binding
 * keeps no other state.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCardStyleSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivShareImg;

  /**
   * Not a child lookup: bind assigns it the root itself cast to RelativeLayout, so this field and
   * getRoot() return one and the same object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCodeTipsDesc;

  @NonNull
  public final TextView tvCodeTipsTitle;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDoctorIntroduce;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSkill;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private LayoutCardStyleSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull ImageView ivShareImg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvCodeTipsDesc,
      @NonNull TextView tvCodeTipsTitle, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDoctorIntroduce, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorSkill, @NonNull TextView tvHospitalName,
      @NonNull TextView tvLevelDesc, @NonNull View viewDivider, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivShareImg = ivShareImg;
    this.rlRoot = rlRoot;
    this.tvCodeTipsDesc = tvCodeTipsDesc;
    this.tvCodeTipsTitle = tvCodeTipsTitle;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoctorIntroduce = tvDoctorIntroduce;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSkill = tvDoctorSkill;
    this.tvHospitalName = tvHospitalName;
    this.tvLevelDesc = tvLevelDesc;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root's layout_ attributes
   * have nothing to build LayoutParams against, and the view is returned detached.
   */
  @NonNull
  public static LayoutCardStyleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, is used during inflation only to build the root's LayoutParams; attaching is
   * done separately by addView, so attachToParent true with a null parent fails there with a
   * NullPointerException.
   */
  @NonNull
  public static LayoutCardStyleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_style_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, otherwise the casts throw ClassCastException, and children
   * are resolved in the order below, so when two ids are absent only the earlier one is named in
   * the error.
   */
  @NonNull
  public static LayoutCardStyleSimpleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_doctor_avatar;
      // The cast to CircleImageView is implicit in this assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the break.
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this cast runs between lookups: a root of the
      // wrong type fails here only after the first two children were found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_code_tips_desc;
      TextView tvCodeTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_code_tips_title;
      TextView tvCodeTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_introduce;
      TextView tvDoctorIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_skill;
      TextView tvDoctorSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSkill == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object that
      // rlRoot already holds.
      return new LayoutCardStyleSimpleBinding((RelativeLayout) rootView, ivDoctorAvatar, ivShareImg,
          rlRoot, tvCodeTipsDesc, tvCodeTipsTitle, tvDepartmentName, tvDoctorIntroduce,
          tvDoctorName, tvDoctorSkill, tvHospitalName, tvLevelDesc, viewDivider, viewLine);
    }
    // Reached only through break, with id holding the missing view's resource id. The message ends
    // in its "package:id/name" form, e.g. "com.obmevio.bailuyiguan:id/iv_share_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
