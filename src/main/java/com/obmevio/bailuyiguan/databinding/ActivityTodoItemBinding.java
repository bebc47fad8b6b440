/*
 * Binds a layout whose only bound view is its LinearLayout root, so the binding has no child
 * fields and bind does no child lookups. The one-argument inflate forwards with no parent and no
 * attachment, and every path ends in bind.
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
 * 代办事项
 */
public final class ActivityTodoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTodoItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_todo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A null root gets a
    // NullPointerException named after the parameter rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTodoItemBinding((LinearLayout) rootView);
  }
}
