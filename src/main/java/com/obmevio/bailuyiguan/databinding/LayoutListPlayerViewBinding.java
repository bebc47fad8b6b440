/*
 * Gives typed access to the views of one list-player item: an avatar, four icon images, a
 * TextureView, and four text fields. The three-argument inflate builds the tree without attaching,
 * optionally adds it to the parent, and hands it to bind, which checks each required id in
 * declaration order. A returned binding always has all ten child fields set, so callers need not
 * null-check them. If any id is missing, binding stops with an exception naming the first absent
 * one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutListPlayerViewBinding implements ViewBinding {
  /**
   * Same instance that getRoot returns; the cast in bind requires a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivIsUseful;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivVideoFavorite;

  @NonNull
  public final ImageView ivVideoShare;

  /**
   * Typed as TextureView, so the view with this id must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextureView listPlayerTextureview;

  @NonNull
  public final TextView tvDoctorDeptHosp;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvVideoContent;

  private LayoutListPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull ImageView ivIsUseful,
      @NonNull ImageView ivPlayIcon, @NonNull ImageView ivVideoFavorite,
      @NonNull ImageView ivVideoShare, @NonNull TextureView listPlayerTextureview,
      @NonNull TextView tvDoctorDeptHosp, @NonNull TextView tvDoctorName,
      @NonNull TextView tvLikeNum, @NonNull TextView tvVideoContent) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivIsUseful = ivIsUseful;
    this.ivPlayIcon = ivPlayIcon;
    this.ivVideoFavorite = ivVideoFavorite;
    this.ivVideoShare = ivVideoShare;
    this.listPlayerTextureview = listPlayerTextureview;
    this.tvDoctorDeptHosp = tvDoctorDeptHosp;
    this.tvDoctorName = tvDoctorName;
    this.tvLikeNum = tvLikeNum;
    this.tvVideoContent = tvVideoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root carries no parent-derived layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent only shapes layout params. With attachToParent true
   * and a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a ConstraintLayout holding
   * all ten ids.
   */
  @NonNull
  public static LayoutListPlayerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_useful;
      ImageView ivIsUseful = ViewBindings.findChildViewById(rootView, id);
      if (ivIsUseful == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_favorite;
      ImageView ivVideoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFavorite == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      // Checked after the five image ids, so a missing texture view is reported only when every
      // image view was found.
      id = R.id.list_player_textureview;
      TextureView listPlayerTextureview = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerTextureview == null) {
        break missingId;
      }

      id = R.id.tv_doctor_dept_hosp;
      TextView tvDoctorDeptHosp = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorDeptHosp == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point; only the root cast can still fail.
      return new LayoutListPlayerViewBinding((ConstraintLayout) rootView, ivDoctorAvatar, ivIsUseful,
          ivPlayIcon, ivVideoFavorite, ivVideoShare, listPlayerTextureview, tvDoctorDeptHosp,
          tvDoctorName, tvLikeNum, tvVideoContent);
    }
    // Resolves the last id tried, which is the first missing one, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
