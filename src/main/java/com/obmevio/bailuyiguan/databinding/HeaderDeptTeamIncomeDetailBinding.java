/*
 * Wraps the header_dept_team_income_detail layout, a LinearLayout root with two text views for the
 * current month's name and total income. Control flows from either inflate overload into bind.
 * bind checks tv_current_month_name first and tv_current_month_total_income second, stopping at
 * the first miss, so both public fields are present on any binding returned.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class HeaderDeptTeamIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentMonthName;

  @NonNull
  public final TextView tvCurrentMonthTotalIncome;

  private HeaderDeptTeamIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentMonthName, @NonNull TextView tvCurrentMonthTotalIncome) {
    this.rootView = rootView;
    this.tvCurrentMonthName = tvCurrentMonthName;
    this.tvCurrentMonthTotalIncome = tvCurrentMonthTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDeptTeamIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDeptTeamIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_dept_team_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDeptTeamIncomeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_current_month_name;
      TextView tvCurrentMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthName == null) {
        break missingId;
      }

      // Reassigning id before this lookup lets the error path name the total income view, not the
      // month name view, when only this one is absent.
      id = R.id.tv_current_month_total_income;
      TextView tvCurrentMonthTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthTotalIncome == null) {
        break missingId;
      }

      // Both children have been found by this point, and the root must be a LinearLayout for the
      // cast to succeed.
      return new HeaderDeptTeamIncomeDetailBinding((LinearLayout) rootView, tvCurrentMonthName,
          tvCurrentMonthTotalIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
