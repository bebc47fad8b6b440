/*
 * Wraps the empty_patient_search layout. Its RelativeLayout root has no children looked up by id,
 * so binding is just a null check, a cast and storing the root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

/**
 * 搜索患者无数据
 *
 */
public final class EmptyPatientSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyPatientSearchBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPatientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ size attributes and the view starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPatientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_patient_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPatientSearchBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root fails here with the message rootView; casting null alone
    // would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyPatientSearchBinding((RelativeLayout) rootView);
  }
}
