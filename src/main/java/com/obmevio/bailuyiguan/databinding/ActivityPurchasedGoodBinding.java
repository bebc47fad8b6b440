/*
 * Wraps the activity_purchased_good layout, a LinearLayout root with five TextViews, in a holder
 * of typed references. inflate creates the tree and passes its root to bind. bind resolves the
 * five ids one after another and returns the holder only when all are found; otherwise it throws
 * for the first one missing.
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

/**
 * Immutable after construction; the private constructor is reached only through bind.
 */
public final class ActivityPurchasedGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExchangeTime;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvReturnToPointsMall;

  private ActivityPurchasedGoodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExchangeTime, @NonNull TextView tvGoodName, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvReturnToPointsMall) {
    this.rootView = rootView;
    this.tvExchangeTime = tvExchangeTime;
    this.tvGoodName = tvGoodName;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodPrice = tvGoodPrice;
    this.tvReturnToPointsMall = tvReturnToPointsMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasedGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the check below, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_purchased_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasedGoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.tv_exchange_time;
      TextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      // If tv_good_name was found but this lookup fails, id holds R.id.tv_good_num and the later
      // checks are skipped.
      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      // Last check; passing it means all five lookups returned views.
      id = R.id.tv_return_to_points_mall;
      TextView tvReturnToPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToPointsMall == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityPurchasedGoodBinding((LinearLayout) rootView, tvExchangeTime, tvGoodName,
          tvGoodNum, tvGoodPrice, tvReturnToPointsMall);
    }
    // id names the first lookup that returned null, in its full form, e.g.
    // "com.obmevio.bailuyiguan:id/tv_good_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
