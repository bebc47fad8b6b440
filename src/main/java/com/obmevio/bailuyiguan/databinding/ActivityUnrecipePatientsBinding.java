/*
 * Exposes only a LinearLayout root, so bind does no child lookups and the binding has no view
 * fields. Both inflate overloads end in bind; the one-argument form passes no parent and no
 * attachment.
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
 * 未开方患者列表界面
 */
public final class ActivityUnrecipePatientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityUnrecipePatientsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnrecipePatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnrecipePatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unrecipe_patients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnrecipePatientsBinding bind(@NonNull View rootView) {
    // This null check is the only validation here. It fails a null root with a message naming the
    // parameter before the LinearLayout cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUnrecipePatientsBinding((LinearLayout) rootView);
  }
}
