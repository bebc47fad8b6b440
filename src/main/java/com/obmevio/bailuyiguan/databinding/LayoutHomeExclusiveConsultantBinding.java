/*
 * Binds R.layout.layout_home_exclusive_consultant through its RelativeLayout root alone; no child
 * views are exposed, so callers reach anything inside through getRoot(). Inflation follows the
 * same path as the other bindings: inflate without attaching, add to parent if asked, then bind.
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

public final class LayoutHomeExclusiveConsultantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutHomeExclusiveConsultantBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeExclusiveConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeExclusiveConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, parent.addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_exclusive_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeExclusiveConsultantBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new LayoutHomeExclusiveConsultantBinding((RelativeLayout) rootView);
  }
}
