/*
 * Binds R.layout.activity_health_mall_income_list. The binding exposes no child views, only its
 * LinearLayout root. inflate inflates without attaching, adds the root to a parent on request, and
 * hands it to bind, which checks for null and wraps the root without any lookups.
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

public final class ActivityHealthMallIncomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHealthMallIncomeListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthMallIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthMallIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_mall_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthMallIncomeListBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is bind's only validation, and the message is
    // just the parameter name. A root that is not a LinearLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHealthMallIncomeListBinding((LinearLayout) rootView);
  }
}
