/*
 * Looks up the seven views the upload screen uses by id and assigns them to the activity's fields:
 * the picker image, the delete and play buttons, the progress text, bar and container, and the
 * continue text. unbind sets them all back to null.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UploadDoctorVideoAct_ViewBinding implements Unbinder {
  private UploadDoctorVideoAct target;

  @UiThread
  public UploadDoctorVideoAct_ViewBinding(UploadDoctorVideoAct target) {
    // The activity's decor view serves as the root for the id lookups when no view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDoctorVideoAct_ViewBinding(UploadDoctorVideoAct target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails with an exception
    // that names the field, instead of leaving it null.
    target.ivSelectVideo = Utils.findRequiredViewAsType(source, R.id.iv_select_video, "field 'ivSelectVideo'", RoundedImageView.class);
    target.ivDeleteVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_video, "field 'ivDeleteVideo'", ImageView.class);
    target.ivPlayVideo = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'ivPlayVideo'", ImageView.class);
    target.tvVideoUploadingProgress = Utils.findRequiredViewAsType(source, R.id.tv_video_uploading_progress, "field 'tvVideoUploadingProgress'", TextView.class);
    target.pbVideoUploadingProgress = Utils.findRequiredViewAsType(source, R.id.pb_video_uploading_progress, "field 'pbVideoUploadingProgress'", ProgressBar.class);
    target.llVideoUploading = Utils.findRequiredViewAsType(source, R.id.ll_video_uploading, "field 'llVideoUploading'", LinearLayout.class);
    target.tvCompleteVideoSettings = Utils.findRequiredViewAsType(source, R.id.tv_complete_video_settings, "field 'tvCompleteVideoSettings'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadDoctorVideoAct target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity no longer holds these views once the bindings are cleared.
    target.ivSelectVideo = null;
    target.ivDeleteVideo = null;
    target.ivPlayVideo = null;
    target.tvVideoUploadingProgress = null;
    target.pbVideoUploadingProgress = null;
    target.llVideoUploading = null;
    target.tvCompleteVideoSettings = null;
  }
}
