/*
 * Binds the activity_my_multiple_hospital_request_list layout, exposing no child views, so the
 * binding holds only its root. inflate builds the tree, and bind wraps the root after a null check
 * and a cast to LinearLayout.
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

public final class ActivityMyMultipleHospitalRequestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMyMultipleHospitalRequestListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMultipleHospitalRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMultipleHospitalRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_multiple_hospital_request_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMultipleHospitalRequestListBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard, and it rejects
    // a null root despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityMyMultipleHospitalRequestListBinding((LinearLayout) rootView);
  }
}
