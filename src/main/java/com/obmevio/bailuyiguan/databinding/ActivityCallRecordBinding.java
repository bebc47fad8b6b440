/*
 * Binds the activity_call_record layout. inflate builds the view tree from that layout and passes
 * the root to bind. bind finds seven required views by id and wraps them, together with the root,
 * in a binding whose fields are final. The fields are an AppCheckedImageView, a SeekBar and five
 * TextViews. bind fails fast with a NullPointerException naming the first id it cannot find, so no
 * instance ever holds a null view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public final class ActivityCallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Only bind calls this, and only after each argument has passed its null check.
   */
  private ActivityCallRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckedImageView ivPlayButton, @NonNull SeekBar sbAudio,
      @NonNull TextView tvCallDate, @NonNull TextView tvConversationText,
      @NonNull TextView tvCurrentProcess, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.ivPlayButton = ivPlayButton;
    this.sbAudio = sbAudio;
    this.tvCallDate = tvCallDate;
    this.tvConversationText = tvConversationText;
    this.tvCurrentProcess = tvCurrentProcess;
    this.tvPatientInfo = tvPatientInfo;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add
    // getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating rather than by the inflater, so root is
    // always the layout's own root view; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: if both sb_audio and tv_call_date were missing,
   * the break after sb_audio comes first, so only sb_audio is named.
   */
  @NonNull
  public static ActivityCallRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast requires rootView to be a LinearLayout, which is the type getRoot returns.
      return new ActivityCallRecordBinding((LinearLayout) rootView, ivPlayButton, sbAudio,
          tvCallDate, tvConversationText, tvCurrentProcess, tvPatientInfo, tvTotalDuration);
    }
    // For example, a missing tv_total_duration gives a name ending in ":id/tv_total_duration" in
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
