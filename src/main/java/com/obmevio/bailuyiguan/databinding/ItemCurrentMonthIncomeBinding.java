/*
 * Binds the item_current_month_income layout, a ConstraintLayout root with five TextViews. inflate
 * builds the tree and hands the root to bind. bind looks up tv_trans_amount, tv_trans_no,
 * tv_trans_status, tv_trans_time and tv_trans_title in that order, and builds the holder only if
 * all five exist; otherwise it throws naming the first one missing.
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

public final class ItemCurrentMonthIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransNo;

  @NonNull
  public final TextView tvTransStatus;

  @NonNull
  public final TextView tvTransTime;

  @NonNull
  public final TextView tvTransTitle;

  private ItemCurrentMonthIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTransAmount, @NonNull TextView tvTransNo,
      @NonNull TextView tvTransStatus, @NonNull TextView tvTransTime,
      @NonNull TextView tvTransTitle) {
    this.rootView = rootView;
    this.tvTransAmount = tvTransAmount;
    this.tvTransNo = tvTransNo;
    this.tvTransStatus = tvTransStatus;
    this.tvTransTime = tvTransTime;
    this.tvTransTitle = tvTransTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentMonthIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only supplies layout params; when attachToParent is true the root is attached
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_current_month_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCurrentMonthIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break leaves the block early, skipping the return, with id holding the failing id.
    missingId: {
      id = R.id.tv_trans_amount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_trans_no;
      TextView tvTransNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransNo == null) {
        break missingId;
      }

      id = R.id.tv_trans_status;
      TextView tvTransStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransStatus == null) {
        break missingId;
      }

      id = R.id.tv_trans_time;
      TextView tvTransTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_title;
      TextView tvTransTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the layout root is of another class.
      return new ItemCurrentMonthIncomeBinding((ConstraintLayout) rootView, tvTransAmount,
          tvTransNo, tvTransStatus, tvTransTime, tvTransTitle);
    }
    // Example: if the first three TextViews are found but tv_trans_time is not, id holds
    // R.id.tv_trans_time and that name is reported, and tv_trans_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
