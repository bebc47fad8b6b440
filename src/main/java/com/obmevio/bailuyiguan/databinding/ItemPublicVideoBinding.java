/*
 * Binds the item_public_video layout, whose root is a ConstraintLayout, to a holder with typed
 * references to six of its views: an avatar, a rounded cover image, an ImageTextView and three
 * TextViews. Both inflate overloads end in bind, so every instance is built the same way, by
 * looking up ids in the inflated tree. bind either returns a holder with every field filled or
 * throws, which is why each field can be @NonNull.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPublicVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final ImageTextView tvBrowseNum;

  @NonNull
  public final TextView tvDeptHospital;

  @NonNull
  public final TextView tvDoctorLevel;

  @NonNull
  public final TextView tvDoctorName;

  private ItemPublicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull RoundedImageView ivVideoCover,
      @NonNull ImageTextView tvBrowseNum, @NonNull TextView tvDeptHospital,
      @NonNull TextView tvDoctorLevel, @NonNull TextView tvDoctorName) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivVideoCover = ivVideoCover;
    this.tvBrowseNum = tvBrowseNum;
    this.tvDeptHospital = tvDeptHospital;
    this.tvDoctorLevel = tvDoctorLevel;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the return value is the item's own root and not the parent.
    // The parent, if given, only supplies layout params, and addView below does any attaching, so
    // bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_public_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the first missing view. Later views are never looked up.
    missingId: {
      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      ImageTextView tvBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_dept_hospital;
      TextView tvDeptHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptHospital == null) {
        break missingId;
      }

      id = R.id.tv_doctor_level;
      TextView tvDoctorLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorLevel == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs a ConstraintLayout root and
      // throws ClassCastException for any other type.
      return new ItemPublicVideoBinding((ConstraintLayout) rootView, ivDoctorAvatar, ivVideoCover,
          tvBrowseNum, tvDeptHospital, tvDoctorLevel, tvDoctorName);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.obmevio.bailuyiguan:id/tv_doctor_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
