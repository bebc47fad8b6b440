/*
 * Binds the over-limit medicines layout: a medicines list, a keyboard placeholder container, and
 * bulk-sign and cancel texts, inside a LinearLayout root. bind looks up four children by id and
 * fills one more field with the root itself. It then builds the binding through the private
 * constructor. The first child not found raises a NullPointerException naming its id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutOverLimitMedicinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKeyboardPlace;

  /**
   * The same object as the root view, so it is also reachable through getRoot.
   */
  @NonNull
  public final LinearLayout llOverLimitMedicines;

  @NonNull
  public final RecyclerView rvOverLimitMedicines;

  @NonNull
  public final TextView tvBulkSign;

  @NonNull
  public final TextView tvCancel;

  private LayoutOverLimitMedicinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llKeyboardPlace, @NonNull LinearLayout llOverLimitMedicines,
      @NonNull RecyclerView rvOverLimitMedicines, @NonNull TextView tvBulkSign,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llKeyboardPlace = llKeyboardPlace;
    this.llOverLimitMedicines = llOverLimitMedicines;
    this.rvOverLimitMedicines = rvOverLimitMedicines;
    this.tvBulkSign = tvBulkSign;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverLimitMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverLimitMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, which adds the view after inflation; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_over_limit_medicines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverLimitMedicinesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The four lookups run in the order ll_keyboard_place, rv_over_limit_medicines, tv_bulk_sign,
    // tv_cancel, and the first null decides the error message.
    missingId: {
      id = R.id.ll_keyboard_place;
      LinearLayout llKeyboardPlace = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardPlace == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it needs no null check and can never
      // be the id reported as missing; id is left unchanged here.
      LinearLayout llOverLimitMedicines = (LinearLayout) rootView;

      id = R.id.rv_over_limit_medicines;
      RecyclerView rvOverLimitMedicines = ViewBindings.findChildViewById(rootView, id);
      if (rvOverLimitMedicines == null) {
        break missingId;
      }

      id = R.id.tv_bulk_sign;
      TextView tvBulkSign = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkSign == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutOverLimitMedicinesBinding((LinearLayout) rootView, llKeyboardPlace,
          llOverLimitMedicines, rvOverLimitMedicines, tvBulkSign, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
