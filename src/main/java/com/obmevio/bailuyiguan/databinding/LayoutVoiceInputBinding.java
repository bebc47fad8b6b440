/*
 * Binds a LinearLayout layout that holds a TextView and a VoiceWaveView. inflate builds it from
 * R.layout.layout_voice_input and bind resolves both children by id, throwing on the first one
 * missing. The binding keeps the views in final fields for callers to drive directly.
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
import com.obmevio.bailuyiguan.ui.view.VoiceWaveView;

public final class LayoutVoiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStopVoiceInput;

  /**
   * Typed as the app's own VoiceWaveView, so the view with id voiceWaveView0 must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final VoiceWaveView voiceWaveView0;

  private LayoutVoiceInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStopVoiceInput, @NonNull VoiceWaveView voiceWaveView0) {
    this.rootView = rootView;
    this.tvStopVoiceInput = tvStopVoiceInput;
    this.voiceWaveView0 = voiceWaveView0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind gets this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // tv_stop_voice_input is checked first, so if both children are absent the error names this
      // one.
      id = R.id.tv_stop_voice_input;
      TextView tvStopVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (tvStopVoiceInput == null) {
        break missingId;
      }

      id = R.id.voiceWaveView0;
      VoiceWaveView voiceWaveView0 = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveView0 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new LayoutVoiceInputBinding((LinearLayout) rootView, tvStopVoiceInput, voiceWaveView0);
    }
    // id names the child that failed, such as package:id/voiceWaveView0 when only the wave view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
