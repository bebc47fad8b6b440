/*
 * Binds the header_recipe_income layout, a ConstraintLayout root with two TextViews and a center
 * View. Both inflate overloads build the view tree and pass the root to bind. bind finds each
 * child by id and returns a binding that holds them, or throws for the first child it cannot find.
 * It can also be called alone on a tree that is already inflated.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class HeaderRecipeIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpecialficIncome;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final View viewCenter;

  private HeaderRecipeIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpecialficIncome, @NonNull TextView tvTotalIncome,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.tvSpecialficIncome = tvSpecialficIncome;
    this.tvTotalIncome = tvTotalIncome;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecipeIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecipeIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.header_recipe_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecipeIncomeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Children are checked in this order, so the first absent one is reported. For example, if
      // tv_specialfic_income is found but tv_total_income is not, id still holds
      // R.id.tv_total_income when the block is left.
      id = R.id.tv_specialfic_income;
      TextView tvSpecialficIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialficIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // If the top view is not a ConstraintLayout, the cast throws ClassCastException instead of
      // breaking out.
      return new HeaderRecipeIncomeBinding((ConstraintLayout) rootView, tvSpecialficIncome,
          tvTotalIncome, viewCenter);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
