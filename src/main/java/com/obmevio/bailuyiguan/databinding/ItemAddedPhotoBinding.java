/*
 * Binds the item_added_photo layout: a RelativeLayout root containing a RoundedImageView and a
 * TextView. inflate hands the inflated root to bind, which finds both children by ID. If either
 * child is absent, bind fails with a NullPointerException naming the first one missing. The root
 * itself is only cast, not searched for.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddedPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with ID iv_added_photo must be that class in the layout
   * or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAddedPhoto;

  @NonNull
  public final TextView tvDelImg;

  private ItemAddedPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAddedPhoto, @NonNull TextView tvDelImg) {
    this.rootView = rootView;
    this.ivAddedPhoto = ivAddedPhoto;
    this.tvDelImg = tvDelImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_added_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before tv_del_img, and id is reassigned ahead of each lookup so the
      // error names whichever was missing first. If both are absent, only iv_added_photo is
      // reported.
      id = R.id.iv_added_photo;
      RoundedImageView ivAddedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddedPhoto == null) {
        break missingId;
      }

      id = R.id.tv_del_img;
      TextView tvDelImg = ViewBindings.findChildViewById(rootView, id);
      if (tvDelImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException here even though
      // both children were found.
      return new ItemAddedPhotoBinding((RelativeLayout) rootView, ivAddedPhoto, tvDelImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
