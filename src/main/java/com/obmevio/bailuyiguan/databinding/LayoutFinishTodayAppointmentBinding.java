/*
 * Binds the finish today appointment layout, a LinearLayout root with three TextViews under the
 * same IDs the finish session binding looks up. inflate creates the tree and defers to bind, which
 * finds each view by ID in order and throws naming the first absent one. A view tree from either
 * layout would pass bind if its root is a LinearLayout and all three IDs are present.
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

public final class LayoutFinishTodayAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinueService;

  @NonNull
  public final TextView tvFinishService;

  @NonNull
  public final TextView tvFinishServiceRefund;

  /**
   * Private; instances come only out of bind.
   */
  private LayoutFinishTodayAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinueService, @NonNull TextView tvFinishService,
      @NonNull TextView tvFinishServiceRefund) {
    this.rootView = rootView;
    this.tvContinueService = tvContinueService;
    this.tvFinishService = tvFinishService;
    this.tvFinishServiceRefund = tvFinishServiceRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinishTodayAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishTodayAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only shapes layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_finish_today_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishTodayAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_continue_service itself is missing, the first check breaks at once and the other two
    // lookups are skipped.
    missingId: {
      id = R.id.tv_continue_service;
      TextView tvContinueService = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueService == null) {
        break missingId;
      }

      id = R.id.tv_finish_service;
      TextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishService == null) {
        break missingId;
      }

      id = R.id.tv_finish_service_refund;
      TextView tvFinishServiceRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishServiceRefund == null) {
        break missingId;
      }

      return new LayoutFinishTodayAppointmentBinding((LinearLayout) rootView, tvContinueService,
          tvFinishService, tvFinishServiceRefund);
    }
    // Produces the package-qualified name of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
