/*
 * Binds item_inquiry_call, a ConstraintLayout root with three TextViews. inflate creates the
 * layout and forwards the root to bind. bind looks up tv_call_inquiry_status, tv_patient_name and
 * tv_process_inquiry_call in that order and builds the binding only when all three exist.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemInquiryCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCallInquiryStatus;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvProcessInquiryCall;

  private ItemInquiryCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCallInquiryStatus, @NonNull TextView tvPatientName,
      @NonNull TextView tvProcessInquiryCall) {
    this.rootView = rootView;
    this.tvCallInquiryStatus = tvCallInquiryStatus;
    this.tvPatientName = tvPatientName;
    this.tvProcessInquiryCall = tvProcessInquiryCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so the addView below is the only attach, and it runs only when
    // requested.
    View root = inflater.inflate(R.layout.item_inquiry_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryCallBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_call_inquiry_status;
      // findChildViewById checks the views beneath rootView, not rootView itself.
      TextView tvCallInquiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallInquiryStatus == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_process_inquiry_call;
      TextView tvProcessInquiryCall = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessInquiryCall == null) {
        break missingId;
      }

      return new ItemInquiryCallBinding((ConstraintLayout) rootView, tvCallInquiryStatus,
          tvPatientName, tvProcessInquiryCall);
    }
    // Example: a layout missing only tv_patient_name passes the first lookup and breaks at the
    // second, so the report gives a name of the form package:id/tv_patient_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
