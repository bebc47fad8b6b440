/*
 * Binds the finish session layout: a LinearLayout root with TextViews for continuing service,
 * finishing it, and finishing it with a refund. Instances are built only through inflate and bind.
 * bind verifies all three children by ID before constructing, so every field is non-null once
 * returned.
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

public final class LayoutFinishSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinueService;

  @NonNull
  public final TextView tvFinishService;

  @NonNull
  public final TextView tvFinishServiceRefund;

  /**
   * Takes the views in the order bind looks them up.
   */
  private LayoutFinishSessionBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFinishSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView adds the root to parent
    // afterwards, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_finish_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With tv_continue_service and tv_finish_service found but tv_finish_service_refund missing,
    // the third check breaks and the error names tv_finish_service_refund.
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

      // The root view is cast, so bind also expects a LinearLayout at the top of the tree it is
      // given.
      return new LayoutFinishSessionBinding((LinearLayout) rootView, tvContinueService,
          tvFinishService, tvFinishServiceRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
