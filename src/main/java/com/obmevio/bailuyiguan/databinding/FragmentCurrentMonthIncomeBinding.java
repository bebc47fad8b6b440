/*
 * Binds the current month income layout, whose RelativeLayout root carries no referenced children,
 * so the binding holds only the root. inflate reads R.layout.fragment_current_month_income and
 * passes it to bind, which checks and casts the root without any lookup.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class FragmentCurrentMonthIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentCurrentMonthIncomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentMonthIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_current_month_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentMonthIncomeBinding bind(@NonNull View rootView) {
    // This null check is bind's only validation; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
    return new FragmentCurrentMonthIncomeBinding((RelativeLayout) rootView);
  }
}
