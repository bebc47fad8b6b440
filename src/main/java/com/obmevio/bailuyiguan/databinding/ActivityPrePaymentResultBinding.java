/*
 * Wraps the activity_pre_payment_result layout, a LinearLayout root with two TextViews, in a
 * holder of typed references. inflate builds the tree and delegates to bind. bind resolves
 * tv_get_medicine_details and then tv_start_session, so when both are absent the error names the
 * first.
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
 * Built only by bind after every lookup succeeded, so its fields are never null.
 */
public final class ActivityPrePaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetMedicineDetails;

  @NonNull
  public final TextView tvStartSession;

  private ActivityPrePaymentResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGetMedicineDetails, @NonNull TextView tvStartSession) {
    this.rootView = rootView;
    this.tvGetMedicineDetails = tvGetMedicineDetails;
    this.tvStartSession = tvStartSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrePaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrePaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching; the inflater still uses parent to build the root's layout params,
    // and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrePaymentResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.tv_get_medicine_details;
      TextView tvGetMedicineDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMedicineDetails == null) {
        break missingId;
      }

      id = R.id.tv_start_session;
      TextView tvStartSession = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSession == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityPrePaymentResultBinding((LinearLayout) rootView, tvGetMedicineDetails,
          tvStartSession);
    }
    // Reports the last id assigned, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
