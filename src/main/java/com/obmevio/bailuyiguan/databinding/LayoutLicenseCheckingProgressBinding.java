/*
 * Keeps typed references to the three circle images, three labels and the center and side line
 * views of a progress layout. Inflation goes through the three-argument inflate, which passes the
 * tree to bind. bind resolves all nine children by id in a fixed order and only then builds the
 * object, so a returned instance always has every field set. Calling bind directly on a view
 * inflated elsewhere also works, provided its root is a ConstraintLayout and all nine ids exist
 * beneath it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutLicenseCheckingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image fields use the third-party CircleImageView type, so if a layout gives these ids to a
   * plain ImageView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivBasicInfo;

  @NonNull
  public final CircleImageView ivLicenseChecking;

  @NonNull
  public final CircleImageView ivSubmitLicense;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvLicenseChecking;

  @NonNull
  public final TextView tvSubmitLicense;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  private LayoutLicenseCheckingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivBasicInfo, @NonNull CircleImageView ivLicenseChecking,
      @NonNull CircleImageView ivSubmitLicense, @NonNull TextView tvBasicInfo,
      @NonNull TextView tvLicenseChecking, @NonNull TextView tvSubmitLicense,
      @NonNull View viewCenter, @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.ivBasicInfo = ivBasicInfo;
    this.ivLicenseChecking = ivLicenseChecking;
    this.ivSubmitLicense = ivSubmitLicense;
    this.tvBasicInfo = tvBasicInfo;
    this.tvLicenseChecking = tvLicenseChecking;
    this.tvSubmitLicense = tvSubmitLicense;
    this.viewCenter = viewCenter;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached, with no parent to supply layout params.
   */
  @NonNull
  public static LayoutLicenseCheckingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; with attachToParent true the root is added by addView,
   * which requires a non-null parent.
   */
  @NonNull
  public static LayoutLicenseCheckingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_license_checking_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the nine ids; the first id that cannot be found
   * stays in id and ends the block early.
   */
  @NonNull
  public static LayoutLicenseCheckingProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_basic_info;
      CircleImageView ivBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBasicInfo == null) {
        break missingId;
      }

      id = R.id.iv_license_checking;
      CircleImageView ivLicenseChecking = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseChecking == null) {
        break missingId;
      }

      id = R.id.iv_submit_license;
      CircleImageView ivSubmitLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitLicense == null) {
        break missingId;
      }

      // Labels are checked only after all three images; so a layout missing both iv_submit_license
      // and tv_basic_info reports iv_submit_license.
      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_license_checking;
      TextView tvLicenseChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseChecking == null) {
        break missingId;
      }

      id = R.id.tv_submit_license;
      TextView tvSubmitLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitLicense == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast can still fail with
      // ClassCastException if the root is another layout type.
      return new LayoutLicenseCheckingProgressBinding((ConstraintLayout) rootView, ivBasicInfo,
          ivLicenseChecking, ivSubmitLicense, tvBasicInfo, tvLicenseChecking, tvSubmitLicense,
          viewCenter, viewLeftLine, viewRightLine);
    }
    // Only one missing id is reported per call, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
