/*
 * Gives typed access to the patient refund layout: a refund reason text plus cancel and set texts
 * under a LinearLayout root. Either inflate overload produces the view tree and passes it to bind.
 * bind finds the three children in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing view.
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

public final class LayoutPatientRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelRefund;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvSetRefund;

  /**
   * Private, and the fields it sets are final, so a binding keeps the views found by the single
   * bind call that made it.
   */
  private LayoutPatientRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelRefund, @NonNull TextView tvRefundReason,
      @NonNull TextView tvSetRefund) {
    this.rootView = rootView;
    this.tvCancelRefund = tvCancelRefund;
    this.tvRefundReason = tvRefundReason;
    this.tvSetRefund = tvSetRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_patient_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientRefundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If tv_refund_reason is missing while tv_cancel_refund is present, the break happens with id
    // set to tv_refund_reason, and tv_set_refund is never looked up.
    missingId: {
      id = R.id.tv_cancel_refund;
      TextView tvCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_set_refund;
      TextView tvSetRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRefund == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutPatientRefundBinding((LinearLayout) rootView, tvCancelRefund, tvRefundReason,
          tvSetRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
