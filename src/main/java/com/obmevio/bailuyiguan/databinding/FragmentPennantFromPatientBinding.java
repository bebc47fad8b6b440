/*
 * Wraps a layout whose only bound view is its LinearLayout root, with no child views to look up.
 * The inflate overloads inflate fragment_pennant_from_patient and pass the result to bind, which
 * just checks for null and casts the root.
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

/**
 * A view binding for @layout/fragment_pennant_from_patient
 */
@SuppressWarnings("ALL")
public final class FragmentPennantFromPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPennantFromPatientBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPennantFromPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPennantFromPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pennant_from_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPennantFromPatientBinding bind(@NonNull View rootView) {
    // With no child ids to verify, this null check is the only validation, and it fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentPennantFromPatientBinding((LinearLayout) rootView);
  }
}
