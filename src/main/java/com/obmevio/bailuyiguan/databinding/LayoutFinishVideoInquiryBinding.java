/*
 * Binds the three text views of the layout_finish_video_inquiry layout to final fields, so callers
 * reach them without their own lookups. Either inflate overload creates the view tree and passes
 * it to bind. bind finds each child by id, casts the root to LinearLayout and builds the object.
 * bind can also be called directly on a tree inflated elsewhere. The fields are set once in the
 * constructor, so a binding always reflects the tree it was made from.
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

public final class LayoutFinishVideoInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinueService;

  @NonNull
  public final TextView tvFinishService;

  @NonNull
  public final TextView tvFinishServiceRefund;

  private LayoutFinishVideoInquiryBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFinishVideoInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishVideoInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving the adding to the next step; when attachToParent is true, parent
    // must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_finish_video_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishVideoInquiryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first miss, so id holds exactly the one
      // that failed; for example, if the first two are found but tv_finish_service_refund is not,
      // the exception names tv_finish_service_refund.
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

      // The cast throws a ClassCastException if the root of the given tree is not a LinearLayout.
      return new LayoutFinishVideoInquiryBinding((LinearLayout) rootView, tvContinueService,
          tvFinishService, tvFinishServiceRefund);
    }
    // This is reached only through a break; getResourceName turns the int id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
