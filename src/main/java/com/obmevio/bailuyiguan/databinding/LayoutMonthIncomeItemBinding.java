/*
 * Holds typed references to the views of the month income item layout. Callers read the month
 * name, the before-tax, tax and after-tax texts and the daily incomes list without repeated
 * lookups. Both inflate overloads end in bind, which finds each required child by id and builds
 * the instance through the private constructor. If any child is absent, bind throws instead. The
 * root must be a ConstraintLayout because bind casts it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutMonthIncomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDailyIncomes;

  @NonNull
  public final TextView tvMonthIncomeAccountAfterTax;

  @NonNull
  public final TextView tvMonthIncomeAccountBeforeTax;

  @NonNull
  public final TextView tvMonthIncomeAccountBeforeTaxTitle;

  @NonNull
  public final TextView tvMonthIncomeTax;

  @NonNull
  public final TextView tvMonthIncomeTaxTitle;

  @NonNull
  public final TextView tvMonthName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the final fields are never reassigned.
   */
  private LayoutMonthIncomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDailyIncomes, @NonNull TextView tvMonthIncomeAccountAfterTax,
      @NonNull TextView tvMonthIncomeAccountBeforeTax,
      @NonNull TextView tvMonthIncomeAccountBeforeTaxTitle, @NonNull TextView tvMonthIncomeTax,
      @NonNull TextView tvMonthIncomeTaxTitle, @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.rvDailyIncomes = rvDailyIncomes;
    this.tvMonthIncomeAccountAfterTax = tvMonthIncomeAccountAfterTax;
    this.tvMonthIncomeAccountBeforeTax = tvMonthIncomeAccountBeforeTax;
    this.tvMonthIncomeAccountBeforeTaxTitle = tvMonthIncomeAccountBeforeTaxTitle;
    this.tvMonthIncomeTax = tvMonthIncomeTax;
    this.tvMonthIncomeTaxTitle = tvMonthIncomeTaxTitle;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // refused here and done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_month_income_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMonthIncomeItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and only the first absent view is reported; if both
    // tv_month_income_tax and tv_month_name are missing, the error names tv_month_income_tax.
    missingId: {
      id = R.id.rv_daily_incomes;
      RecyclerView rvDailyIncomes = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyIncomes == null) {
        break missingId;
      }

      id = R.id.tv_month_income_account_after_tax;
      TextView tvMonthIncomeAccountAfterTax = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncomeAccountAfterTax == null) {
        break missingId;
      }

      id = R.id.tv_month_income_account_before_tax;
      TextView tvMonthIncomeAccountBeforeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncomeAccountBeforeTax == null) {
        break missingId;
      }

      id = R.id.tv_month_income_account_before_tax_title;
      TextView tvMonthIncomeAccountBeforeTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncomeAccountBeforeTaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_income_tax;
      TextView tvMonthIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncomeTax == null) {
        break missingId;
      }

      id = R.id.tv_month_income_tax_title;
      TextView tvMonthIncomeTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncomeTaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutMonthIncomeItemBinding((ConstraintLayout) rootView, rvDailyIncomes,
          tvMonthIncomeAccountAfterTax, tvMonthIncomeAccountBeforeTax,
          tvMonthIncomeAccountBeforeTaxTitle, tvMonthIncomeTax, tvMonthIncomeTaxTitle,
          tvMonthName);
    }
    // Turns the integer id left by the break into its resource name, of the form package:id/entry,
    // so a missing list reads as "Missing required view with ID: …:id/rv_daily_incomes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
