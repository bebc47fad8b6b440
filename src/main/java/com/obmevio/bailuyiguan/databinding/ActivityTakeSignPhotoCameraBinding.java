/*
 * Holds typed references to the views of the sign-photo camera layout: a camera view, a relative
 * layout, a text view, an image view and two plain views under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each id in a fixed order and stops at the first one that
 * is absent. Every field is final and set once in the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import me.shouheng.icamera.CameraView;

public final class ActivityTakeSignPhotoCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraView cvSignPhoto;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final TextView tvCameraButton;

  @NonNull
  public final View vViewFinder;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final ImageView viewTop;

  private ActivityTakeSignPhotoCameraBinding(@NonNull LinearLayout rootView,
      @NonNull CameraView cvSignPhoto, @NonNull RelativeLayout rlReturn,
      @NonNull TextView tvCameraButton, @NonNull View vViewFinder, @NonNull View viewLeft,
      @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.cvSignPhoto = cvSignPhoto;
    this.rlReturn = rlReturn;
    this.tvCameraButton = tvCameraButton;
    this.vViewFinder = vViewFinder;
    this.viewLeft = viewLeft;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowing the return type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityTakeSignPhotoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeSignPhotoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters; attaching
    // happens separately through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_take_sign_photo_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeSignPhotoCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any break jumps past the return to the lines after the block, so reaching them means a
    // lookup failed and id still holds that lookup's id.
    missingId: {
      id = R.id.cv_sign_photo;
      CameraView cvSignPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvSignPhoto == null) {
        break missingId;
      }

      id = R.id.rl_return;
      RelativeLayout rlReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.tv_camera_button;
      TextView tvCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraButton == null) {
        break missingId;
      }

      id = R.id.v_view_finder;
      View vViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (vViewFinder == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // six ids were found.
      return new ActivityTakeSignPhotoCameraBinding((LinearLayout) rootView, cvSignPhoto, rlReturn,
          tvCameraButton, vViewFinder, viewLeft, viewTop);
    }
    // getResourceName gives the full resource name, so a missing rl_return is reported as
    // com.obmevio.bailuyiguan:id/rl_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
