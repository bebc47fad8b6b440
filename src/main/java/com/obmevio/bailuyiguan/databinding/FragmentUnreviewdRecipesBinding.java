/*
 * Wraps fragment_unreviewd_recipes and exposes only its LinearLayout root, since no child views
 * are bound. Either inflate overload passes the inflated view to bind, which null-checks it and
 * casts it.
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
 * A view binding for @layout/fragment_unreviewd_recipes
 */
@SuppressWarnings("ALL")
public final class FragmentUnreviewdRecipesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentUnreviewdRecipesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnreviewdRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnreviewdRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by the addView below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_unreviewd_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnreviewdRecipesBinding bind(@NonNull View rootView) {
    // With no child views to verify, a null root is the only case rejected, and it fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException at this cast.
    return new FragmentUnreviewdRecipesBinding((LinearLayout) rootView);
  }
}
