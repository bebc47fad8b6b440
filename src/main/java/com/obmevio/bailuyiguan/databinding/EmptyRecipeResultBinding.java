/*
 * Wraps the empty_recipe_result layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root; inflate creates the root and optionally attaches it, and bind checks
 * it and casts it.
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

public final class EmptyRecipeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyRecipeResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecipeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecipeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.empty_recipe_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecipeResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups run, so the only failures are a null view above or a root that is not a
    // ConstraintLayout.
    return new EmptyRecipeResultBinding((ConstraintLayout) rootView);
  }
}
