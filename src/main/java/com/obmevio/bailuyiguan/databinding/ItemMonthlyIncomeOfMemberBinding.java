/*
 * Wraps one inflated monthly-income row and hands out typed references to its five text views and
 * two plain views. Callers either call inflate, which builds the view tree and passes it to bind,
 * or call bind on a tree they already hold. bind looks each view up once and stores it in a final
 * field, so later access needs no search. If a required view is absent, bind fails at once with
 * the resource name of the first missing id, so no field is ever left null.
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

public final class ItemMonthlyIncomeOfMemberBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout; getRoot returns this
   * instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckMonthIncome;

  @NonNull
  public final TextView tvDoctorIncome;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvTeamIncome;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMonthlyIncomeOfMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckMonthIncome, @NonNull TextView tvDoctorIncome,
      @NonNull TextView tvMonthName, @NonNull TextView tvTeamIncome,
      @NonNull TextView tvTotalIncome, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvCheckMonthIncome = tvCheckMonthIncome;
    this.tvDoctorIncome = tvDoctorIncome;
    this.tvMonthName = tvMonthName;
    this.tvTeamIncome = tvTeamIncome;
    this.tvTotalIncome = tvTotalIncome;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyIncomeOfMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params;
    // use the three-argument form when the row is meant for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyIncomeOfMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The add is then done by hand, so parent must not be null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_monthly_income_of_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyIncomeOfMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the constructor and lands on the throw below, with id still holding the lookup
    // that failed. If tv_doctor_income and tv_team_income are both absent, only tv_doctor_income
    // is named, because it is checked second and tv_team_income fourth.
    missingId: {
      id = R.id.tv_check_month_income;
      TextView tvCheckMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_doctor_income;
      TextView tvDoctorIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_team_income;
      TextView tvTeamIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMonthlyIncomeOfMemberBinding((ConstraintLayout) rootView, tvCheckMonthIncome,
          tvDoctorIncome, tvMonthName, tvTeamIncome, tvTotalIncome, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric id back into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
