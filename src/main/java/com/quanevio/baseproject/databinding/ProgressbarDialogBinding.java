/*
 * Wraps the progressbar_dialog layout, whose root is a custom ProgressBarLayout, and exposes no
 * child views. inflate builds it and calls bind, which only null-checks and casts the root.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.view.view.progress.ProgressBarLayout;

public final class ProgressbarDialogBinding implements ViewBinding {
  @NonNull
  private final ProgressBarLayout rootView;

  private ProgressbarDialogBinding(@NonNull ProgressBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching after inflation, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.progressbar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarDialogBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so the only failures are a null root, reported as rootView,
    // and a root that is not a ProgressBarLayout, which throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressbarDialogBinding((ProgressBarLayout) rootView);
  }
}
