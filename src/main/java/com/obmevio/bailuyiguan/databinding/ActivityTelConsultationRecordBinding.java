/*
 * Turns the activity_tel_consultation_record layout into one object whose public final fields
 * point at eight views under a LinearLayout root. Both inflate overloads end in bind, which looks
 * each id up in a fixed order and calls the private constructor only once all eight are found, so
 * no field is ever null. A missing view ends the lookup with a NullPointerException naming its id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class ActivityTelConsultationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIntelligentMedicalRoot;

  @NonNull
  public final AppCheckedImageView ivPlayButton;

  @NonNull
  public final SeekBar sbAudio;

  @NonNull
  public final TextView tvCallDate;

  @NonNull
  public final TextView tvConversationText;

  @NonNull
  public final TextView tvCurrentProcess;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument.
   */
  private ActivityTelConsultationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIntelligentMedicalRoot, @NonNull AppCheckedImageView ivPlayButton,
      @NonNull SeekBar sbAudio, @NonNull TextView tvCallDate, @NonNull TextView tvConversationText,
      @NonNull TextView tvCurrentProcess, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.flIntelligentMedicalRoot = flIntelligentMedicalRoot;
    this.ivPlayButton = ivPlayButton;
    this.sbAudio = sbAudio;
    this.tvCallDate = tvCallDate;
    this.tvConversationText = tvConversationText;
    this.tvCurrentProcess = tvCurrentProcess;
    this.tvPatientInfo = tvPatientInfo;
    this.tvTotalDuration = tvTotalDuration;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelConsultationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so the root's own
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelConsultationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tel_consultation_record, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The root is added before bind, so it stays
      // in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelConsultationRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.fl_intelligent_medical_root;
      // Returns null when no view below rootView has this id.
      FrameLayout flIntelligentMedicalRoot = ViewBindings.findChildViewById(rootView, id);
      if (flIntelligentMedicalRoot == null) {
        break missingId;
      }

      id = R.id.iv_play_button;
      AppCheckedImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.sb_audio;
      SeekBar sbAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbAudio == null) {
        break missingId;
      }

      id = R.id.tv_call_date;
      TextView tvCallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDate == null) {
        break missingId;
      }

      id = R.id.tv_conversation_text;
      TextView tvConversationText = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationText == null) {
        break missingId;
      }

      id = R.id.tv_current_process;
      TextView tvCurrentProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProcess == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a LinearLayout fails with
      // ClassCastException instead.
      return new ActivityTelConsultationRecordBinding((LinearLayout) rootView,
          flIntelligentMedicalRoot, ivPlayButton, sbAudio, tvCallDate, tvConversationText,
          tvCurrentProcess, tvPatientInfo, tvTotalDuration);
    }
    // Example: if sb_audio is absent, the first two lookups pass and id holds R.id.sb_audio at the
    // break. The message then ends with a name like package:id/sb_audio. Later views go unchecked,
    // so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
