/*
 * Gives typed access to the views of the item_new_flex_added_medicines layout, whose root is a
 * ConstraintLayout. An inflate overload creates the tree and calls bind. bind resolves five
 * children by ID in a fixed order and builds the binding only when all are found; otherwise it
 * throws NullPointerException naming the first absent ID.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemNewFlexAddedMedicinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llMedicineLack;

  @NonNull
  public final TextView tvMedicineDecoction;

  @NonNull
  public final TextView tvMedicineNameAndWeight;

  @NonNull
  public final TextView tvMedicineNewStd;

  @NonNull
  public final TextView tvNewStandardMedicine;

  /**
   * Private, so the only way in is bind, which has already checked every argument against null.
   */
  private ItemNewFlexAddedMedicinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llMedicineLack, @NonNull TextView tvMedicineDecoction,
      @NonNull TextView tvMedicineNameAndWeight, @NonNull TextView tvMedicineNewStd,
      @NonNull TextView tvNewStandardMedicine) {
    this.rootView = rootView;
    this.llMedicineLack = llMedicineLack;
    this.tvMedicineDecoction = tvMedicineDecoction;
    this.tvMedicineNameAndWeight = tvMedicineNameAndWeight;
    this.tvMedicineNewStd = tvMedicineNewStd;
    this.tvNewStandardMedicine = tvNewStandardMedicine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFlexAddedMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFlexAddedMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its type shape the root's layout params without
    // adding the view. The addView below does the adding and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_new_flex_added_medicines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFlexAddedMedicinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_medicine_lack;
      // findChildViewById is generic, so a view with this ID but another class fails with
      // ClassCastException at this assignment, not with the missing-ID error.
      RelativeLayout llMedicineLack = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineLack == null) {
        break missingId;
      }

      id = R.id.tv_medicine_decoction;
      TextView tvMedicineDecoction = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDecoction == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name_and_weight;
      TextView tvMedicineNameAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineNameAndWeight == null) {
        break missingId;
      }

      id = R.id.tv_medicine_new_std;
      TextView tvMedicineNewStd = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineNewStd == null) {
        break missingId;
      }

      id = R.id.tv_new_standard_medicine;
      TextView tvNewStandardMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStandardMedicine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view that is not a
      // ConstraintLayout.
      return new ItemNewFlexAddedMedicinesBinding((ConstraintLayout) rootView, llMedicineLack,
          tvMedicineDecoction, tvMedicineNameAndWeight, tvMedicineNewStd, tvNewStandardMedicine);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
