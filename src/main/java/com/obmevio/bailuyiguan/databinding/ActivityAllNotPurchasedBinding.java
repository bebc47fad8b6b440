/*
 * Wraps the activity_all_not_purchased layout: a LinearLayout root holding one required TextView.
 * inflate builds the tree and calls bind, which succeeds only if that TextView is found under the
 * root and throws NullPointerException naming its id otherwise.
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

public final class ActivityAllNotPurchasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRemindAllPatientsToPurchase;

  private ActivityAllNotPurchasedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRemindAllPatientsToPurchase) {
    this.rootView = rootView;
    this.tvRemindAllPatientsToPurchase = tvRemindAllPatientsToPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNotPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllNotPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but never receives the view here; adding it is done only
    // below.
    View root = inflater.inflate(R.layout.activity_all_not_purchased, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNotPurchasedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // With a single lookup, any break always reports tv_remind_all_patients_to_purchase.
      id = R.id.tv_remind_all_patients_to_purchase;
      TextView tvRemindAllPatientsToPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindAllPatientsToPurchase == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityAllNotPurchasedBinding((LinearLayout) rootView,
          tvRemindAllPatientsToPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
