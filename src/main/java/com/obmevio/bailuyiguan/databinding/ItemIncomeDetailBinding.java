/*
 * Binds item_income_detail, a ConstraintLayout root with six TextViews held in public final
 * fields. inflate builds the layout from the inflater and passes the root to bind. bind resolves
 * the six ids one by one and constructs the binding only after all are found, so no instance
 * carries a null view. A failed lookup ends bind with a NullPointerException naming the id, never
 * a partial result.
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

public final class ItemIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, assigned only in the constructor from bind's lookup of the
   * matching id.
   */
  @NonNull
  public final TextView tvDoctorTeamAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTransSn;

  @NonNull
  public final TextView tvTransTitle;

  private ItemIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDoctorTeamAmount, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTradeStatus, @NonNull TextView tvTradeTime, @NonNull TextView tvTransSn,
      @NonNull TextView tvTransTitle) {
    this.rootView = rootView;
    this.tvDoctorTeamAmount = tvDoctorTeamAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeTime = tvTradeTime;
    this.tvTransSn = tvTransSn;
    this.tvTransTitle = tvTransTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_income_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before searching, so at a break id names the view that failed. The
      // order of these steps sets which view is reported when several are absent.
      id = R.id.tv_doctor_team_amount;
      TextView tvDoctorTeamAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTeamAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_sn;
      TextView tvTransSn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransSn == null) {
        break missingId;
      }

      id = R.id.tv_trans_title;
      TextView tvTransTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTitle == null) {
        break missingId;
      }

      // Requires the root of item_income_detail to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemIncomeDetailBinding((ConstraintLayout) rootView, tvDoctorTeamAmount,
          tvTotalAmount, tvTradeStatus, tvTradeTime, tvTransSn, tvTransTitle);
    }
    // Example: if tv_trade_time is absent, three lookups pass and id is left at
    // R.id.tv_trade_time, so the exception message names id/tv_trade_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
