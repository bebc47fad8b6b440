/*
 * Binds the header_health_mall_month_incomes layout, exposing three LinearLayouts and three
 * TextViews under a ConstraintLayout root. Both inflate overloads inflate the layout and pass it
 * to bind. bind checks all three LinearLayouts before any TextView and throws on the first id it
 * cannot find, so a returned binding holds all six views.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 健康商城月收入头部视图
 */
public final class HeaderHealthMallMonthIncomesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a LinearLayout reference, separate from the TextViews, so callers can work on the
   * container itself, such as setting listeners or visibility.
   */
  @NonNull
  public final LinearLayout llAvailableAmount;

  @NonNull
  public final LinearLayout llRemainingAmount;

  @NonNull
  public final LinearLayout llTotalIncome;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvRemainingAmount;

  @NonNull
  public final TextView tvTotalIncome;

  private HeaderHealthMallMonthIncomesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAvailableAmount, @NonNull LinearLayout llRemainingAmount,
      @NonNull LinearLayout llTotalIncome, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvRemainingAmount, @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.llAvailableAmount = llAvailableAmount;
    this.llRemainingAmount = llRemainingAmount;
    this.llTotalIncome = llTotalIncome;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvRemainingAmount = tvRemainingAmount;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHealthMallMonthIncomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHealthMallMonthIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent for layout params. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_health_mall_month_incomes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHealthMallMonthIncomesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup. Because of the check order, if ll_total_income and
    // tv_available_amount are both missing, the message names ll_total_income.
    missingId: {
      id = R.id.ll_available_amount;
      LinearLayout llAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableAmount == null) {
        break missingId;
      }

      id = R.id.ll_remaining_amount;
      LinearLayout llRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingAmount == null) {
        break missingId;
      }

      id = R.id.ll_total_income;
      LinearLayout llTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (llTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_remaining_amount;
      TextView tvRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // Reached only after all six views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new HeaderHealthMallMonthIncomesBinding((ConstraintLayout) rootView,
          llAvailableAmount, llRemainingAmount, llTotalIncome, tvAvailableAmount,
          tvRemainingAmount, tvTotalIncome);
    }
    // getResourceName maps the stored id back to its name; the exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
