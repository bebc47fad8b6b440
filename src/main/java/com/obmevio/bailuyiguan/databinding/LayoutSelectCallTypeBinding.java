/*
 * Binds a ConstraintLayout layout that holds two icon images, two name labels, a cancel text and
 * two plain View areas. inflate creates the tree and calls bind. bind fetches all seven children
 * in a fixed sequence and constructs the holder only after the last one, so a returned instance
 * never has a null field. A failed lookup stops the sequence, and the exception reports only that
 * id; any later ids are not checked.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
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

public final class LayoutSelectCallTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvAudioCallIcon;

  @NonNull
  public final TextView tvAudioCallName;

  @NonNull
  public final TextView tvCancelCall;

  @NonNull
  public final ImageView tvVideoCallIcon;

  @NonNull
  public final TextView tvVideoCallName;

  /**
   * viewAudioCall and viewVideoCall are typed only as View, so any widget that carries these ids
   * satisfies bind. Callers get only the base View API through them.
   */
  @NonNull
  public final View viewAudioCall;

  @NonNull
  public final View viewVideoCall;

  private LayoutSelectCallTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvAudioCallIcon, @NonNull TextView tvAudioCallName,
      @NonNull TextView tvCancelCall, @NonNull ImageView tvVideoCallIcon,
      @NonNull TextView tvVideoCallName, @NonNull View viewAudioCall,
      @NonNull View viewVideoCall) {
    this.rootView = rootView;
    this.tvAudioCallIcon = tvAudioCallIcon;
    this.tvAudioCallName = tvAudioCallName;
    this.tvCancelCall = tvCancelCall;
    this.tvVideoCallIcon = tvVideoCallIcon;
    this.tvVideoCallName = tvVideoCallName;
    this.viewAudioCall = viewAudioCall;
    this.viewVideoCall = viewVideoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides who adds the view to the parent. When it is true, parent must be
   * non-null because addView is called on it. When it is false, parent only supplies layout
   * params.
   */
  @NonNull
  public static LayoutSelectCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_call_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCallTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.tv_audio_call_icon;
      ImageView tvAudioCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCallIcon == null) {
        break missingId;
      }

      id = R.id.tv_audio_call_name;
      TextView tvAudioCallName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCallName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_call;
      TextView tvCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCall == null) {
        break missingId;
      }

      id = R.id.tv_video_call_icon;
      ImageView tvVideoCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallIcon == null) {
        break missingId;
      }

      id = R.id.tv_video_call_name;
      TextView tvVideoCallName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallName == null) {
        break missingId;
      }

      id = R.id.view_audio_call;
      // Because the target type is plain View, this lookup cannot fail on type. It returns null
      // only when no descendant has the id.
      View viewAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioCall == null) {
        break missingId;
      }

      id = R.id.view_video_call;
      View viewVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCall == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast. Since the seven children were all found
      // first, a wrong root type appears as ClassCastException rather than as the missing-view
      // message.
      return new LayoutSelectCallTypeBinding((ConstraintLayout) rootView, tvAudioCallIcon,
          tvAudioCallName, tvCancelCall, tvVideoCallIcon, tvVideoCallName, viewAudioCall,
          viewVideoCall);
    }
    // id still holds the value that was set just before the failing lookup. For example, if the
    // cancel text is absent, id is R.id.tv_cancel_call, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
