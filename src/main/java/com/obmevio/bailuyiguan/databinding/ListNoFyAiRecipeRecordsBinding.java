/*
 * Wraps the list_no_fy_ai_recipe_records layout, whose LinearLayout root is the only view it
 * exposes; inflate creates the root and bind just checks and casts it.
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

public final class ListNoFyAiRecipeRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListNoFyAiRecipeRecordsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoFyAiRecipeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoFyAiRecipeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind receives it; addView attaches it only on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_no_fy_ai_recipe_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoFyAiRecipeRecordsBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only failures are a null root, reported here as
    // "rootView", or a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListNoFyAiRecipeRecordsBinding((LinearLayout) rootView);
  }
}
