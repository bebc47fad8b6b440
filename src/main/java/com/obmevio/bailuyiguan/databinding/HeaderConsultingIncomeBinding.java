/*
 * Binds the header_consulting_income layout: a LinearLayout root with one income text view. Both
 * inflate overloads converge on bind, which resolves tv_specialfic_income by id. On success it
 * returns a binding with the child present; on a miss it turns the id into its resource name for
 * the thrown NullPointerException.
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

public final class HeaderConsultingIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpecialficIncome;

  private HeaderConsultingIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpecialficIncome) {
    this.rootView = rootView;
    this.tvSpecialficIncome = tvSpecialficIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConsultingIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConsultingIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater; parent, when given, only shapes the root's
    // layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.header_consulting_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConsultingIncomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_specialfic_income;
      TextView tvSpecialficIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialficIncome == null) {
        break missingId;
      }

      // Reached only after the text view lookup succeeded; the cast of the root to LinearLayout
      // throws ClassCastException for a different root type.
      return new HeaderConsultingIncomeBinding((LinearLayout) rootView, tvSpecialficIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
