/*
 * Holds typed references to the eight views that the activity_upload_doctor_video layout must
 * contain under a ConstraintLayout root: a description block, delete, play and select-video
 * images, an uploading row with its progress bar and progress text, and a completion text. The
 * inflate overloads inflate the layout and hand the root to bind, which looks up each child by ID
 * and builds the binding only when all are found; otherwise it throws, naming the first missing
 * ID. Every reference is final and set once at construction, so it points into the one inflated
 * tree for the binding's whole life.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUploadDoctorVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUploadVideoDesc;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final RoundedImageView ivSelectVideo;

  @NonNull
  public final LinearLayout llVideoUploading;

  @NonNull
  public final ProgressBar pbVideoUploadingProgress;

  @NonNull
  public final TextView tvCompleteVideoSettings;

  @NonNull
  public final TextView tvVideoUploadingProgress;

  private ActivityUploadDoctorVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUploadVideoDesc, @NonNull ImageView ivDeleteVideo,
      @NonNull ImageView ivPlayVideo, @NonNull RoundedImageView ivSelectVideo,
      @NonNull LinearLayout llVideoUploading, @NonNull ProgressBar pbVideoUploadingProgress,
      @NonNull TextView tvCompleteVideoSettings, @NonNull TextView tvVideoUploadingProgress) {
    this.rootView = rootView;
    this.clUploadVideoDesc = clUploadVideoDesc;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSelectVideo = ivSelectVideo;
    this.llVideoUploading = llVideoUploading;
    this.pbVideoUploadingProgress = pbVideoUploadingProgress;
    this.tvCompleteVideoSettings = tvCompleteVideoSettings;
    this.tvVideoUploadingProgress = tvVideoUploadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDoctorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDoctorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, so
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upload_doctor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDoctorVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block so its ID can be reported.
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so after a break it
    // holds the ID that failed; for example, if the first three views exist but iv_select_video is
    // absent, id equals R.id.iv_select_video and no later lookup runs.
    missingId: {
      id = R.id.cl_upload_video_desc;
      ConstraintLayout clUploadVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (clUploadVideoDesc == null) {
        break missingId;
      }

      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_select_video;
      // The generic lookup result is cast to the assignment type, so a view with this ID that is
      // not a RoundedImageView throws ClassCastException instead of being reported as missing.
      RoundedImageView ivSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_uploading;
      LinearLayout llVideoUploading = ViewBindings.findChildViewById(rootView, id);
      if (llVideoUploading == null) {
        break missingId;
      }

      id = R.id.pb_video_uploading_progress;
      ProgressBar pbVideoUploadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoUploadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_complete_video_settings;
      TextView tvCompleteVideoSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteVideoSettings == null) {
        break missingId;
      }

      id = R.id.tv_video_uploading_progress;
      TextView tvVideoUploadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUploadingProgress == null) {
        break missingId;
      }

      // The root itself is cast here, so it must be a ConstraintLayout even when all eight
      // children were found.
      return new ActivityUploadDoctorVideoBinding((ConstraintLayout) rootView, clUploadVideoDesc,
          ivDeleteVideo, ivPlayVideo, ivSelectVideo, llVideoUploading, pbVideoUploadingProgress,
          tvCompleteVideoSettings, tvVideoUploadingProgress);
    }
    // Only the first missing view is reported even if several are absent; getResourceName gives
    // the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
