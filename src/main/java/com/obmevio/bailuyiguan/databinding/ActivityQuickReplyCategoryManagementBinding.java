/*
 * Wraps a screen layout whose root LinearLayout exposes no child views by id, so the holder
 * carries just the root. Inflate creates the layout and passes its root to bind, which checks for
 * null and casts.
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

public final class ActivityQuickReplyCategoryManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityQuickReplyCategoryManagementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyCategoryManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyCategoryManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_reply_category_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyCategoryManagementBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the one explicit check,
    // reported under the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityQuickReplyCategoryManagementBinding((LinearLayout) rootView);
  }
}
