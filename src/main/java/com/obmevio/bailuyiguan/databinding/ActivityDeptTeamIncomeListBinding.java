/*
 * Wraps the income-list layout, a LinearLayout root with no bound child views, so the binding
 * offers nothing beyond getRoot. The inflate overloads build the tree and bind wraps the root.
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

public final class ActivityDeptTeamIncomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDeptTeamIncomeListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptTeamIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptTeamIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the view is added here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_dept_team_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptTeamIncomeListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException at this cast, since no child lookup
    // happens first.
    return new ActivityDeptTeamIncomeListBinding((LinearLayout) rootView);
  }
}
