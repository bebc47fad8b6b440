/*
 * Binds the header_health_mall_income_list layout and exposes four TextViews found by id under a
 * ConstraintLayout root. inflate builds the view, optionally attaches it, and defers to bind. bind
 * looks up the children in the order tv_income_today, tv_item_income_today, tv_item_order_num,
 * tv_order_num and stops at the first one that is missing.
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

public final class HeaderHealthMallIncomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvItemIncomeToday;

  @NonNull
  public final TextView tvItemOrderNum;

  @NonNull
  public final TextView tvOrderNum;

  private HeaderHealthMallIncomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIncomeToday, @NonNull TextView tvItemIncomeToday,
      @NonNull TextView tvItemOrderNum, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.tvIncomeToday = tvIncomeToday;
    this.tvItemIncomeToday = tvItemIncomeToday;
    this.tvItemOrderNum = tvItemOrderNum;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHealthMallIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHealthMallIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching is done by hand
    // only if requested, with a non-null parent.
    View root = inflater.inflate(R.layout.header_health_mall_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHealthMallIncomeListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id always holds the id being searched,
    // so after a break it names the missing view.
    missingId: {
      id = R.id.tv_income_today;
      TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeToday == null) {
        break missingId;
      }

      id = R.id.tv_item_income_today;
      TextView tvItemIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIncomeToday == null) {
        break missingId;
      }

      // If tv_item_order_num and tv_order_num are both absent, only tv_item_order_num is reported,
      // since the search ends there.
      id = R.id.tv_item_order_num;
      TextView tvItemOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Built only when all four lookups found a view; a root that is not a ConstraintLayout fails
      // the cast.
      return new HeaderHealthMallIncomeListBinding((ConstraintLayout) rootView, tvIncomeToday,
          tvItemIncomeToday, tvItemOrderNum, tvOrderNum);
    }
    // The numeric id is turned into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
