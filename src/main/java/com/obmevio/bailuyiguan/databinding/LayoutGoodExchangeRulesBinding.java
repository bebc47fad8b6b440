/*
 * Wraps the layout_good_exchange_rules view tree. inflate builds it from the layout resource and
 * hands the root to bind, which finds the two required TextViews below the root and keeps them in
 * final fields beside the LinearLayout root. Callers can inflate fresh views or call bind on a
 * root they already hold. Both paths end in the same lookups, so a layout lacking either id fails
 * the same way.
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

public final class LayoutGoodExchangeRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodExchangeRule;

  @NonNull
  public final TextView tvGotIt;

  private LayoutGoodExchangeRulesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodExchangeRule, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.tvGoodExchangeRule = tvGoodExchangeRule;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodExchangeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodExchangeRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and, when attachToParent is true, added by addView
    // afterward, so parent must then be non-null. Passing parent still lets its layout params
    // shape the root.
    View root = inflater.inflate(R.layout.layout_good_exchange_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodExchangeRulesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.tv_good_exchange_rule;
      TextView tvGoodExchangeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodExchangeRule == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new LayoutGoodExchangeRulesBinding((LinearLayout) rootView, tvGoodExchangeRule,
          tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
