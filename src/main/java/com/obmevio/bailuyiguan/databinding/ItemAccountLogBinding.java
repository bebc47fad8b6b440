/*
 * Holds typed references to the five TextViews and the root LinearLayout of the item_account_log
 * layout. The inflate overloads inflate that layout and hand the root to bind, which finds every
 * child by ID and builds the binding through the private constructor. bind can also be called on a
 * root the caller inflated. Failing to find any child aborts binding with an exception rather than
 * leaving a null field.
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

public final class ItemAccountLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransNo;

  private ItemAccountLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActTitle,
      @NonNull TextView tvTradeStatus, @NonNull TextView tvTradeTime,
      @NonNull TextView tvTransAmount, @NonNull TextView tvTransNo) {
    this.rootView = rootView;
    this.tvActTitle = tvActTitle;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeTime = tvTradeTime;
    this.tvTransAmount = tvTransAmount;
    this.tvTransNo = tvTransNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added here with
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id is overwritten before each one, so after a break it
    // names the first missing view. For example, a layout lacking tv_trade_time stops there and
    // never looks up tv_trans_amount or tv_trans_no.
    missingId: {
      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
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

      // Only reached when all five lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws.
      return new ItemAccountLogBinding((LinearLayout) rootView, tvActTitle, tvTradeStatus,
          tvTradeTime, tvTransAmount, tvTransNo);
    }
    // The ID is turned into its full resource name so the message is readable, for example
    // "Missing required view with ID: com.obmevio.bailuyiguan:id/tv_trans_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
