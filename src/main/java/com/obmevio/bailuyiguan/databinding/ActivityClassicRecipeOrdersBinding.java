/*
 * Wraps the activity_classic_recipe_orders layout. Nothing beneath its LinearLayout root is bound
 * by id, so bind only checks that the root is non-null and casts it. The inflate overloads follow
 * the same route as the other layouts: inflate the resource, optionally add the root to parent,
 * then bind.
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

public final class ActivityClassicRecipeOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityClassicRecipeOrdersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassicRecipeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassicRecipeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classic_recipe_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassicRecipeOrdersBinding bind(@NonNull View rootView) {
    // No child lookups take place, so this explicit test is the only check. A null root throws
    // with the message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a LinearLayout.
    return new ActivityClassicRecipeOrdersBinding((LinearLayout) rootView);
  }
}
