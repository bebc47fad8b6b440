/*
 * Binds R.layout.activity_gst_video_message_player, whose ConstraintLayout root holds a JzvdStd
 * video player view and an ImageView. The inflate overloads inflate without attaching, add the
 * root to a parent only on request, and call bind. bind looks up jz_video and then tv_finish, and
 * throws NullPointerException naming the first one missing. getRoot returns the ConstraintLayout
 * type, so callers need no cast.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.obmevio.bailuyiguan.R;

public final class ActivityGstVideoMessagePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  /**
   * An ImageView despite its tv prefix. bind assigns the view found under tv_finish to an
   * ImageView variable, so the layout must put an ImageView or a subclass of it there.
   */
  @NonNull
  public final ImageView tvFinish;

  private ActivityGstVideoMessagePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStd jzVideo, @NonNull ImageView tvFinish) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGstVideoMessagePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGstVideoMessagePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gst_video_message_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGstVideoMessagePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's return type; a root of another class throws
      // ClassCastException.
      return new ActivityGstVideoMessagePlayerBinding((ConstraintLayout) rootView, jzVideo,
          tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
