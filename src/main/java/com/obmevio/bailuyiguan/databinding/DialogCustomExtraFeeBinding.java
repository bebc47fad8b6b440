/*
 * Inflates or wraps the dialog_custom_extra_fee layout and exposes its LinearLayout root, an
 * EditText and two TextViews as final fields. Creation always goes through bind, either directly
 * on an existing view or after one of the inflate overloads. bind checks the three ids in a fixed
 * order. Any missing one aborts construction with a NullPointerException that names it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogCustomExtraFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomExtraFee;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmCustomExtraFee;

  private DialogCustomExtraFeeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomExtraFee, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmCustomExtraFee) {
    this.rootView = rootView;
    this.etCustomExtraFee = etCustomExtraFee;
    this.tvCancel = tvCancel;
    this.tvConfirmCustomExtraFee = tvConfirmCustomExtraFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout to match the cast applied in bind.
    return rootView;
  }

  @NonNull
  public static DialogCustomExtraFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, ignoring the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomExtraFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be generated; it is added to parent in a separate
    // step, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_custom_extra_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomExtraFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_custom_extra_fee;
      EditText etCustomExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (etCustomExtraFee == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_custom_extra_fee;
      TextView tvConfirmCustomExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCustomExtraFee == null) {
        break missingId;
      }

      // ClassCastException results here if the root view is not a LinearLayout.
      return new DialogCustomExtraFeeBinding((LinearLayout) rootView, etCustomExtraFee, tvCancel,
          tvConfirmCustomExtraFee);
    }
    // id is left at the failed lookup; for instance, a missing tv_cancel means et_custom_extra_fee
    // was found, tv_confirm_custom_extra_fee was skipped, and the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
