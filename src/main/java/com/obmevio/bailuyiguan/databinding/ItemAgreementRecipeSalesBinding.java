/*
 * Binds the item_agreement_recipe_sales layout, a ConstraintLayout holding six TextView children.
 * inflate hands the new tree to bind, which finds each text by id in field order and builds the
 * binding only when all six exist. The fields are public final, so callers write to the views
 * directly.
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

public final class ItemAgreementRecipeSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreatedAtStr;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final TextView tvOrderPayMoneySymbol;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatusStr;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Called only from bind after all six lookups succeeded, so none of the stored fields is null.
   */
  private ItemAgreementRecipeSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreatedAtStr, @NonNull TextView tvOrderPayMoney,
      @NonNull TextView tvOrderPayMoneySymbol, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderStatusStr, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.tvCreatedAtStr = tvCreatedAtStr;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvOrderPayMoneySymbol = tvOrderPayMoneySymbol;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatusStr = tvOrderStatusStr;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementRecipeSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementRecipeSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new ConstraintLayout instead of parent, with parent used only for
    // layout params; the next lines attach it when asked.
    View root = inflater.inflate(R.layout.item_agreement_recipe_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementRecipeSalesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The six lookups run in the order below and stop at the first null, leaving id on that child;
    // if tv_order_pay_money is missing, only tv_created_at_str has been found and
    // tv_order_pay_money is the name reported.
    missingId: {
      id = R.id.tv_created_at_str;
      // The generic result is cast to TextView on assignment, so a non-TextView with this id
      // throws ClassCastException rather than the missing-view exception.
      TextView tvCreatedAtStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAtStr == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_money;
      TextView tvOrderPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_money_symbol;
      TextView tvOrderPayMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status_str;
      TextView tvOrderStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemAgreementRecipeSalesBinding((ConstraintLayout) rootView, tvCreatedAtStr,
          tvOrderPayMoney, tvOrderPayMoneySymbol, tvOrderSn, tvOrderStatusStr, tvOrderTitle);
    }
    // The full package:id/entry name is looked up only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
