/*
 * Binds the activity_sign_photo_confirm layout, a LinearLayout root with one RoundedImageView and
 * two TextViews. Inflation through either overload ends in bind. bind resolves the three children
 * by id in field order and either returns a binding holding all of them or throws, naming the
 * first id it did not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySignPhotoConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivSignPhotoConfirm;

  @NonNull
  public final TextView tvReTakeSignPhoto;

  @NonNull
  public final TextView tvUploadSignPhoto;

  private ActivitySignPhotoConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSignPhotoConfirm, @NonNull TextView tvReTakeSignPhoto,
      @NonNull TextView tvUploadSignPhoto) {
    this.rootView = rootView;
    this.ivSignPhotoConfirm = ivSignPhotoConfirm;
    this.tvReTakeSignPhoto = tvReTakeSignPhoto;
    this.tvUploadSignPhoto = tvUploadSignPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent and nothing is attached; the result is a
    // detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_photo_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignPhotoConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sign_photo_confirm;
      // The found view is cast to the imported RoundedImageView, so a plain ImageView under this
      // id would throw ClassCastException here.
      RoundedImageView ivSignPhotoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivSignPhotoConfirm == null) {
        break missingId;
      }

      id = R.id.tv_re_take_sign_photo;
      TextView tvReTakeSignPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvReTakeSignPhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload_sign_photo;
      TextView tvUploadSignPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSignPhoto == null) {
        break missingId;
      }

      return new ActivitySignPhotoConfirmBinding((LinearLayout) rootView, ivSignPhotoConfirm,
          tvReTakeSignPhoto, tvUploadSignPhoto);
    }
    // Reached only by a break. Example: if the image is present but tv_re_take_sign_photo is
    // absent, id holds R.id.tv_re_take_sign_photo and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
