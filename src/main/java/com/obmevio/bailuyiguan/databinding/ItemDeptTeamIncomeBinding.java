/*
 * Binds the item_dept_team_income layout, a LinearLayout root with two TextViews. inflate always
 * goes through bind, which finds both children by ID before the private constructor stores them.
 * Neither field can be null on a returned instance.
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

public final class ItemDeptTeamIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvMonthName;

  private ItemDeptTeamIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthIncome, @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptTeamIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptTeamIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dept_team_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptTeamIncomeBinding bind(@NonNull View rootView) {
    int id;
    // tv_month_income is checked before tv_month_name. If both are missing, only tv_month_income
    // is reported, because id is set just before each search.
    missingId: {
      id = R.id.tv_month_income;
      TextView tvMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      return new ItemDeptTeamIncomeBinding((LinearLayout) rootView, tvMonthIncome, tvMonthName);
    }
    // Reports the resource name of the last ID assigned, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
