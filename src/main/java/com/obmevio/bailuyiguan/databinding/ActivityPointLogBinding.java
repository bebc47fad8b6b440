/*
 * Wraps the activity_point_log layout, whose only referenced view is its LinearLayout root.
 * inflate builds the tree and passes it to bind, which checks for null and casts. No child views
 * are looked up, so bind accepts any non-null LinearLayout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ActivityPointLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPointLogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointLogBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard against a null argument. The message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new ActivityPointLogBinding((LinearLayout) rootView);
  }
}
