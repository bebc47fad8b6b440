/*
 * Binds layout_after_sales_service_type, a ConstraintLayout containing a RecyclerView and a
 * TextView, to typed fields. inflate produces the layout and delegates to bind, which resolves the
 * list first and the text view second and builds the binding only when both exist. Otherwise it
 * throws with the missing id's resource name. The RecyclerView is exposed as found, with no
 * adapter or layout manager set here.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutAfterSalesServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAfterSalesServiceType;

  @NonNull
  public final TextView tvConfirmType;

  private LayoutAfterSalesServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAfterSalesServiceType, @NonNull TextView tvConfirmType) {
    this.rootView = rootView;
    this.rvAfterSalesServiceType = rvAfterSalesServiceType;
    this.tvConfirmType = tvConfirmType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSalesServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSalesServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding separately keeps the returned root as this layout's own view
    // while still using parent for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_after_sales_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSalesServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names
      // rv_after_sales_service_type.
      id = R.id.rv_after_sales_service_type;
      RecyclerView rvAfterSalesServiceType = ViewBindings.findChildViewById(rootView, id);
      if (rvAfterSalesServiceType == null) {
        break missingId;
      }

      id = R.id.tv_confirm_type;
      TextView tvConfirmType = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutAfterSalesServiceTypeBinding((ConstraintLayout) rootView,
          rvAfterSalesServiceType, tvConfirmType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
