/*
 * Binds the activity_doctor_sign_management layout: a LinearLayout root and three children, one
 * ImageView and two TextViews, found by ID in bind. inflate wraps LayoutInflater and then calls
 * bind, so every path to an instance checks that all three views exist.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityDoctorSignManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandwriteSign;

  /**
   * Typed TextView, so bind casts the view under iv_handwrite_sign_title to TextView and an
   * ImageView there would throw ClassCastException.
   */
  @NonNull
  public final TextView ivHandwriteSignTitle;

  @NonNull
  public final TextView tvHandwriteSign;

  private ActivityDoctorSignManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHandwriteSign, @NonNull TextView ivHandwriteSignTitle,
      @NonNull TextView tvHandwriteSign) {
    this.rootView = rootView;
    this.ivHandwriteSign = ivHandwriteSign;
    this.ivHandwriteSignTitle = ivHandwriteSignTitle;
    this.tvHandwriteSign = tvHandwriteSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSignManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSignManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; the parent only supplies layout
    // params, and attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_doctor_sign_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSignManagementBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id tracks the current lookup; a null result jumps past the return to the throw, so if
    // iv_handwrite_sign is missing the other two IDs are not searched.
    missingId: {
      id = R.id.iv_handwrite_sign;
      ImageView ivHandwriteSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHandwriteSign == null) {
        break missingId;
      }

      id = R.id.iv_handwrite_sign_title;
      TextView ivHandwriteSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandwriteSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_handwrite_sign;
      TextView tvHandwriteSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHandwriteSign == null) {
        break missingId;
      }

      return new ActivityDoctorSignManagementBinding((LinearLayout) rootView, ivHandwriteSign,
          ivHandwriteSignTitle, tvHandwriteSign);
    }
    // Uses the last ID tried, which is the one whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
