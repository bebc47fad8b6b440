/*
 * Wraps one inflated received-order row and keeps direct references to its five text views, so
 * callers can fill them without repeated id lookups. Both inflate overloads build the view tree
 * from R.layout.item_received_order and hand it to bind. bind finds each child by id and throws at
 * the first one that is absent; otherwise it calls the private constructor. An instance therefore
 * exists only when every field refers to a found view, and getRoot returns the ConstraintLayout
 * that contains them.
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

public final class ItemReceivedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderStatusStr;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvReceivedAt;

  @NonNull
  public final TextView tvRecipeCreatedAt;

  /**
   * This constructor is private, so bind is the only way to get an instance, and bind calls it
   * only after all five lookups succeed; that keeps every public field non-null.
   */
  private ItemReceivedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderStatusStr, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvReceivedAt,
      @NonNull TextView tvRecipeCreatedAt) {
    this.rootView = rootView;
    this.tvOrderStatusStr = tvOrderStatusStr;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPharmacyName = tvPharmacyName;
    this.tvReceivedAt = tvReceivedAt;
    this.tvRecipeCreatedAt = tvRecipeCreatedAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // params, and attaching is done separately below; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_received_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. If tv_order_status_str is present
    // but tv_order_title is not, id holds tv_order_title's id and the later three are never
    // searched.
    missingId: {
      id = R.id.tv_order_status_str;
      TextView tvOrderStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_received_at;
      TextView tvReceivedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedAt == null) {
        break missingId;
      }

      id = R.id.tv_recipe_created_at;
      TextView tvRecipeCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeCreatedAt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemReceivedOrderBinding((ConstraintLayout) rootView, tvOrderStatusStr,
          tvOrderTitle, tvPharmacyName, tvReceivedAt, tvRecipeCreatedAt);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
