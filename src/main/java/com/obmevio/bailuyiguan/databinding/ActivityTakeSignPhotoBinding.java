/*
 * Binds the sign-photo layout: three RoundedImageViews, a LinearLayout, a RelativeLayout and a
 * TextView found under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which looks up the six views by ID in field order and returns them in one object. The first ID
 * with no match ends the search, and its resource name goes into a NullPointerException.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityTakeSignPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These come from the roundedimageview library, so the layout must use that class for these IDs
   * or the lookup's cast fails.
   */
  @NonNull
  public final RoundedImageView ivHandWriteSignPic;

  @NonNull
  public final RoundedImageView ivHandWriteSignSample;

  @NonNull
  public final RoundedImageView ivStampPhotoSample;

  @NonNull
  public final LinearLayout llTakeSignPhoto;

  @NonNull
  public final RelativeLayout rlTakeSignPhoto;

  @NonNull
  public final TextView tvReUploadSignPic;

  /**
   * Three parameters share the RoundedImageView type, so their order here and in the call at the
   * end of bind must agree, or images bind to the wrong fields without a compile error.
   */
  private ActivityTakeSignPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHandWriteSignPic, @NonNull RoundedImageView ivHandWriteSignSample,
      @NonNull RoundedImageView ivStampPhotoSample, @NonNull LinearLayout llTakeSignPhoto,
      @NonNull RelativeLayout rlTakeSignPhoto, @NonNull TextView tvReUploadSignPic) {
    this.rootView = rootView;
    this.ivHandWriteSignPic = ivHandWriteSignPic;
    this.ivHandWriteSignSample = ivHandWriteSignSample;
    this.ivStampPhotoSample = ivStampPhotoSample;
    this.llTakeSignPhoto = llTakeSignPhoto;
    this.rlTakeSignPhoto = rlTakeSignPhoto;
    this.tvReUploadSignPic = tvReUploadSignPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeSignPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeSignPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the view is added below only when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_take_sign_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeSignPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is overwritten before each one, so after a break it names
    // the view that was not found.
    missingId: {
      id = R.id.iv_hand_write_sign_pic;
      RoundedImageView ivHandWriteSignPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHandWriteSignPic == null) {
        break missingId;
      }

      id = R.id.iv_hand_write_sign_sample;
      RoundedImageView ivHandWriteSignSample = ViewBindings.findChildViewById(rootView, id);
      if (ivHandWriteSignSample == null) {
        break missingId;
      }

      id = R.id.iv_stamp_photo_sample;
      RoundedImageView ivStampPhotoSample = ViewBindings.findChildViewById(rootView, id);
      if (ivStampPhotoSample == null) {
        break missingId;
      }

      id = R.id.ll_take_sign_photo;
      LinearLayout llTakeSignPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakeSignPhoto == null) {
        break missingId;
      }

      id = R.id.rl_take_sign_photo;
      RelativeLayout rlTakeSignPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeSignPhoto == null) {
        break missingId;
      }

      id = R.id.tv_re_upload_sign_pic;
      TextView tvReUploadSignPic = ViewBindings.findChildViewById(rootView, id);
      if (tvReUploadSignPic == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, even after all six views were
      // found.
      return new ActivityTakeSignPhotoBinding((LinearLayout) rootView, ivHandWriteSignPic,
          ivHandWriteSignSample, ivStampPhotoSample, llTakeSignPhoto, rlTakeSignPhoto,
          tvReUploadSignPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
