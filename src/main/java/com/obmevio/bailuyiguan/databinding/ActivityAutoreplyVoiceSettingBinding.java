/*
 * Binds the activity_autoreply_voice_setting layout to six child views kept as final fields, among
 * them an AppCheckedImageView, a ProgressBar and three TextViews, next to a private LinearLayout
 * root. Both inflate overloads end in bind, which looks the children up in a fixed sequence. bind
 * stops at the first id that finds nothing and turns that id into the message of a
 * NullPointerException. Because the constructor is private, every instance comes from bind with
 * all six fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class ActivityAutoreplyVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCheckedImageView. findChildViewById returns its result cast to the variable's
   * type, so a view of another class under iv_voice_play_pause throws ClassCastException in bind
   * instead of taking the missing-view path.
   */
  @NonNull
  public final AppCheckedImageView ivVoicePlayPause;

  @NonNull
  public final ImageView ivVoiceRecord;

  @NonNull
  public final ProgressBar pbVoiceProgress;

  @NonNull
  public final TextView tvRecordState;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final TextView tvVoiceRecordHint;

  private ActivityAutoreplyVoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckedImageView ivVoicePlayPause, @NonNull ImageView ivVoiceRecord,
      @NonNull ProgressBar pbVoiceProgress, @NonNull TextView tvRecordState,
      @NonNull TextView tvVoiceDuration, @NonNull TextView tvVoiceRecordHint) {
    this.rootView = rootView;
    this.ivVoicePlayPause = ivVoicePlayPause;
    this.ivVoiceRecord = ivVoiceRecord;
    this.pbVoiceProgress = pbVoiceProgress;
    this.tvRecordState = tvRecordState;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvVoiceRecordHint = tvVoiceRecordHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoreplyVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoreplyVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater only uses parent for layout parameters. The add below
    // runs only when requested and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_autoreply_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoreplyVoiceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_voice_play_pause;
      // This is the first of six lookups. Each one writes id before searching, so the shared error
      // path after the block knows which lookup failed.
      AppCheckedImageView ivVoicePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlayPause == null) {
        break missingId;
      }

      id = R.id.iv_voice_record;
      ImageView ivVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRecord == null) {
        break missingId;
      }

      id = R.id.pb_voice_progress;
      ProgressBar pbVoiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbVoiceProgress == null) {
        break missingId;
      }

      id = R.id.tv_record_state;
      TextView tvRecordState = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordState == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tv_voice_record_hint;
      TextView tvVoiceRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceRecordHint == null) {
        break missingId;
      }

      // All six views were found. The cast requires the layout root to be a LinearLayout.
      return new ActivityAutoreplyVoiceSettingBinding((LinearLayout) rootView, ivVoicePlayPause,
          ivVoiceRecord, pbVoiceProgress, tvRecordState, tvVoiceDuration, tvVoiceRecordHint);
    }
    // If only tv_voice_record_hint is missing, five lookups succeed, id ends at
    // R.id.tv_voice_record_hint, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
