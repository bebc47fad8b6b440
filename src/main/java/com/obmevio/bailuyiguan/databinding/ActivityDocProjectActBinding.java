/*
 * Wraps the project layout, whose root is a ConstraintLayout that also serves as the container
 * field, so getRoot and clDocProjectContainer return the same object. inflate builds the tree and
 * bind wraps its root.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ActivityDocProjectActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDocProjectContainer;

  private ActivityDocProjectActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDocProjectContainer) {
    this.rootView = rootView;
    this.clDocProjectContainer = clDocProjectContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocProjectActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocProjectActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added here, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_doc_project_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocProjectActBinding bind(@NonNull View rootView) {
    // A null root is the only case checked, failing with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the container is the root itself, so a root of another type
    // throws ClassCastException here.
    ConstraintLayout clDocProjectContainer = (ConstraintLayout) rootView;

    return new ActivityDocProjectActBinding((ConstraintLayout) rootView, clDocProjectContainer
    );
  }
}
