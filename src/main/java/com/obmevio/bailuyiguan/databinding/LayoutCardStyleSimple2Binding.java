/*
 * Binds the layout_card_style_simple2 layout: a LinearLayout root holding a CircleImageView, a
 * second ImageView, a RelativeLayout, six TextViews and a plain View. inflate reads the layout
 * unattached, adds it to parent only when asked and passes the root to bind. bind looks up the ten
 * ids in alphabetical order of field name, leaves its labeled block at the first miss and throws a
 * NullPointerException naming that id. Otherwise the private constructor stores all ten, so no
 * field is null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCardStyleSimple2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivShareImg;

  /**
   * rlRoot is a RelativeLayout found under the root and is separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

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

  /**
   * Typed as plain View, so bind accepts any view class under view_divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; bind calls it only after all ten lookups succeed.
   */
  private LayoutCardStyleSimple2Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull ImageView ivShareImg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDoctorIntroduce, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorSkill, @NonNull TextView tvHospitalName,
      @NonNull TextView tvLevelDesc, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivShareImg = ivShareImg;
    this.rlRoot = rlRoot;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoctorIntroduce = tvDoctorIntroduce;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSkill = tvDoctorSkill;
    this.tvHospitalName = tvHospitalName;
    this.tvLevelDesc = tvLevelDesc;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardStyleSimple2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardStyleSimple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root; passing true would return
    // parent instead.
    View root = inflater.inflate(R.layout.layout_card_style_simple2, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardStyleSimple2Binding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      id = R.id.iv_doctor_avatar;
      // A view under iv_doctor_avatar that is not a CircleImageView makes this assignment throw
      // ClassCastException, not the missing-view exception.
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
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

      // Last lookup: a binding is returned only if this one also succeeds.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutCardStyleSimple2Binding((LinearLayout) rootView, ivDoctorAvatar, ivShareImg,
          rlRoot, tvDepartmentName, tvDoctorIntroduce, tvDoctorName, tvDoctorSkill, tvHospitalName,
          tvLevelDesc, viewDivider);
    }
    // Example: with iv_doctor_avatar and iv_share_img present and rl_root absent, id is
    // R.id.rl_root and the message ends with <package>:id/rl_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
