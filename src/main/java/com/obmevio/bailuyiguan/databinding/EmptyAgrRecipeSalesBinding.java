/*
 * Wraps the empty_agr_recipe_sales layout, a ConstraintLayout root with no children that need ids,
 * so the binding holds nothing but the root.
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

public final class EmptyAgrRecipeSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyAgrRecipeSalesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAgrRecipeSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAgrRecipeSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_agr_recipe_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared with callers that already hold an inflated view, so both entry points run the
    // same null check and cast.
    return bind(root);
  }

  @NonNull
  public static EmptyAgrRecipeSalesBinding bind(@NonNull View rootView) {
    // This is the only validation. A non-null root that is not a ConstraintLayout passes it and
    // then fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyAgrRecipeSalesBinding((ConstraintLayout) rootView);
  }
}
