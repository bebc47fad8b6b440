/*
 * Binds the activity_fitness_test_resutl layout, which exposes one LinearLayout child beneath a
 * LinearLayout root. With a single required view, bind does one lookup and throws directly instead
 * of using a labeled block. Both inflate overloads end in bind.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityFitnessTestResutlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id under the root, not the root itself, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTestResult;

  private ActivityFitnessTestResutlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTestResult) {
    this.rootView = rootView;
    this.llTestResult = llTestResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessTestResutlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessTestResutlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root reaches bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fitness_test_resutl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessTestResutlBinding bind(@NonNull View rootView) {
    // Only one id is checked, so no id variable or label is needed. The search is made below
    // rootView for ll_test_result.
    LinearLayout llTestResult = ViewBindings.findChildViewById(rootView, R.id.ll_test_result);
    if (llTestResult == null) {
      // Resolves the same constant used in the lookup, so the message always names ll_test_result.
      String missingId = rootView.getResources().getResourceName(R.id.ll_test_result);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, separate from the llTestResult
    // child.
    return new ActivityFitnessTestResutlBinding((LinearLayout) rootView, llTestResult);
  }
}
