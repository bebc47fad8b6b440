/*
 * Turns the item_afer_sales_service_type layout into typed references. inflate builds the view
 * tree and passes its root to bind, which looks up the two TextView children by id and keeps them,
 * with the ConstraintLayout root, in final fields. Both entry points end in bind, so a layout
 * lacking either child fails when the binding is made rather than when a field is first read.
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

public final class ItemAferSalesServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvTypeName;

  private ItemAferSalesServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTypeDesc, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeDesc = tvTypeDesc;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAferSalesServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAferSalesServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent only supplies layout params here, so the inflater returns the
    // inflated view itself; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_afer_sales_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAferSalesServiceTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id always holds the id last tried, so a break lands on the throw with the missing child's
    // id; if both are absent, tv_type_desc is named because it is checked first.
    missingId: {
      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemAferSalesServiceTypeBinding((ConstraintLayout) rootView, tvTypeDesc,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
